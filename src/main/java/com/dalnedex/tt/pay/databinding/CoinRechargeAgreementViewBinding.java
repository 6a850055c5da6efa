/*
 * Binds the coin recharge agreement views. inflate adds the layout's views straight into a
 * caller-supplied parent and then calls bind on that same parent, so the parent becomes the
 * binding's root. bind can also be called on its own with any view that already holds the three
 * required children: a check box, a plain view and a text view. A missing child aborts binding
 * with an exception naming its id.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * 虚拟币购买协议
 */
public final class CoinRechargeAgreementViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final View cbAgreementRange;

    @NonNull
    public final YFTextView tvPurchaseAgreement;

    public CoinRechargeAgreementViewBinding(@NonNull View rootView, @NonNull CheckBox cbAgreement,
            @NonNull View cbAgreementRange, @NonNull YFTextView tvPurchaseAgreement) {
        // The constructor does no lookup or checking, so it relies on the caller to pass views
        // that belong to the same root.
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.cbAgreementRange = cbAgreementRange;
        this.tvPurchaseAgreement = tvPurchaseAgreement;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinRechargeAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout is inflated into it and then used as the root; a
        // null parent fails here with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so unlike the other
        // bindings there is no separate addView step.
        inflater.inflate(R.layout.coin_recharge_agreement_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CoinRechargeAgreementViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id always holds the last id looked up, so a failed lookup reports that view; for
        // example, if cbAgreement is found but cbAgreementRange is not, the message carries the
        // cbAgreementRange resource name.
        missingId: {
            id = R.id.cbAgreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.cbAgreementRange;
            View cbAgreementRange = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreementRange == null) {
                break missingId;
            }

            id = R.id.tvPurchaseAgreement;
            YFTextView tvPurchaseAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseAgreement == null) {
                break missingId;
            }

            return new CoinRechargeAgreementViewBinding(rootView, cbAgreement, cbAgreementRange,
                    tvPurchaseAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
