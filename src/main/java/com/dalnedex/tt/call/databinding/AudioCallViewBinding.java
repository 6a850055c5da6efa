/*
 * Keeps typed references to the views of the audio_call_view layout: the remote avatar, the remote
 * name, connection tips, duration text and its container, and a countdown view. Callers therefore
 * do not have to look them up by ID. bind finds each child by ID beneath a given root and builds
 * the binding, throwing as soon as one view is missing. inflate attaches the layout to a parent
 * and binds that parent, so the parent becomes the root.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.widget.CallArrearsCountdownView;

import java.util.Objects;

public final class AudioCallViewBinding implements ViewBinding {
    public final FrameLayout durationLayout;
    public final RoundedImageView ivAudioRemoteAvatar;
    public final YFTextView connectTips;
    public final YFTextView duration;
    public final YFTextView remoteName;
    public final View rootView;
    public final CallArrearsCountdownView callCountdown;

    /**
     * Parameters arrive in the order bind passes them, which is not the field order. Swapping two
     * arguments of the same type, such as the three YFTextView ones, would still compile but would
     * wire the wrong views.
     */
    public AudioCallViewBinding(
      View rootView,
      RoundedImageView avatar,
      FrameLayout durationLayout,
      YFTextView name,
      YFTextView connectTips,
      YFTextView duration,
      CallArrearsCountdownView callCountdown) {
        super();
        this.rootView = rootView;
        this.ivAudioRemoteAvatar = avatar;
        this.durationLayout = durationLayout;
        this.remoteName = name;
        this.connectTips = connectTips;
        this.duration = duration;
        this.callCountdown = callCountdown;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the six views one after another, each only after all earlier ones were found. id is
     * reassigned before every lookup, so when a lookup fails it still holds that view's ID and the
     * exception names it. For example, a missing tvDuration reports the resource name of
     * R.id.tvDuration. A view of the wrong class fails at the cast with ClassCastException
     * instead.
     */
    public static AudioCallViewBinding bind(View rootView) {
        int id = R.id.ivAudioRemoteAvatar;
        RoundedImageView ivAudioRemoteAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView,id);
        if (null != ivAudioRemoteAvatar) {
            id = R.id.layoutDuration;
            FrameLayout layoutDuration = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
            if (null != layoutDuration) {
                id = R.id.tvAudioRemoteName;
                YFTextView tvAudioRemoteName = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                if (null != tvAudioRemoteName) {
                    id = R.id.tvConnectTips;
                    YFTextView tvConnectTips = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                    if (null != tvConnectTips) {
                        id = R.id.tvDuration;
                        YFTextView tvDuration = (YFTextView) ViewBindings.findChildViewById(rootView,id);
                        if (null != tvDuration) {
                            id = R.id.vCallCountdown;
                            CallArrearsCountdownView vCallCountdown = (CallArrearsCountdownView) ViewBindings.findChildViewById(rootView, id);
                            if (null != vCallCountdown) {
                                return new AudioCallViewBinding(rootView,ivAudioRemoteAvatar,layoutDuration,tvAudioRemoteName,tvConnectTips,tvDuration,vCallCountdown);
                            }
                        }
                    }
                }
            }
        }

        String rootResourceName = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
        throw e;
    }

    /**
     * With a non-null parent, inflate(int, ViewGroup) attaches the layout's views to parent, and
     * bind then searches parent. getRoot therefore returns parent itself, not a newly created
     * view. A null parent is rejected first with a NullPointerException whose message is parent.
     */
    public static AudioCallViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.audio_call_view, parent);
        return bind(parent);
    }
}
