/*
 * A horizontal LinearLayout that inflates the AvatarAuthTagViewBinding layout into itself and
 * exposes the binding so callers can reach the inflated child views. The three constructors cover
 * creation from code and from XML, with or without a default style attribute. Apart from the super
 * call they perform the same steps, so a change to setup must be repeated in all three.
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.databinding.AvatarAuthTagViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarAuthTagView extends LinearLayout {
    /**
     * Set once in each constructor and never replaced; it refers to views that live inside this
     * layout.
     */
    public final AvatarAuthTagViewBinding binding;

    public AvatarAuthTagView(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // Passing this as the parent adds the inflated views as children of this layout rather
        // than returning a detached tree.
        AvatarAuthTagViewBinding inflate = AvatarAuthTagViewBinding.inflate(layoutInflater, this);
        // Throws if inflation returned null; the string is only the text of that exception.
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Avata\u2026ewBinding::inflate, this)");
        this.binding = inflate;
        // Runs after the super constructor, so orientation and vertical centering set here
        // override any values given in XML attributes.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public AvatarAuthTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        AvatarAuthTagViewBinding inflate = AvatarAuthTagViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Avata\u2026ewBinding::inflate, this)");
        this.binding = inflate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public AvatarAuthTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        AvatarAuthTagViewBinding inflate = AvatarAuthTagViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Avata\u2026ewBinding::inflate, this)");
        this.binding = inflate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
