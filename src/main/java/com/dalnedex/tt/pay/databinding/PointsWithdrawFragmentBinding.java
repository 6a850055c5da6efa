/*
 * Binds a layout with a LinearLayout root that holds one RecyclerView. inflate builds it detached,
 * adds it to a parent only on request, and passes the root to bind. bind finds the RecyclerView by
 * id, and if it is absent binding fails with a NullPointerException naming mRv.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsWithdrawFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRv;

    public PointsWithdrawFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRv) {
        this.rootView = rootView;
        this.mRv = mRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params, so a null parent is fine
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.points_withdraw_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsWithdrawFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // There is only one lookup, so mRv is the only id a failure here can report.
        missingId: {
            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // after mRv is found.
            return new PointsWithdrawFragmentBinding((LinearLayout) rootView, mRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
