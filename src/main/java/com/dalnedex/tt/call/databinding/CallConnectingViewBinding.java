/*
 * Wraps the call_connecting_view layout, whose only bound view is a ViewStub. The binding holds
 * the stub so the caller can choose when to inflate it. bind requires the stub beneath the root,
 * and inflate attaches the layout to a parent before binding that parent.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallConnectingViewBinding implements ViewBinding {
    public final ViewStub vsCallConnectingLayout;
    public final View rootView;

    public CallConnectingViewBinding(View rootView, ViewStub stub) {
        this.rootView = rootView;
        this.vsCallConnectingLayout = stub;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Throws a NullPointerException naming vsCallConnectingLayout's resource when no such view is
     * found beneath rootView.
     */
    public static CallConnectingViewBinding bind(View rootView) {
        int id = R.id.vsCallConnectingLayout;
        ViewStub vsCallConnectingLayout = (ViewStub) ViewBindings.findChildViewById(rootView,id);
        if (null == vsCallConnectingLayout) {
            String rootResourceName = rootView.getResources().getResourceName(id);
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
            throw e;
        } else {
            return new CallConnectingViewBinding(rootView, vsCallConnectingLayout);
        }
    }

    /**
     * Binds parent itself, so getRoot returns parent.
     */
    public static CallConnectingViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.call_connecting_view, parent);
        return bind(parent);
    }
}
