/*
 * Holds typed references to the views of one video list item: cover and player images, an operator
 * overlay and the video view, all under a ConstraintLayout root. inflate builds the item layout
 * and hands it to bind. bind looks up each required child by id and throws if any is absent, so a
 * returned binding never has null view fields.
 */
package com.dalnedex.tt.video.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.video_show.player.CusVideoView;
import com.example.video_show.widget.VideoShowOperatorView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.video.show.R;

public final class VideoShowAdapterItemVideoBinding implements ViewBinding {
    public final YFImageView ivCover;
    public final YFImageView ivPlayer;
    public final ConstraintLayout rootContainer;
    /**
     * Same object as rootContainer; both come from the single root cast in bind.
     */
    public final ConstraintLayout root;
    public final VideoShowOperatorView videoOperatorView;
    public final CusVideoView videoView;

    public VideoShowAdapterItemVideoBinding(ConstraintLayout rootView, YFImageView ivCover, YFImageView ivPlayer, ConstraintLayout rootContainer, VideoShowOperatorView videoOperatorView, CusVideoView videoView) {
        this.root = rootView;
        this.ivCover = ivCover;
        this.ivPlayer = ivPlayer;
        this.rootContainer = rootContainer;
        this.videoOperatorView = videoOperatorView;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static VideoShowAdapterItemVideoBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so when a lookup fails the exception names that
        // first missing view; for example, if ivCover is found but ivPlayer is not, the message
        // reports ivPlayer.
        int id;
        id = R.id.ivCover;
        YFImageView ivCover = (YFImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCover != null) {
            id = R.id.ivPlayer;
            YFImageView ivPlayer = (YFImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayer != null) {
                // The root view must itself be a ConstraintLayout; otherwise this cast throws
                // ClassCastException before the remaining lookups run.
                ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                id = R.id.videoOperatorView;
                VideoShowOperatorView videoOperatorView = (VideoShowOperatorView) ViewBindings.findChildViewById(rootView, id);
                if (videoOperatorView != null) {
                    id = R.id.videoView;
                    CusVideoView videoView = (CusVideoView) ViewBindings.findChildViewById(rootView, id);
                    if (videoView != null) {
                        return new VideoShowAdapterItemVideoBinding(rootContainer, ivCover, ivPlayer, rootContainer, videoOperatorView, videoView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static VideoShowAdapterItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then adds it to the
        // parent manually when requested.
        View view = inflater.inflate(R.layout.video_show_adapter_item_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
