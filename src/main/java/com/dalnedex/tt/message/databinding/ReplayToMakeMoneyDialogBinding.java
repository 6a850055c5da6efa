/*
 * Wraps the replay_to_make_money_dialog layout, a ConstraintLayout root with a background image, a
 * LinearLayout top area and three text views. inflate builds the tree and passes it to bind. bind
 * resolves the five children by id in field order and throws on the first absent one, naming it by
 * resource name.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ReplayToMakeMoneyDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final YFImageView ivBg;

  /**
   * Typed as LinearLayout, so it holds child views rather than an image; bind casts whatever view
   * carries the id ivTopBg to this type.
   */
  public final LinearLayout ivTopBg;

  /**
   * tvButtonReply and tvButtonSetting are both YFTextView, so swapped ids would bind silently to
   * the wrong texts.
   */
  public final YFTextView tvButtonReply;

  public final YFTextView tvButtonSetting;

  public final YFTextView tvTitle;

  public ReplayToMakeMoneyDialogBinding(ConstraintLayout rootView,
      YFImageView ivBg, LinearLayout ivTopBg, YFTextView tvButtonReply,
      YFTextView tvButtonSetting, YFTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTopBg = ivTopBg;
    this.tvButtonReply = tvButtonReply;
    this.tvButtonSetting = tvButtonSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReplayToMakeMoneyDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters on the root; the
    // addView below attaches only when requested.
    View root = inflater.inflate(R.layout.replay_to_make_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReplayToMakeMoneyDialogBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    missingId: {
      // The first lookup sets id, so any failure from here on leaves id at the view that was not
      // found.
      id = R.id.ivBg;
      YFImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      LinearLayout ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvButtonReply;
      YFTextView tvButtonReply = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonReply == null) {
        break missingId;
      }

      id = R.id.tvButtonSetting;
      YFTextView tvButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type surfaces only
      // when all five children exist.
      return new ReplayToMakeMoneyDialogBinding((ConstraintLayout) rootView, ivBg, ivTopBg,
          tvButtonReply, tvButtonSetting, tvTitle);
    }
    // For example, a missing tvTitle leaves id at R.id.tvTitle and yields a message ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
