/*
 * View binding for activity_video_preview: a FrameLayout root holding a FrameLayout flOperator and
 * a VideoPreviewLayout. inflate builds the layout unattached, adds it to the parent only when
 * asked, and then bind resolves the required children by id. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnedex.tt.appbase.video.preview.VideoPreviewLayout;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout flOperator;
    public final VideoPreviewLayout videoPreview;

    public ActivityVideoPreviewBinding(FrameLayout rootView, FrameLayout flOperator, VideoPreviewLayout videoPreview) {
        this.rootView = rootView;
        this.flOperator = flOperator;
        this.videoPreview = videoPreview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVideoPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false gives back the layout root itself for bind; addView
        // then does the attaching, and parent must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.activity_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityVideoPreviewBinding bind(View rootView) {
        // i always holds the id being looked up, so the exception can name the child that was not
        // found.
        int i = R.id.flOperator;
        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flOperator);
        if (frameLayout2 != null) {
            i = R.id.videoPre;
            VideoPreviewLayout videoPreviewLayout = (VideoPreviewLayout) ViewBindings.findChildViewById(rootView, R.id.videoPre);
            if (videoPreviewLayout != null) {
                // The cast requires the layout's root element to be a FrameLayout; any other root
                // type throws ClassCastException.
                return new ActivityVideoPreviewBinding((FrameLayout) rootView, frameLayout2, videoPreviewLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
