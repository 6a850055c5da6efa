/*
 * Renders one selected tag as a centred horizontal chip, and a tap on the chip reports that tag
 * for deletion. Each constructor inflates the binding into this layout, sets orientation, gravity
 * and background, and makes the whole chip clickable through onDeleteClick. setData stores the tag
 * and shows its title, while setMData only stores it. On a tap, onDeleteClick passes the chip and
 * its tag to deleteClickCallback, and does nothing unless both are set.
 */
package com.dalnedex.tt.user.tag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserTagSelectedItemViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class UserTagSelectedItemLayout extends LinearLayout {
    public final UserTagSelectedItemViewBinding binding;
    /**
     * Null until setData or setMData supplies a tag; while it is null, taps are ignored.
     */
    public UserTagItem data;
    /**
     * Receives the tapped chip itself along with its tag, so the caller gets both the view and the
     * item in one call.
     */
    public Function2<? super UserTagSelectedItemLayout, ? super UserTagItem, Unit> deleteClickCallback;

    public UserTagSelectedItemLayout(@NonNull Context context) {
        super(context);
        LayoutInflater inflaterFrom = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflaterFrom, "from(context)");
        UserTagSelectedItemViewBinding selecdtedViewByBinding = UserTagSelectedItemViewBinding.inflate(inflaterFrom, this);
        Intrinsics.checkNotNullExpressionValue(selecdtedViewByBinding, "viewBindingInflate(UserT\u2026ewBinding::inflate, this)");
        this.binding = selecdtedViewByBinding;
        // Both are set after super, so they override XML attributes.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.shape_user_tag_selected_item);
        // The listener sits on the whole layout rather than on a child, so a tap anywhere on the
        // chip counts as a delete.
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UserTagSelectedItemLayout.onDeleteClick(UserTagSelectedItemLayout.this, view);
            }
        });

    }

    public UserTagSelectedItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflaterFrom = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflaterFrom, "from(context)");
        UserTagSelectedItemViewBinding selecdtedViewByBinding = UserTagSelectedItemViewBinding.inflate(inflaterFrom, this);
        Intrinsics.checkNotNullExpressionValue(selecdtedViewByBinding, "viewBindingInflate(UserT\u2026ewBinding::inflate, this)");
        this.binding = selecdtedViewByBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.shape_user_tag_selected_item);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UserTagSelectedItemLayout.onDeleteClick(UserTagSelectedItemLayout.this, view);
            }
        });

    }

    public UserTagSelectedItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflaterFrom = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflaterFrom, "from(context)");
        UserTagSelectedItemViewBinding selecdtedViewByBinding = UserTagSelectedItemViewBinding.inflate(inflaterFrom, this);
        Intrinsics.checkNotNullExpressionValue(selecdtedViewByBinding, "viewBindingInflate(UserT\u2026ewBinding::inflate, this)");
        this.binding = selecdtedViewByBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.shape_user_tag_selected_item);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UserTagSelectedItemLayout.onDeleteClick(UserTagSelectedItemLayout.this, view);
            }
        });

    }

    /**
     * Both fields are checked before invoking. For example, after setMData(null), taps do nothing
     * even when a callback is set, and with a tag but no callback they do nothing as well.
     */
    public static final void onDeleteClick(UserTagSelectedItemLayout this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserTagItem userTagItem = this$0.data;
        if (userTagItem != null) {
            Function2<? super UserTagSelectedItemLayout, ? super UserTagItem, Unit> callback = this$0.deleteClickCallback;
            if (callback != null) {
                callback.invoke(this$0, userTagItem);
            }
        }
    }

    /**
     * The cast only narrows the wildcard type for callers; generic types are erased at runtime, so
     * it cannot fail here.
     */
    public final Function2<UserTagSelectedItemLayout, UserTagItem, Unit> getMBtnDeleteClickCallback() {
        return (Function2<UserTagSelectedItemLayout, UserTagItem, Unit>)this.deleteClickCallback;
    }

    public final UserTagItem getMData() {
        return this.data;
    }

    /**
     * Stores the tag and writes its title to the label in one step, keeping the shown text and the
     * reported tag in step.
     */
    public final void setData(@NonNull UserTagItem userTagItem) {
        Intrinsics.checkNotNullParameter(userTagItem, "data");
        this.data = userTagItem;
        this.binding.label.setText(userTagItem.getTitle());
    }

    public final void setMBtnDeleteClickCallback(@Nullable Function2<? super UserTagSelectedItemLayout, ? super UserTagItem, Unit> callback) {
        this.deleteClickCallback = callback;
    }

    /**
     * Unlike setData, this leaves the label alone. After setMData(other), a tap reports the other
     * tag while the label still shows the previous title.
     */
    public final void setMData(@Nullable UserTagItem userTagItem) {
        this.data = userTagItem;
    }

}
