/*
 * Gives typed access to the newcomer gift dialog layout: a content card, a flex container for
 * gifts, a top background image, a close button, a content LinearLayout, a blessing text and an
 * action button. inflate builds the layout and passes its root to bind. bind resolves the children
 * by ID and throws with the missing ID's name if any is absent. rootContainer is not looked up; it
 * is the same ConstraintLayout as rootView, exposed under a second name.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewComerGiftDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCard;

  @NonNull
  public final FlexboxLayout flGifts;

  @NonNull
  public final YFImageView ivCheckInTopBg;

  @NonNull
  public final YFImageView ivClose;

  /**
   * Always the same object as rootView. bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final YFTextView tvBlessing;

  @NonNull
  public final YFTextView tvBtnImprove;

  public NewComerGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCard, @NonNull FlexboxLayout flGifts,
      @NonNull YFImageView ivCheckInTopBg, @NonNull YFImageView ivClose,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout llContent,
      @NonNull YFTextView tvBlessing, @NonNull YFTextView tvBtnImprove) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.flGifts = flGifts;
    this.ivCheckInTopBg = ivCheckInTopBg;
    this.ivClose = ivClose;
    this.rootContainer = rootContainer;
    this.llContent = llContent;
    this.tvBlessing = tvBlessing;
    this.tvBtnImprove = tvBtnImprove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewComerGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but stays detached unless attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.new_comer_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewComerGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the exception, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.contentCard;
      ConstraintLayout contentCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.flGifts;
      FlexboxLayout flGifts = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGifts == null) {
        break missingId;
      }

      id = R.id.ivCheckInTopBg;
      YFImageView ivCheckInTopBg = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInTopBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      YFImageView ivClose = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here. id is not
      // updated at this step, so it can never be the one reported missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBlessing;
      YFTextView tvBlessing = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tvBtnImprove;
      YFTextView tvBtnImprove = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnImprove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once as rootView and once as rootContainer, so
      // both fields refer to one view.
      return new NewComerGiftDialogBinding((ConstraintLayout) rootView, contentCard, flGifts,
          ivCheckInTopBg, ivClose, rootContainer, llContent, tvBlessing, tvBtnImprove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
