/*
 * Binds the single text view of the call_monitor_toast_view layout, so callers reach it through a
 * typed field. bind throws a NullPointerException with the resource name when tvToast is missing
 * beneath the root. inflate attaches the layout to a parent and binds that parent, which becomes
 * the root.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallMonitorToastViewBinding implements ViewBinding {
    public final YFTextView toast;
    public final View rootView;

    public CallMonitorToastViewBinding(View rootView, YFTextView toast) {
        this.rootView = rootView;
        this.toast = toast;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CallMonitorToastViewBinding bind(View rootView) {
        int id = R.id.tvToast;
        YFTextView tvToast = (YFTextView) ViewBindings.findChildViewById(rootView,id);
        if (null == tvToast) {
            String rootResourceName = rootView.getResources().getResourceName(id);
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
            throw e;
        } else {
            return new CallMonitorToastViewBinding(rootView, tvToast);
        }
    }

    /**
     * The null check runs before inflating, so a null parent fails with the message parent and
     * nothing is inflated.
     */
    public static CallMonitorToastViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.call_monitor_toast_view, parent);
        return bind(parent);
    }
}
