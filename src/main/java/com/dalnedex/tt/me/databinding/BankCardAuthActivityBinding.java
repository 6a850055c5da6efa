/*
 * Holds typed references to the ConstraintLayout root and eight child views of the
 * bank_card_auth_activity layout, two of them EditText fields. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id in a fixed order and either builds the binding
 * or throws an exception naming the first id it could not find. The fields are final, so they keep
 * pointing at the views from that one tree.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankCardAuthActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etNameInput;

  @NonNull
  public final EditText etNumberInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final YFTextView tvBtnNext;

  @NonNull
  public final YFTextView tvTips;

  /**
   * Only stores the views; bind is where presence and types are checked.
   */
  public BankCardAuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNameInput, @NonNull EditText etNumberInput, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView3, @NonNull YFTextView tvBtnNext, @NonNull YFTextView tvTips) {
    this.rootView = rootView;
    this.etNameInput = etNameInput;
    this.etNumberInput = etNumberInput;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.textView3 = textView3;
    this.tvBtnNext = tvBtnNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bank_card_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardAuthActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Eight lookups run top to bottom: if only tvTips were absent, the first seven would succeed
      // and the block would exit at the last check, reporting tvTips.
      id = R.id.etNameInput;
      EditText etNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.etNumberInput;
      EditText etNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberInput == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Each cast also fixes the view's type: a view under this id that is not an ImageView throws
      // ClassCastException instead of being reported as missing.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBtnNext;
      YFTextView tvBtnNext = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tvTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires this layout's top element to be a ConstraintLayout.
      return new BankCardAuthActivityBinding((ConstraintLayout) rootView, etNameInput, etNumberInput,
          ivIcon, linearLayout, linearLayout3, textView3, tvBtnNext, tvTips);
    }
    // Only reached after a break, so id holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
