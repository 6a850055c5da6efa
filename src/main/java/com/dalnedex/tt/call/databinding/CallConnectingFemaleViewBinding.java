/*
 * Gives typed access to the eight views of the call_connecting_female_view layout: cancel and
 * put-away buttons, a cancel label, the remote avatar, an intimacy avatar view, connection tips,
 * the remote name and a room expense text. bind resolves the views by ID beneath a root and builds
 * the binding only when every one exists. inflate attaches the layout to a parent and binds that
 * parent. The binding only stores references; it sets no text or listeners.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.CallConnectingIntimacyAvatarView;

import java.util.Objects;

public final class CallConnectingFemaleViewBinding implements ViewBinding {
    public final YFImageView cancelButton;
    public final YFTextView cancelLabel;
    public final YFTextView connectTips;
    public final CallConnectingIntimacyAvatarView intimacyAvatar;
    public final YFImageView putAwayButton;
    public final YFTextView remoteName;
    public final RoundedImageView ivRemoteAvatar;
    public final YFTextView tvRoomExpense;
    public final View rootView;

    /**
     * Arguments follow the ID order bind uses: ivBtnCancel, ivPutAway, ivRemoteAvatar,
     * layoutIntimacyAvatar, tvCancelLabel, tvConnectTips, tvRemoteName, tvRoomExpense. Field names
     * differ from these IDs; for example, ivBtnCancel is stored as cancelButton and tvRoomExpense
     * as tvRoomExpense.
     */
    public CallConnectingFemaleViewBinding(
      View rootView,
      YFImageView cancelButton,
      YFImageView putAwayButton,
      RoundedImageView remoteAvatar,
      CallConnectingIntimacyAvatarView intimacyAvatar,
      YFTextView cancelLabel,
      YFTextView connectTips,
      YFTextView remoteName,
      YFTextView roomExpense) {
        super();
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.putAwayButton = putAwayButton;
        this.ivRemoteAvatar = remoteAvatar;
        this.intimacyAvatar = intimacyAvatar;
        this.cancelLabel = cancelLabel;
        this.connectTips = connectTips;
        this.remoteName = remoteName;
        this.tvRoomExpense = roomExpense;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id always holds the ID just
     * tried, so the code at the end reports the first missing view. If ivPutAway is absent, for
     * instance, the six lookups after it never run and the message names ivPutAway's resource.
     */
    public static CallConnectingFemaleViewBinding bind(View rootView) {
        int id = R.id.ivBtnCancel;
        YFImageView ivBtnCancel = (YFImageView) ViewBindings.findChildViewById(rootView,id);
        if (null != ivBtnCancel) {
            id = R.id.ivPutAway;
            YFImageView ivPutAway = (YFImageView) ViewBindings.findChildViewById(rootView,id);
            if (null != ivPutAway) {
                id = R.id.ivRemoteAvatar;
                RoundedImageView ivRemoteAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView,id);
                if (null != ivRemoteAvatar) {
                    id = R.id.layoutIntimacyAvatar;
                    CallConnectingIntimacyAvatarView layoutIntimacyAvatar = (CallConnectingIntimacyAvatarView) ViewBindings.findChildViewById(rootView,id);
                    if (null != layoutIntimacyAvatar) {
                        id = R.id.tvCancelLabel;
                        YFTextView tvCancelLabel = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                        if (null != tvCancelLabel) {
                            id = R.id.tvConnectTips;
                            YFTextView tvConnectTips = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                            if (null != tvConnectTips) {
                                id = R.id.tvRemoteName;
                                YFTextView tvRemoteName = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                if (null != tvRemoteName) {
                                    id = R.id.tvRoomExpense;
                                    YFTextView tvRoomExpense = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                    if (null != tvRoomExpense) {
                                        return new CallConnectingFemaleViewBinding(rootView,ivBtnCancel,ivPutAway,ivRemoteAvatar,layoutIntimacyAvatar,tvCancelLabel,tvConnectTips,tvRemoteName,tvRoomExpense);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        String rootResourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
        throw e;
    }

    /**
     * The layout is attached to parent and parent is then bound, so getRoot returns parent. parent
     * must not be null.
     */
    public static CallConnectingFemaleViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.call_connecting_female_view, parent);
        return bind(parent);
    }
}
