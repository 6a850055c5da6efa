/*
 * Gives typed access to the sixteen views of the call_connecting_male_view layout. These are the
 * icons, labels and containers for cancel, open camera and switch camera, plus a put-away icon,
 * the remote avatar, a small video image, the intimacy avatar view, connection tips, the remote
 * name and room expense text. bind resolves each view by ID beneath a root in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first absent ID.
 * inflate attaches the layout to a given parent and binds that parent, which then serves as the
 * root.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.CallConnectingIntimacyAvatarView;

import java.util.Objects;

public final class CallConnectingMaleViewBinding implements ViewBinding {
    /**
     * Field names follow roles rather than IDs. cancelIcon and cancelText come from ivCancel and
     * tvCancel, and openCameraIcon and openCameraText from ivOpenCamera and tvOpenCamera.
     * switchCameraIcon and switchCameraText come from ivSwitchCamera and tvSwitchCamera, and
     * putAwayIcon comes from ivPutAway.
     */
    public final LinearLayout cancelLayout;
    public final RoundedImageView ivSmallVideo;
    public final YFImageView cancelIcon;
    public final YFImageView openCameraIcon;
    public final YFImageView putAwayIcon;
    /**
     * Typed as YFImageView here, while the female layout binding casts the same ID to
     * RoundedImageView. Each layout must declare the matching class, or bind fails with
     * ClassCastException.
     */
    public final YFImageView ivRemoteAvatar;
    public final YFImageView switchCameraIcon;
    public final CallConnectingIntimacyAvatarView intimacyAvatar;
    public final LinearLayout layoutOpenCamera;
    public final LinearLayout layoutSwitchCamera;
    public final YFTextView cancelText;
    public final YFTextView connectTips;
    public final YFTextView openCameraText;
    public final YFTextView remoteName;
    public final YFTextView tvRoomExpense;
    public final YFTextView switchCameraText;
    public final View rootView;

    /**
     * Parameter order follows the alphabetical ID order bind uses, not the field order. Five
     * parameters are YFImageView, six are YFTextView and three are LinearLayout, so a swapped pair
     * compiles without error and could leave, say, cancelText pointing at the connection tips.
     */
    public CallConnectingMaleViewBinding(
      View rootView,
      YFImageView cancelButton,
      YFImageView openCameraButton,
      YFImageView putAwayButton,
      YFImageView remoteAvatar,
      RoundedImageView smallVideo,
      YFImageView switchCameraButton,
      LinearLayout cancelLayout,
      CallConnectingIntimacyAvatarView intimacyAvatar,
      LinearLayout openCameraLayout,
      LinearLayout switchCameraLayout,
      YFTextView cancelLabel,
      YFTextView connectTips,
      YFTextView openCameraLabel,
      YFTextView remoteName,
      YFTextView roomExpense,
      YFTextView switchCameraLabel) {
        super();
        this.rootView = rootView;
        this.cancelLayout = cancelLayout;
        this.ivSmallVideo = smallVideo;
        this.cancelIcon = cancelButton;
        this.openCameraIcon = openCameraButton;
        this.putAwayIcon = putAwayButton;
        this.ivRemoteAvatar = remoteAvatar;
        this.switchCameraIcon = switchCameraButton;
        this.intimacyAvatar = intimacyAvatar;
        this.layoutOpenCamera = openCameraLayout;
        this.layoutSwitchCamera = switchCameraLayout;
        this.cancelText = cancelLabel;
        this.connectTips = connectTips;
        this.openCameraText = openCameraLabel;
        this.remoteName = remoteName;
        this.tvRoomExpense = roomExpense;
        this.switchCameraText = switchCameraLabel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each of the sixteen lookups runs only if the one before succeeded, so a missing view stops
     * the search at once. id is set before every lookup, so it holds the failing ID when control
     * reaches the throw. Example: if layoutOpenCamera is absent, the eight views before it are
     * found, the seven after it are never searched, and the message names layoutOpenCamera.
     */
    public static CallConnectingMaleViewBinding bind(View rootView) {
        int id = R.id.ivCancel;
        YFImageView ivCancel = (YFImageView) ViewBindings.findChildViewById(rootView,id);
        if (null != ivCancel) {
            id = R.id.ivOpenCamera;
            YFImageView ivOpenCamera = (YFImageView) ViewBindings.findChildViewById(rootView,id);
            if (null != ivOpenCamera) {
                id = R.id.ivPutAway;
                YFImageView ivPutAway = (YFImageView) ViewBindings.findChildViewById(rootView,id);
                if (null != ivPutAway) {
                    id = R.id.ivRemoteAvatar;
                    YFImageView ivRemoteAvatar = (YFImageView) ViewBindings.findChildViewById(rootView,id);
                    if (null != ivRemoteAvatar) {
                        id = R.id.ivSmallVideo;
                        RoundedImageView ivSmallVideo = (RoundedImageView) ViewBindings.findChildViewById(rootView,id);
                        if (null != ivSmallVideo) {
                            id = R.id.ivSwitchCamera;
                            YFImageView ivSwitchCamera = (YFImageView) ViewBindings.findChildViewById(rootView,id);
                            if (null != ivSwitchCamera) {
                                id = R.id.layoutCancel;
                                LinearLayout layoutCancel = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                                if (null != layoutCancel) {
                                    id = R.id.layoutIntimacyAvatar;
                                    CallConnectingIntimacyAvatarView layoutIntimacyAvatar = (CallConnectingIntimacyAvatarView) ViewBindings.findChildViewById(rootView,id);
                                    if (null != layoutIntimacyAvatar) {
                                        id = R.id.layoutOpenCamera;
                                        LinearLayout layoutOpenCamera = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                                        if (null != layoutOpenCamera) {
                                            id = R.id.layoutSwitchCamera;
                                            LinearLayout layoutSwitchCamera = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                                            if (null != layoutSwitchCamera) {
                                                id = R.id.tvCancel;
                                                YFTextView tvCancel = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                                if (null != tvCancel) {
                                                    id = R.id.tvConnectTips;
                                                    YFTextView tvConnectTips = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                                    if (null != tvConnectTips) {
                                                        id = R.id.tvOpenCamera;
                                                        YFTextView tvOpenCamera = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                                        if (null != tvOpenCamera) {
                                                            id = R.id.tvRemoteName;
                                                            YFTextView tvRemoteName = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                                            if (null != tvRemoteName) {
                                                                id = R.id.tvRoomExpense;
                                                                YFTextView tvRoomExpense = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                                                if (null != tvRoomExpense) {
                                                                    id = R.id.tvSwitchCamera;
                                                                    YFTextView tvSwitchCamera = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                                                                    if (null != tvSwitchCamera) {
                                                                        return new CallConnectingMaleViewBinding(rootView,ivCancel,ivOpenCamera,ivPutAway,ivRemoteAvatar,ivSmallVideo,ivSwitchCamera,layoutCancel,layoutIntimacyAvatar,layoutOpenCamera,layoutSwitchCamera,tvCancel,tvConnectTips,tvOpenCamera,tvRemoteName,tvRoomExpense,tvSwitchCamera);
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
                        }
                    }
                }
            }
        }

        // If the numeric id is not known to the resources, getResourceName throws
        // Resources.NotFoundException instead of the NullPointerException built here.
        String rootResourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
        throw e;
    }

    /**
     * parent must be non-null. It receives the inflated views and is bound directly, so the
     * binding's root is parent, and views that parent already held are searched too.
     */
    public static CallConnectingMaleViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.call_connecting_male_view, parent);
        return bind(parent);
    }
}
