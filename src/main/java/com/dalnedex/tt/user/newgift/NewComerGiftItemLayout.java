/*
 * Builds a vertical card view that inflates its child views into itself through view binding and
 * fills them with a count text and an icon when asked. Each of the three constructors runs the
 * same steps: inflate, keep the binding, then force vertical orientation. After construction a
 * caller invokes bindCard to set the label text, the icon drawable and the card background in one
 * call.
 */
package com.dalnedex.tt.user.newgift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.NewComerGiftItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NewComerGiftItemLayout extends LinearLayout {

    /**
     * Holds the inflated child views, so tvNum and ivIcon are reached only through this field; it
     * is assigned once per constructor and never replaced.
     */
    public final NewComerGiftItemLayoutBinding binding;

    public NewComerGiftItemLayout(@NonNull Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // Passing this as the parent attaches the inflated views under this layout in the same
        // call, so no separate addView step is needed.
        NewComerGiftItemLayoutBinding newComerGiftItemLayoutBinding = NewComerGiftItemLayoutBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(newComerGiftItemLayoutBinding, "viewBindingInflate(NewCo\u2026utBinding::inflate, this)");
        this.binding = newComerGiftItemLayoutBinding;
        setVerticalOrientation();
    }

    public NewComerGiftItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        NewComerGiftItemLayoutBinding newComerGiftItemLayoutBinding = NewComerGiftItemLayoutBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(newComerGiftItemLayoutBinding, "viewBindingInflate(NewCo\u2026utBinding::inflate, this)");
        this.binding = newComerGiftItemLayoutBinding;
        setVerticalOrientation();
    }

    public NewComerGiftItemLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        NewComerGiftItemLayoutBinding newComerGiftItemLayoutBinding = NewComerGiftItemLayoutBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(newComerGiftItemLayoutBinding, "viewBindingInflate(NewCo\u2026utBinding::inflate, this)");
        this.binding = newComerGiftItemLayoutBinding;
        setVerticalOrientation();
    }

    public final void setVerticalOrientation() {
        // This runs after super, so it overrides any orientation given
        // in XML attributes.
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Sets the text, icon and background together. The background is applied here and not in the
     * constructors, so an item shows its card background only after it has been bound. A null
     * cardInfo fails at the parameter check before any view is touched.
     */
    public final void bindCard(int iconRes, @NonNull String cardInfo) {
        Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");
        binding.tvNum.setText(cardInfo);
        binding.ivIcon.setImageResource(iconRes);
        setBackgroundResource(R.drawable.new_comer_gift_item_bg);
    }

}
