/*
 * Binds the operator overlay's views: gift, online and call icons, an avatar, follow and nickname
 * texts, the call label and price, and the three containers around them. inflate places the
 * layout's children straight into a required parent and binds that parent, so the parent itself
 * becomes the root. bind checks eleven children in a fixed order and fails on the first one it
 * cannot find, so a returned binding holds no null view.
 */
package com.dalnedex.tt.video.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.video.show.R;

import java.util.Objects;

public final class VideoShowOperatorLayoutBinding implements ViewBinding {
    public final YFImageView ivGift;
    public final YFImageView ivOnline;
    public final YFImageView ivVideoCallIcon;
    public final LinearLayout llAccost;
    public final ConstraintLayout llCallVideo;
    public final LinearLayout llTextContainer;
    /**
     * Typed as a plain View because it is whatever view bind received, such as the parent from
     * inflate, rather than a view from this layout.
     */
    public final View root;
    public final RoundedImageView rvAvatar;
    public final YFTextView tvFollow;
    public final YFTextView tvNickname;
    public final YFTextView tvVideoCallLabel;
    public final YFTextView tvVideoCallPrice;

    public VideoShowOperatorLayoutBinding(View rootView, YFImageView ivGift, YFImageView ivOnline, YFImageView ivVideoCallIcon, LinearLayout llAccost, ConstraintLayout llCallVideo, LinearLayout llTextContainer, RoundedImageView rvAvatar, YFTextView tvFollow, YFTextView tvNickname, YFTextView tvVideoCallLabel, YFTextView tvVideoCallPrice) {
        this.root = rootView;
        this.ivGift = ivGift;
        this.ivOnline = ivOnline;
        this.ivVideoCallIcon = ivVideoCallIcon;
        this.llAccost = llAccost;
        this.llCallVideo = llCallVideo;
        this.llTextContainer = llTextContainer;
        this.rvAvatar = rvAvatar;
        this.tvFollow = tvFollow;
        this.tvNickname = tvNickname;
        this.tvVideoCallLabel = tvVideoCallLabel;
        this.tvVideoCallPrice = tvVideoCallPrice;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Each id is searched within rootView's hierarchy; the nesting means later views are looked up
     * only when every earlier one was found.
     */
    public static VideoShowOperatorLayoutBinding bind(View rootView) {
        // i always holds the id currently being searched, so on failure it is the first missing
        // one; for example, with ivGift through llAccost present and llCallVideo absent, the error
        // names llCallVideo.
        int i = R.id.ivGift;
        YFImageView ivGift = (YFImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivGift != null) {
            i = R.id.ivOnline;
            YFImageView ivOnline = (YFImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivOnline != null) {
                i = R.id.ivVideoCallIcon;
                YFImageView ivVideoCallIcon = (YFImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivVideoCallIcon != null) {
                    i = R.id.llAccost;
                    LinearLayout llAccost = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (llAccost != null) {
                        i = R.id.llCallVideo;
                        ConstraintLayout llCallVideo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (llCallVideo != null) {
                            i = R.id.llTextContainer;
                            LinearLayout llTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (llTextContainer != null) {
                                i = R.id.rvAvatar;
                                RoundedImageView rvAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, i);
                                if (rvAvatar != null) {
                                    i = R.id.tvFollow;
                                    YFTextView tvFollow = (YFTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvFollow != null) {
                                        i = R.id.tvNickname;
                                        YFTextView tvNickname = (YFTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvNickname != null) {
                                            i = R.id.tvVideoCallLabel;
                                            YFTextView tvVideoCallLabel = (YFTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvVideoCallLabel != null) {
                                                i = R.id.tvVideoCallPrice;
                                                YFTextView tvVideoCallPrice = (YFTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvVideoCallPrice != null) {
                                                    // The argument order here must match the constructor
                                                    // parameters; several neighbours share a type, so a
                                                    // swap would compile yet wire the wrong view.
                                                    return new VideoShowOperatorLayoutBinding(rootView, ivGift, ivOnline, ivVideoCallIcon, llAccost, llCallVideo, llTextContainer, rvAvatar, tvFollow, tvNickname, tvVideoCallLabel, tvVideoCallPrice);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and the
        // failure is reported as a NullPointerException.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static VideoShowOperatorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is required because the layout is attached into it and it then serves as the
        // binding's root.
        Objects.requireNonNull(parent, "parent");
        // With a parent given and no attach flag, inflate attaches the layout to parent. The
        // returned view is ignored and parent is bound instead, so lookups search the parent's
        // whole subtree.
        inflater.inflate(R.layout.video_show_operator_layout, parent);
        return bind(parent);
    }
}
