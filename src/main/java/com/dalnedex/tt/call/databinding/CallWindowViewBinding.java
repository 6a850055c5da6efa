/*
 * Holds typed references to the sixteen views of the call_window_view layout. inflate adds the
 * layout's views straight into the given parent and then binds against it, so the parent serves as
 * root. bind looks each id up in a fixed order and stops at the first one not found, throwing with
 * its resource name. Because each lookup's result is assigned to a declared type, a view whose
 * class does not match fails with a ClassCastException instead of the missing-view message.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallWindowViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final YFImageView ivFloatIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout layoutCard;

  @NonNull
  public final FrameLayout layoutCollapse;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final YFTextView tvBtnCollapse;

  @NonNull
  public final YFTextView btnIgnore;

  @NonNull
  public final YFTextView btnInvite;

  @NonNull
  public final YFTextView tvBtnSetting;

  @NonNull
  public final YFTextView expenseText;

  @NonNull
  public final TextView floatLabel;

  @NonNull
  public final YFTextView nameText;

  @NonNull
  public final YFTextView titleText;

  public CallWindowViewBinding(@NonNull View rootView, @NonNull RoundedImageView avatar,
      @NonNull YFImageView floatIcon, @NonNull LinearLayout buttonLayout,
      @NonNull FrameLayout cardLayout, @NonNull FrameLayout collapseLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundedImageView roundAvatar,
      @NonNull YFTextView btnCollapse, @NonNull YFTextView btnIgnore, @NonNull YFTextView btnInvite,
      @NonNull YFTextView btnSetting, @NonNull YFTextView expenseText, @NonNull TextView floatLabel,
      @NonNull YFTextView nameText, @NonNull YFTextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivFloatIcon = floatIcon;
    this.buttonLayout = buttonLayout;
    this.layoutCard = cardLayout;
    this.layoutCollapse = collapseLayout;
    this.contentLayout = contentLayout;
    this.rivAvatar = roundAvatar;
    this.tvBtnCollapse = btnCollapse;
    this.btnIgnore = btnIgnore;
    this.btnInvite = btnInvite;
    this.tvBtnSetting = btnSetting;
    this.expenseText = expenseText;
    this.floatLabel = floatLabel;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A non-null parent with no attach flag makes the inflater attach the new views to parent,
    // which is then bound directly.
    inflater.inflate(R.layout.call_window_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallWindowViewBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Two rounded images are required: avatar is found by ivAvatar, and rivAvatar is a separate
      // view with its own id. A layout that keeps only one of them fails here.
      id = R.id.ivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivFloatIcon;
      YFImageView floatIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatIcon == null) {
        break missingId;
      }

      // Container names are swapped relative to their ids: buttonLayout comes from layoutButton
      // and contentLayout from layoutContent, while layoutCard and layoutCollapse keep their ids.
      id = R.id.layoutButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layoutCollapse;
      FrameLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView roundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roundAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtnCollapse;
      YFTextView btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      // btnIgnore and btnInvite are found by tvBtnIgnore and tvBtnInvite, while tvBtnCollapse and
      // tvBtnSetting keep the id as the field name.
      id = R.id.tvBtnIgnore;
      YFTextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.tvBtnInvite;
      YFTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.tvBtnSetting;
      YFTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      YFTextView expenseText = ViewBindings.findChildViewById(rootView, id);
      if (expenseText == null) {
        break missingId;
      }

      // floatLabel is the only text lookup typed as a plain TextView rather than YFTextView.
      id = R.id.tvFloatLabel;
      TextView floatLabel = ViewBindings.findChildViewById(rootView, id);
      if (floatLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments are positional, and nine of them are YFTextViews. Swapping any two of those
      // still compiles but binds fields to the wrong views, so this order must match the
      // constructor's parameter order.
      return new CallWindowViewBinding(rootView, avatar, floatIcon, buttonLayout, cardLayout,
          collapseLayout, contentLayout, roundAvatar, btnCollapse, btnIgnore, btnInvite, btnSetting,
          expenseText, floatLabel, nameText, titleText);
    }
    // The reported name is the first absent id in lookup order. With tvTitle missing, every
    // earlier lookup succeeds and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
