/*
 * View binding for blacked_user_list_activity: a FrameLayout root with a SmartRefreshLayout (id
 * layoutSrl) and a RecyclerView (id rv). inflate builds the view unattached and adds it to the
 * parent only on request. bind then resolves both children or throws a NullPointerException naming
 * the one that is missing.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackedUserListActivityBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public BlackedUserListActivityBinding(FrameLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BlackedUserListActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by the addView below, so bind always receives the inflated root
        // rather than the parent.
        View view = layoutInflater.inflate(R.layout.blacked_user_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BlackedUserListActivityBinding bind(View rootView) {
        // The refresh layout is looked up first and rv second; i follows along, so the error names
        // whichever lookup failed.
        int i = R.id.layoutSrl;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSrl);
        if (smartRefreshLayout != null) {
            i = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
            if (recyclerView != null) {
                // The root must be a FrameLayout, or this cast throws ClassCastException.
                return new BlackedUserListActivityBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
