/*
 * View binding for the black_list_adapter row. The row has a ConstraintLayout root holding a
 * RoundedImageView avatar, an online-tag image, and six YFTextViews: a cancel-black button,
 * declaration, info, name and two tag labels. bind resolves all eight children in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackListAdapterBinding implements ViewBinding {
    public final RoundedImageView avatar;
    public final YFTextView cancelBlackButton;
    public final YFTextView declaration;
    public final YFTextView info;
    public final YFTextView name;
    public final ConstraintLayout rootView;
    public final YFTextView tvTagActiveRecently;
    public final YFTextView tvTagCallable;
    public final YFImageView userOnlineTag;

    /**
     * Parameter order (rootView, userOnlineTag, avatar, …) follows bind's lookup order, not the
     * field declaration order, so a direct caller must pass the views in this sequence.
     */
    public BlackListAdapterBinding(ConstraintLayout rootView, YFImageView userOnlineTag, RoundedImageView avatar, YFTextView cancelBlackButton, YFTextView declaration, YFTextView info, YFTextView name, YFTextView tvTagActiveRecently, YFTextView tvTagCallable) {
        this.rootView = rootView;
        this.userOnlineTag = userOnlineTag;
        this.avatar = avatar;
        this.cancelBlackButton = cancelBlackButton;
        this.declaration = declaration;
        this.info = info;
        this.name = name;
        this.tvTagActiveRecently = tvTagActiveRecently;
        this.tvTagCallable = tvTagCallable;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BlackListAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind gets the row root; with attachToParent true,
        // parent must be non-null for addView.
        View view = layoutInflater.inflate(R.layout.black_list_adapter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BlackListAdapterBinding bind(View rootView) {
        // i is reassigned before each lookup, so on failure it names the first missing child. For
        // example, if ivUserOnlineTag and rivAvatar exist but tvBtnCancelBlack does not, the
        // message names tvBtnCancelBlack.
        int i = R.id.ivUserOnlineTag;
        YFImageView yFImageView = (YFImageView) ViewBindings.findChildViewById(rootView, R.id.ivUserOnlineTag);
        if (yFImageView != null) {
            i = R.id.rivAvatar;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.rivAvatar);
            if (roundedImageView != null) {
                i = R.id.tvBtnCancelBlack;
                YFTextView yFTextView = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvBtnCancelBlack);
                if (yFTextView != null) {
                    i = R.id.tvDeclaration;
                    YFTextView yFTextView2 = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvDeclaration);
                    if (yFTextView2 != null) {
                        i = R.id.tvInfo;
                        YFTextView yFTextView3 = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvInfo);
                        if (yFTextView3 != null) {
                            i = R.id.tvName;
                            YFTextView yFTextView4 = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                            if (yFTextView4 != null) {
                                i = R.id.tvTagActiveRecently;
                                YFTextView yFTextView5 = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvTagActiveRecently);
                                if (yFTextView5 != null) {
                                    i = R.id.tvTagCallable;
                                    YFTextView yFTextView6 = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvTagCallable);
                                    if (yFTextView6 != null) {
                                        // Id to field: ivUserOnlineTag→userOnlineTag,
                                        // rivAvatar→avatar, tvBtnCancelBlack→cancelBlackButton,
                                        // tvDeclaration→declaration, tvInfo→info, tvName→name; the
                                        // two tag ids keep their names.
                                        return new BlackListAdapterBinding((ConstraintLayout) rootView, yFImageView, roundedImageView, yFTextView, yFTextView2, yFTextView3, yFTextView4, yFTextView5, yFTextView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
