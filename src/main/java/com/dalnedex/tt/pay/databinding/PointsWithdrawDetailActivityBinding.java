/*
 * Binds the points exchange detail screen, whose root is a ConstraintLayout. inflate builds the
 * layout detached, adds it to a parent only when asked, and hands it to bind. bind looks up twelve
 * required descendants by id: two buttons, two plain divider-typed views, two SettingItemView
 * rows, an icon and several text views. It stores them with the root in final fields. Binding
 * stops with a NullPointerException at the first missing id, so a layout change that drops or
 * renames one of these ids breaks this screen at bind time.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 兑换详情页面
 */
public final class PointsWithdrawDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One of two Button fields; both are looked up before any other view, so a layout without them
     * fails before the icon is checked.
     */
    @NonNull
    public final Button btnBindAlipay;

    @NonNull
    public final Button btnBindBankCard;

    @NonNull
    public final YFImageView ivIcon;

    /**
     * line and line2 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    /**
     * SettingItemView is a project widget; this binding only locates it and sets nothing on it.
     */
    @NonNull
    public final SettingItemView tvAlipay;

    @NonNull
    public final SettingItemView tvBankCard;

    @NonNull
    public final YFTextView tvBtnConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final YFTextView tvFee;

    @NonNull
    public final YFTextView tvPoints;

    @NonNull
    public final YFTextView tvPurchaseAgreement;

    /**
     * The constructor just stores the views it receives and checks nothing, so views passed from
     * outside bind have to come from one layout.
     */
    public PointsWithdrawDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnBindAlipay, @NonNull Button btnBindBankCard,
            @NonNull YFImageView ivIcon, @NonNull View line, @NonNull View line2,
            @NonNull SettingItemView tvAlipay, @NonNull SettingItemView tvBankCard,
            @NonNull YFTextView tvBtnConfirm, @NonNull TextView tvDesc, @NonNull YFTextView tvFee,
            @NonNull YFTextView tvPoints, @NonNull YFTextView tvPurchaseAgreement) {
        this.rootView = rootView;
        this.btnBindAlipay = btnBindAlipay;
        this.btnBindBankCard = btnBindBankCard;
        this.ivIcon = ivIcon;
        this.line = line;
        this.line2 = line2;
        this.tvAlipay = tvAlipay;
        this.tvBankCard = tvBankCard;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvDesc = tvDesc;
        this.tvFee = tvFee;
        this.tvPoints = tvPoints;
        this.tvPurchaseAgreement = tvPurchaseAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsWithdrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params at this point; the root is not attached by inflate.
        View root = inflater.inflate(R.layout.points_withdraw_detail_activity, parent, false);
        // With attachToParent true, a null parent fails on addView even though parent is marked
        // Nullable.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsWithdrawDetailActivityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Each step sets id and then searches, so the first failure decides the message; for
        // example, if both buttons and ivIcon are found but line is not, the error names line and
        // the remaining nine ids are never searched.
        missingId: {
            id = R.id.btnBindAlipay;
            Button btnBindAlipay = ViewBindings.findChildViewById(rootView, id);
            if (btnBindAlipay == null) {
                break missingId;
            }

            id = R.id.btnBindBankCard;
            Button btnBindBankCard = ViewBindings.findChildViewById(rootView, id);
            if (btnBindBankCard == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tvAlipay;
            SettingItemView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tvBankCard;
            SettingItemView tvBankCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBankCard == null) {
                break missingId;
            }

            id = R.id.tvBtnConfirm;
            YFTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnConfirm == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFee;
            YFTextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            YFTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            // tvPurchaseAgreement is the last lookup, so it is reported only when every earlier
            // view is present.
            id = R.id.tvPurchaseAgreement;
            YFTextView tvPurchaseAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseAgreement == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root type, but only after all twelve lookups succeed.
            return new PointsWithdrawDetailActivityBinding((ConstraintLayout) rootView, btnBindAlipay, btnBindBankCard, ivIcon, line, line2, tvAlipay, tvBankCard, tvBtnConfirm, tvDesc, tvFee, tvPoints, tvPurchaseAgreement);
        }
        // The id left from the failed step is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
