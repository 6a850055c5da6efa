/*
 * Binds a layout with a LinearLayout root that holds one RecyclerView. inflate builds the layout
 * detached, adds it to the parent only on request, and passes the root to bind. bind finds the
 * RecyclerView by id and fails with a NullPointerException naming mRv if it is absent.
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

public final class Points2CoinsFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRv;

    public Points2CoinsFragmentBinding(@NonNull LinearLayout rootView,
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
    public static Points2CoinsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at this point, so a null parent is accepted when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.points_2_coins_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Points2CoinsFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // There is a single lookup, so the only id this block can report is mRv.
        missingId: {
            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new Points2CoinsFragmentBinding((LinearLayout) rootView, mRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
