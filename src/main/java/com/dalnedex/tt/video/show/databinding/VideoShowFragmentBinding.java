/*
 * Exposes the video screen's views: a ConstraintLayout root, a SmartRefreshLayout, a FrameLayout
 * container and a RecyclerView. bind casts the root, then resolves the three children by id in a
 * fixed order and throws with the first missing id's resource name. inflate creates the layout
 * detached, optionally adds it to the parent, then binds it.
 */
package com.dalnedex.tt.video.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.video.show.R;

public final class VideoShowFragmentBinding implements ViewBinding {
    /**
     * Bound from the view with id mGiftLayoutContainer, not from one named after this field.
     */
    public final FrameLayout giftLayoutContainer;
    public final SmartRefreshLayout layoutSrl;
    public final RecyclerView rv;
    public final ConstraintLayout root;
    public final ConstraintLayout rootContainer;

    public VideoShowFragmentBinding(ConstraintLayout rootView, ConstraintLayout rootContainer, SmartRefreshLayout layoutSrl, FrameLayout giftLayoutContainer, RecyclerView recyclerView) {
        this.root = rootView;
        this.rootContainer = rootContainer;
        this.layoutSrl = layoutSrl;
        this.giftLayoutContainer = giftLayoutContainer;
        this.rv = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static VideoShowFragmentBinding bind(View rootView) {
        int id;
        // The cast runs before any id is set, so a root of another type fails with
        // ClassCastException rather than the missing-view error.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        id = R.id.layoutSrl;
        SmartRefreshLayout layoutSrl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutSrl != null) {
            id = R.id.mGiftLayoutContainer;
            FrameLayout giftLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (giftLayoutContainer != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new VideoShowFragmentBinding(rootContainer, rootContainer, layoutSrl, giftLayoutContainer, recyclerView);
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's id because each
        // id is assigned just before its search.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static VideoShowFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.video_show_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
