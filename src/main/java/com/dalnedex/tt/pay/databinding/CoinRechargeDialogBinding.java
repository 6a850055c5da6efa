/*
 * Binds the coin purchase dialog layout, whose root must be a FrameLayout. inflate builds the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind finds
 * fifteen required descendants by id and keeps them, with the root, in final fields. rootView and
 * rootFrame hold the same root object. Any missing descendant stops binding with a
 * NullPointerException naming that id, so the layout and this class have to change together.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 购买虚拟币 对话框
 */
public final class CoinRechargeDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final YFTextView ivBtnClose;

    @NonNull
    public final YFImageView ivDiamond;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final PayChannelLayout layoutPayChannelList;

    @NonNull
    public final FrameLayout layoutToast;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout llGiveCard;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final RecyclerView mRvGiveCard;

    @NonNull
    public final YFTextView tvBtnConfirm;

    @NonNull
    public final TextView tvGiveTitle;

    @NonNull
    public final YFTextView tvPayBalance;

    @NonNull
    public final YFTextView tvSubTitle;

    @NonNull
    public final YFTextView tvTitle;

    @NonNull
    public final TextView tvToast;

    /**
     * Takes views that have already been found and only stores them; it checks nothing, so views
     * passed from outside bind must come from one layout for the fields to agree.
     */
    public CoinRechargeDialogBinding(@NonNull FrameLayout rootView, @NonNull YFTextView ivBtnClose,
            @NonNull YFImageView ivDiamond, @NonNull FrameLayout rootFrame,
            @NonNull PayChannelLayout layoutPayChannelList, @NonNull FrameLayout layoutToast,
            @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llContent,
            @NonNull RelativeLayout llGiveCard, @NonNull RecyclerView mRv,
            @NonNull RecyclerView mRvGiveCard, @NonNull YFTextView tvBtnConfirm,
            @NonNull TextView tvGiveTitle, @NonNull YFTextView tvPayBalance,
            @NonNull YFTextView tvSubTitle, @NonNull YFTextView tvTitle, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.ivBtnClose = ivBtnClose;
        this.ivDiamond = ivDiamond;
        this.rootFrame = rootFrame;
        this.layoutPayChannelList = layoutPayChannelList;
        this.layoutToast = layoutToast;
        this.layoutTop = layoutTop;
        this.llContent = llContent;
        this.llGiveCard = llGiveCard;
        this.mRv = mRv;
        this.mRvGiveCard = mRvGiveCard;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvGiveTitle = tvGiveTitle;
        this.tvPayBalance = tvPayBalance;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets parent supply layout params for the
        // root, but leaves adding it to the hierarchy to the next step.
        View root = inflater.inflate(R.layout.coin_recharge_dialog, parent, false);
        // With attachToParent true, parent must be non-null even though it is marked Nullable,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinRechargeDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups run in field order, and each one sets id before it searches, so the first
        // missing view decides the message; for example, if ivBtnClose and ivDiamond are found but
        // layoutPayChannelList is not, later ids are never checked and the error names
        // layoutPayChannelList.
        missingId: {
            id = R.id.ivBtnClose;
            YFTextView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClose == null) {
                break missingId;
            }

            id = R.id.ivDiamond;
            YFImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            // The root is taken by a cast because findChildViewById searches only below rootView
            // and never matches the root itself; a root that is not a FrameLayout throws
            // ClassCastException here, but only after the first two lookups have succeeded.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.layoutPayChannelList;
            PayChannelLayout layoutPayChannelList = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayChannelList == null) {
                break missingId;
            }

            id = R.id.layoutToast;
            FrameLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
            if (layoutToast == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llGiveCard;
            RelativeLayout llGiveCard = ViewBindings.findChildViewById(rootView, id);
            if (llGiveCard == null) {
                break missingId;
            }

            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            // This view is found under the id m_rv_give_card, which does not follow the field
            // name, so renaming that id in the layout also needs a change here.
            id = R.id.m_rv_give_card;
            RecyclerView mRvGiveCard = ViewBindings.findChildViewById(rootView, id);
            if (mRvGiveCard == null) {
                break missingId;
            }

            id = R.id.tvBtnConfirm;
            YFTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnConfirm == null) {
                break missingId;
            }

            id = R.id.tvGiveTitle;
            TextView tvGiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveTitle == null) {
                break missingId;
            }

            id = R.id.tvPayBalance;
            YFTextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBalance == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            YFTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToast;
            TextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and rootFrame end up as
            // the same FrameLayout.
            return new CoinRechargeDialogBinding((FrameLayout) rootView, ivBtnClose, ivDiamond,
                    rootFrame, layoutPayChannelList, layoutToast, layoutTop, llContent, llGiveCard,
                    mRv, mRvGiveCard, tvBtnConfirm, tvGiveTitle, tvPayBalance, tvSubTitle, tvTitle,
                    tvToast);
        }
        // getResourceName gives the full package:type/entry name, so a missing tvToast gives a
        // message ending in ":id/tvToast".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
