/*
 * Binds the three views of the call_connecting_intimacy_avatar_view layout: the remote avatar, the
 * self avatar and an intimacy text. bind finds them by ID beneath a root and throws a
 * NullPointerException naming the first one missing. inflate adds the layout to a parent and binds
 * that parent.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallConnectingIntimacyAvatarViewBinding implements ViewBinding {
    public final YFTextView intimacy;
    public final RoundedImageView ivIntimacyRemoteAvatar;
    public final RoundedImageView ivSelfAvatar;
    public final View rootView;

    /**
     * Parameters are remote avatar, then self avatar, then the text. Both avatars are
     * RoundedImageView, so swapping them would compile but point each field at the other view.
     */
    public CallConnectingIntimacyAvatarViewBinding(
      View rootView,
      RoundedImageView remoteAvatar,
      RoundedImageView selfAvatar,
      YFTextView intimacy) {
        super();
        this.rootView = rootView;
        this.ivIntimacyRemoteAvatar = remoteAvatar;
        this.ivSelfAvatar = selfAvatar;
        this.intimacy = intimacy;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order remote avatar, self avatar, intimacy text. id is reassigned before
     * each one, so the thrown message names whichever view was missing first.
     */
    public static CallConnectingIntimacyAvatarViewBinding bind(View rootView) {
        int id = R.id.ivIntimacyRemoteAvatar;
        RoundedImageView ivIntimacyRemoteAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView,id);
        if (null != ivIntimacyRemoteAvatar) {
            id = R.id.ivSelfAvatar;
            RoundedImageView ivSelfAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView,id);
            if (null != ivSelfAvatar) {
                id = R.id.tvIntimacy;
                YFTextView tvIntimacy = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                if (null != tvIntimacy) {
                    return new CallConnectingIntimacyAvatarViewBinding(rootView,ivIntimacyRemoteAvatar,ivSelfAvatar,tvIntimacy);
                }
            }
        }

        String rootResourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
        throw e;
    }

    /**
     * Binds parent rather than a newly created view, so getRoot is the parent.
     */
    public static CallConnectingIntimacyAvatarViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.call_connecting_intimacy_avatar_view, parent);
        return bind(parent);
    }
}
