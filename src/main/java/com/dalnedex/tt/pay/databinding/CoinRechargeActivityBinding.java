/*
 * Gives typed access to the sixteen required child views of one inflated layout with a
 * ConstraintLayout root, including a PayChannelLayout and two RecyclerViews. inflate creates the
 * tree detached, optionally adds it to parent and passes its root to bind; bind can also be called
 * directly on an existing tree. bind looks the children up one by one in a fixed order. It either
 * returns an instance with every field set or throws a NullPointerException naming the first ID it
 * could not find. All references are final, so a binding always points at the tree it was made
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelLayout;

public final class CoinRechargeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvCurrentCoin;

  @NonNull
  public final YFImageView ivBtnBack;

  @NonNull
  public final PayChannelLayout layoutPayChannelList;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutToast;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llGiveCard;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Looked up under R.id.m_rv_give_card, so the field name and the resource ID differ; an error
   * for this view reports that resource name, not mRvGiveCard.
   */
  @NonNull
  public final RecyclerView mRvGiveCard;

  @NonNull
  public final YFTextView tvBtnCoinLog;

  @NonNull
  public final YFTextView tvBtnConfirm;

  @NonNull
  public final YFTextView tvCurrCoin;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvGiveTitle;

  @NonNull
  public final YFTextView tvLabelCurrCoin;

  @NonNull
  public final TextView tvToast;

  /**
   * Takes the root plus every child in field order; nothing here checks that the views come from
   * one tree, so mixed views would give fields that do not match getRoot.
   */
  public CoinRechargeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCurrentCoin, @NonNull YFImageView ivBtnBack,
      @NonNull PayChannelLayout layoutPayChannelList, @NonNull RelativeLayout layoutTitle,
      @NonNull FrameLayout layoutToast, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llGiveCard, @NonNull RecyclerView mRv,
      @NonNull RecyclerView mRvGiveCard, @NonNull YFTextView tvBtnCoinLog,
      @NonNull YFTextView tvBtnConfirm, @NonNull YFTextView tvCurrCoin,
      @NonNull TextView tvCustomService, @NonNull TextView tvGiveTitle,
      @NonNull YFTextView tvLabelCurrCoin, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.cvCurrentCoin = cvCurrentCoin;
    this.ivBtnBack = ivBtnBack;
    this.layoutPayChannelList = layoutPayChannelList;
    this.layoutTitle = layoutTitle;
    this.layoutToast = layoutToast;
    this.llBottom = llBottom;
    this.llGiveCard = llGiveCard;
    this.mRv = mRv;
    this.mRvGiveCard = mRvGiveCard;
    this.tvBtnCoinLog = tvBtnCoinLog;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvCurrCoin = tvCurrCoin;
    this.tvCustomService = tvCustomService;
    this.tvGiveTitle = tvGiveTitle;
    this.tvLabelCurrCoin = tvLabelCurrCoin;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so it gets parent's layout params without being
    // added yet; addView then adds it only on request, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.coin_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRechargeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Sixteen lookups run in declaration order and only the first failure surfaces, so after one
    // missing view is supplied, a rerun may report the next absent ID.
    missingId: {
      id = R.id.cvCurrentCoin;
      ConstraintLayout cvCurrentCoin = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentCoin == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      YFImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutPayChannelList;
      // The generic lookup result is assigned to PayChannelLayout, so a view with this ID of
      // another class throws ClassCastException here instead of returning null.
      PayChannelLayout layoutPayChannelList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayChannelList == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToast;
      FrameLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.m_rv_give_card;
      RecyclerView mRvGiveCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvGiveCard == null) {
        break missingId;
      }

      id = R.id.tvBtnCoinLog;
      YFTextView tvBtnCoinLog = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCoinLog == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      YFTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrCoin;
      YFTextView tvCurrCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrCoin == null) {
        break missingId;
      }

      id = R.id.tvCustomService;
      TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tvGiveTitle;
      TextView tvGiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelCurrCoin;
      YFTextView tvLabelCurrCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrCoin == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast rather than looked up, so
      // a root that is not a ConstraintLayout throws ClassCastException.
      return new CoinRechargeActivityBinding((ConstraintLayout) rootView, cvCurrentCoin, ivBtnBack,
          layoutPayChannelList, layoutTitle, layoutToast, llBottom, llGiveCard, mRv, mRvGiveCard,
          tvBtnCoinLog, tvBtnConfirm, tvCurrCoin, tvCustomService, tvGiveTitle, tvLabelCurrCoin,
          tvToast);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view; the exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
