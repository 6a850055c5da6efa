/*
 * Binds a list of greeting candidates into fixed-size tiles that each show an avatar, a nickname
 * and a check icon, using the layout passed to the BaseQuickAdapter base. Tapping a tile flips that item's
 * checked flag, reports the new value through onCheckChanged if one is set, and redraws only that
 * tile's check icon. Tile width and avatar size both come from avatarSize, which is computed once
 * per adapter from the screen width.
 */
package greet.batch;

import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.home.R;

import ui.status.ImageViewLoader;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.display.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class BatchGreetAdapter extends BaseQuickAdapter<BatchGreetItem, BaseViewHolder> {

    public final int avatarSize;

    public Function1<? super Boolean, Unit> onCheckChanged;

    public BatchGreetAdapter() {
        this(null);
    }

    public BatchGreetAdapter(Function1<? super Boolean, Unit> onCheckChanged) {
        super(R.layout.batch_sayhi_dialog_item_view);
        this.onCheckChanged = onCheckChanged;
        // Takes 75/360 of the screen width in pixels with integer division, so a 1080-pixel screen
        // gives 1080 * 75 / 360 = 225.
        avatarSize = ScreenUtils.getScreenWidth() * 75 / 360;
    }

    @Override
    public void convert(BaseViewHolder helper, BatchGreetItem item) {
        // The listener is replaced on every bind, so a reused view always toggles the item it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            onCheckClick(item, BatchGreetAdapter.this, helper, v);
        });

        // Only the width is forced here; the tile keeps the height its layout gives it, and sizing
        // is skipped when the view has no layout params yet.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = avatarSize;
        }

        YFImageView iv = helper.getView(R.id.ivAvatar);
        ViewGroup.LayoutParams lps = iv.getLayoutParams();
        if (lps != null) {
            lps.height = lps.width = avatarSize;
        }

        // mask 2: the placeholder argument takes its default value
        ImageViewLoader.loadImage$default(iv, item.getUserInfo().getAvatar(), 0, 2, null);
        helper.setText(R.id.tvNickname, item.getUserInfo().getNickname());

        final YFImageView ivCheck = helper.getView(R.id.ivCheck);
        updateCheckIcon(ivCheck, item.isChecked());
    }

    public void updateCheckIcon(final YFImageView ivCheck, boolean isChecked) {
        if (isChecked) {
            ivCheck.setImageResource(R.drawable.icon_common_check);
        } else {
            ivCheck.setImageResource(R.drawable.icon_common_uncheck);
        }
    }

    public void setOnCheckChanged(
            Function1<? super Boolean, Unit> onCheckChanged) {
        this.onCheckChanged = onCheckChanged;
    }

    private static void onCheckClick(BatchGreetItem item, BatchGreetAdapter adapter, BaseViewHolder helper, View v) {
        // The flag is flipped before the callback, so onCheckChanged receives the new state:
        // tapping an unchecked item reports true.
        item.setChecked(!item.isChecked());
        if (adapter.onCheckChanged != null) {
            adapter.onCheckChanged.invoke(item.isChecked());
        }

        // The icon is looked up again from the tapped tile's holder and set directly, without
        // asking the adapter to rebind the row.
        YFImageView ivCheck = helper.getView(R.id.ivCheck);
        adapter.updateCheckIcon(ivCheck, item.isChecked());
    }
}
