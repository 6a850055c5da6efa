/*
 * Gives typed access to the me_bag_activity layout: three tab containers, each with a text view, a
 * recharge container, a top spacer view and a pager under a ConstraintLayout root. bind looks up
 * the ten children in a fixed order and constructs the binding only if all of them exist. The
 * first absent id ends the process with an exception naming that id.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnedex.tt.me.R;

public final class MeBagActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout tabCall;

  @NonNull
  public final LinearLayout tabGift;

  /**
   * Here this is a plain LinearLayout, not a tab widget class, so any tab behaviour has to be
   * driven by the code that uses tabCall, tabGift and tabMsg.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabMsg;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed only as View, so any view class at id vTop passes the lookup. Only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vTop;

  /**
   * Filled from R.id.vp, not from an id named viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public MeBagActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rechargeLayout, @NonNull LinearLayout tabCall,
      @NonNull LinearLayout tabGift, @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabMsg,
      @NonNull TextView tvCall, @NonNull TextView tvGift, @NonNull TextView tvMsg,
      @NonNull View vTop, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.rechargeLayout = rechargeLayout;
    this.tabCall = tabCall;
    this.tabGift = tabGift;
    this.tabLayout = tabLayout;
    this.tabMsg = tabMsg;
    this.tvCall = tvCall;
    this.tvGift = tvGift;
    this.tvMsg = tvMsg;
    this.vTop = vTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeBagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    View root = inflater.inflate(R.layout.me_bag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBagActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Checks run from rechargeLayout through vp in this order, and id is updated before each one
      // so the failure path knows which check failed.
      id = R.id.rechargeLayout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.tabCall;
      LinearLayout tabCall = ViewBindings.findChildViewById(rootView, id);
      if (tabCall == null) {
        break missingId;
      }

      id = R.id.tabGift;
      LinearLayout tabGift = ViewBindings.findChildViewById(rootView, id);
      if (tabGift == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabMsg;
      LinearLayout tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The pager is the last lookup, so the exception names vp only when all nine earlier views
      // were found.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. A non-ConstraintLayout root
      // throws ClassCastException here rather than the missing-view exception.
      return new MeBagActivityBinding((ConstraintLayout) rootView, rechargeLayout, tabCall, tabGift,
          tabLayout, tabMsg, tvCall, tvGift, tvMsg, vTop, viewPager);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
