/*
 * Holds the views of the order_detail_activity layout, a LinearLayout root with eight required
 * YFTextView children, in public final fields. inflate creates the tree, optionally attaches it to
 * a parent, and passes it to bind. bind resolves the children by id one after another, then either
 * builds the binding or throws a NullPointerException naming the first id it did not find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

public final class OrderDetailActivityBinding implements ViewBinding {
    /**
     * Always the view passed to bind, cast to LinearLayout. getRoot() returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final YFTextView tvAmount;

    @NonNull
    public final YFTextView tvTradeNo;

    @NonNull
    public final YFTextView vCheatPay;

    @NonNull
    public final YFTextView vNotArrive;

    @NonNull
    public final YFTextView vOtherProblem;

    @NonNull
    public final YFTextView vUnPersonPay;

    @NonNull
    public final YFTextView vUnSatisfiedService;

    @NonNull
    public final YFTextView vUnexpectedDeduction;

    /**
     * Only stores references and does no lookup or null check, so a caller that skips bind must
     * supply all eight views itself.
     */
    public OrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull YFTextView tvAmount,
            @NonNull YFTextView tvTradeNo, @NonNull YFTextView vCheatPay, @NonNull YFTextView vNotArrive,
            @NonNull YFTextView vOtherProblem, @NonNull YFTextView vUnPersonPay,
            @NonNull YFTextView vUnSatisfiedService, @NonNull YFTextView vUnexpectedDeduction) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvTradeNo = tvTradeNo;
        this.vCheatPay = vCheatPay;
        this.vNotArrive = vNotArrive;
        this.vOtherProblem = vOtherProblem;
        this.vUnPersonPay = vUnPersonPay;
        this.vUnSatisfiedService = vUnSatisfiedService;
        this.vUnexpectedDeduction = vUnexpectedDeduction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root, not the parent. parent still
        // supplies layout params, and attaching happens below only when asked.
        View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailActivityBinding bind(@NonNull View rootView) {
        // Lookups run in the order tvAmount, tvTradeNo, then the six v-prefixed views. id always
        // holds the id of the latest lookup, so a failure reports only the first absent view, even
        // when several are absent.
        int id = R.id.tvAmount;
        YFTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount != null) {
            id = R.id.tvTradeNo;
            YFTextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeNo != null) {
                id = R.id.vCheatPay;
                YFTextView vCheatPay = ViewBindings.findChildViewById(rootView, id);
                if (vCheatPay != null) {
                    id = R.id.vNotArrive;
                    YFTextView vNotArrive = ViewBindings.findChildViewById(rootView, id);
                    if (vNotArrive != null) {
                        id = R.id.vOtherProblem;
                        YFTextView vOtherProblem = ViewBindings.findChildViewById(rootView, id);
                        if (vOtherProblem != null) {
                            id = R.id.vUnPersonPay;
                            YFTextView vUnPersonPay = ViewBindings.findChildViewById(rootView, id);
                            if (vUnPersonPay != null) {
                                id = R.id.vUnSatisfiedService;
                                YFTextView vUnSatisfiedService = ViewBindings.findChildViewById(rootView, id);
                                if (vUnSatisfiedService != null) {
                                    id = R.id.vUnexpectedDeduction;
                                    YFTextView vUnexpectedDeduction = ViewBindings.findChildViewById(rootView, id);
                                    if (vUnexpectedDeduction != null) {
                                        // Reached only when all eight lookups returned non-null.
                                        // The cast throws ClassCastException if the layout root is
                                        // not a LinearLayout.
                                        return new OrderDetailActivityBinding((LinearLayout) rootView,
                                                 tvAmount,  tvTradeNo,  vCheatPay,  vNotArrive,  vOtherProblem,  vUnPersonPay,  vUnSatisfiedService,  vUnexpectedDeduction);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking vOtherProblem passes the first four checks and leaves id at
        // R.id.vOtherProblem. The message then ends with that resource's full name,
        // package:id/vOtherProblem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
