/*
 * Adapter for FeedbackItem rows using select_options_view. convert shows each item's text and a
 * check icon that matches its selected state. Tapping the icon runs onCheckClick, which flips the
 * item's selected flag, may report the new state to the constructor's callback, and redraws the
 * icon. The selection state lives in the items, so a rebind restores the right icon.
 */
package ui.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnedex.tt.message.R;

import feedback.FeedbackItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectOptionBinder extends BaseQuickAdapter<FeedbackItem, BaseViewHolder> {
    public final Function1<Boolean, Unit> onSelectChanged;

    @SuppressWarnings("unchecked")
    public SelectOptionBinder(Function1<? super Boolean, Unit> callback) {
        super(R.layout.select_options_view);
        // The cast narrows the callback's parameter type, and onCheckClick only ever passes it a
        // Boolean from isSelected.
        this.onSelectChanged = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void convert(BaseViewHolder holder, final FeedbackItem item) {
        // A null holder skips the views, and a null item sets the text to null.
        TextView tvSelect = holder != null ? holder.getView(R.id.tvSelect) : null;
        if (tvSelect != null) {
            tvSelect.setText(item != null ? item.getText() : null);
        }
        final ImageView iv = holder != null ? holder.getView(R.id.ivCk) : null;
        if (iv != null) {
            // Every bind sets the icon from the item's current selected state.
            iv.setImageResource((item != null && item.isSelected()) ? R.drawable.ck_selected : R.drawable.ck_un_selected);
        }
        if (iv != null) {
            // Each bind sets a new listener that replaces the old one, so a reused view acts on
            // the item it currently shows.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    SelectOptionBinder.onCheckClick(item, SelectOptionBinder.this, iv, it);
                }
            });
        }
    }

    public static final void onCheckClick(FeedbackItem item, SelectOptionBinder binder, ImageView iv, View it) {
        if (item != null) {
            item.setSelected(!item.isSelected());
        }
        // The callback fires only for items whose isNotifyOnChange is true, and it receives the
        // value after toggling. For example, an unselected item becomes selected and invoke(true)
        // is called.
        if (item != null && item.isNotifyOnChange()) {
            binder.onSelectChanged.invoke(item.isSelected());
        }
        // The icon is set directly on the view here, and no adapter notify call is made.
        int resId = (item != null && item.isSelected()) ? R.drawable.ck_selected : R.drawable.ck_un_selected;
        iv.setImageResource(resId);
    }
}
