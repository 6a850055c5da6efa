/*
 * Binds the order_consult_layout view tree, whose root is a ScrollView, to one public final field
 * per required child view. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up eight children by id in a fixed order, then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

public final class OrderConsultLayoutBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etProblem;

    @NonNull
    public final YFImageView ivClose;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final YFTextView tvContentCount;

    @NonNull
    public final YFTextView tvProblemSituation;

    @NonNull
    public final YFTextView tvSubmit;

    public OrderConsultLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText etPhoneNumber,
            @NonNull EditText etProblem, @NonNull YFImageView ivClose, @NonNull RecyclerView rv,
            @NonNull ScrollView scrollView2, @NonNull YFTextView tvContentCount,
            @NonNull YFTextView tvProblemSituation, @NonNull YFTextView tvSubmit) {
        this.rootView = rootView;
        this.etPhoneNumber = etPhoneNumber;
        this.etProblem = etProblem;
        this.ivClose = ivClose;
        this.rv = rv;
        this.scrollView = scrollView2;
        this.tvContentCount = tvContentCount;
        this.tvProblemSituation = tvProblemSituation;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is left detached and without parent-derived
        // layout params, so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent.
        // parent is still passed so that its layout params apply.
        View root = inflater.inflate(R.layout.order_consult_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since a null one throws
            // NullPointerException here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConsultLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, the nesting falls
        // through with id holding that view's id, which the message below reports.
        int id = R.id.etPhoneNumber;
        EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (etPhoneNumber != null) {
            id = R.id.etProblem;
            EditText etProblem = ViewBindings.findChildViewById(rootView, id);
            if (etProblem != null) {
                id = R.id.ivClose;
                YFImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.rv;
                    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
                    if (rv != null) {
                        // If the root is not a ScrollView, this cast throws ClassCastException
                        // before tvContentCount and the later views are checked.
                        ScrollView scrollView = (ScrollView) rootView;
                        // The resource id is tv_content_count, not the field name, so error
                        // messages show that name.
                        id = R.id.tv_content_count;
                        YFTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
                        if (tvContentCount != null) {
                            id = R.id.tvProblemSituation;
                            YFTextView tvProblemSituation = ViewBindings.findChildViewById(rootView, id);
                            if (tvProblemSituation != null) {
                                id = R.id.tvSubmit;
                                YFTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
                                if (tvSubmit != null) {
                                    return new OrderConsultLayoutBinding((ScrollView) rootView,
                                             etPhoneNumber,  etProblem,  ivClose,  rv,  scrollView,  tvContentCount,  tvProblemSituation,  tvSubmit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with etPhoneNumber and etProblem present but ivClose absent, id ends as
        // R.id.ivClose, and the message ends with the full resource name, package:id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
