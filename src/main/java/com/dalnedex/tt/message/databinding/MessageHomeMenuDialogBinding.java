/*
 * Wraps the message_home_menu_dialog layout, whose root is a LinearLayout, and binds the views
 * inside it: a barrier, five groups, five switch icons, a ConstraintLayout menu container, five
 * title texts and four dividers, plus linearRoot. inflate creates the tree and passes it to bind.
 * bind resolves each child by id in declaration order, stops at the first absent one and otherwise
 * hands all of them to the constructor. The groups, switches and titles line up by the suffixes
 * CallInvite, CallPair, DiscountCallDialog, StrangerMessage and SysGreet, while the dividers cover
 * only the first four of those.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class MessageHomeMenuDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and holding the same reference as linearRoot, because bind fills both from
   * the inflated root.
   */
  public final LinearLayout rootView;

  /**
   * A Barrier is found by id like any other child, so a layout without it fails bind before any
   * later view is checked.
   */
  public final Barrier barrier;

  /**
   * Each Group is a ConstraintLayout helper whose visibility changes apply to every view it
   * references, so toggling one field shows or hides several views together.
   */
  public final Group groupCallInvite;

  public final Group groupCallPair;

  public final Group groupDiscountCallDialog;

  public final Group groupStrangerMessage;

  public final Group groupSysGreet;

  /**
   * The five switch icons share the YFImageView type, so two swapped ids in the layout would still
   * bind without error, only to the wrong icons.
   */
  public final YFImageView ivCallInviteSwitch;

  public final YFImageView ivCallPairSwitch;

  public final YFImageView ivDiscountCallDialogSwitch;

  public final YFImageView ivStrangerMessageSwitch;

  public final YFImageView ivSysGreetSwitch;

  public final ConstraintLayout layoutMenu;

  /**
   * Not a separate child: bind assigns the root itself here, so linearRoot == rootView always
   * holds.
   */
  public final LinearLayout linearRoot;

  public final YFTextView tvTitleCallInvite;

  public final YFTextView tvTitleCallPair;

  public final YFTextView tvTitleDiscountCallDialog;

  public final YFTextView tvTitleStrangerMessage;

  public final YFTextView tvTitleSysGreet;

  public final View vDividerCallInvite;

  public final View vDividerCallPair;

  public final View vDividerDiscountCall;

  public final View vDividerStrangerMessage;

  /**
   * Stores the arguments as given with no null checks; only bind rejects absent views before
   * calling this.
   */
  public MessageHomeMenuDialogBinding(LinearLayout rootView, Barrier barrier,
      Group groupCallInvite, Group groupCallPair,
      Group groupDiscountCallDialog, Group groupStrangerMessage,
      Group groupSysGreet, YFImageView ivCallInviteSwitch,
      YFImageView ivCallPairSwitch, YFImageView ivDiscountCallDialogSwitch,
      YFImageView ivStrangerMessageSwitch, YFImageView ivSysGreetSwitch,
      ConstraintLayout layoutMenu, LinearLayout linearRoot,
      YFTextView tvTitleCallInvite, YFTextView tvTitleCallPair,
      YFTextView tvTitleDiscountCallDialog, YFTextView tvTitleStrangerMessage,
      YFTextView tvTitleSysGreet, View vDividerCallInvite,
      View vDividerCallPair, View vDividerDiscountCall,
      View vDividerStrangerMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupCallInvite = groupCallInvite;
    this.groupCallPair = groupCallPair;
    this.groupDiscountCallDialog = groupDiscountCallDialog;
    this.groupStrangerMessage = groupStrangerMessage;
    this.groupSysGreet = groupSysGreet;
    this.ivCallInviteSwitch = ivCallInviteSwitch;
    this.ivCallPairSwitch = ivCallPairSwitch;
    this.ivDiscountCallDialogSwitch = ivDiscountCallDialogSwitch;
    this.ivStrangerMessageSwitch = ivStrangerMessageSwitch;
    this.ivSysGreetSwitch = ivSysGreetSwitch;
    this.layoutMenu = layoutMenu;
    this.linearRoot = linearRoot;
    this.tvTitleCallInvite = tvTitleCallInvite;
    this.tvTitleCallPair = tvTitleCallPair;
    this.tvTitleDiscountCallDialog = tvTitleDiscountCallDialog;
    this.tvTitleStrangerMessage = tvTitleStrangerMessage;
    this.tvTitleSysGreet = tvTitleSysGreet;
    this.vDividerCallInvite = vDividerCallInvite;
    this.vDividerCallPair = vDividerCallPair;
    this.vDividerDiscountCall = vDividerDiscountCall;
    this.vDividerStrangerMessage = vDividerStrangerMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageHomeMenuDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView below performs the attach, and
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.message_home_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageHomeMenuDialogBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    // Lookups run in field order; id is overwritten before each one, so after a break it names the
    // view that failed.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when no view carries the id, which breaks to the error
      // path; a view of the wrong class instead fails with ClassCastException at this assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupCallInvite;
      Group groupCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupCallInvite == null) {
        break missingId;
      }

      id = R.id.groupCallPair;
      Group groupCallPair = ViewBindings.findChildViewById(rootView, id);
      if (groupCallPair == null) {
        break missingId;
      }

      id = R.id.groupDiscountCallDialog;
      Group groupDiscountCallDialog = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountCallDialog == null) {
        break missingId;
      }

      id = R.id.groupStrangerMessage;
      Group groupStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupStrangerMessage == null) {
        break missingId;
      }

      id = R.id.groupSysGreet;
      Group groupSysGreet = ViewBindings.findChildViewById(rootView, id);
      if (groupSysGreet == null) {
        break missingId;
      }

      id = R.id.ivCallInviteSwitch;
      YFImageView ivCallInviteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallInviteSwitch == null) {
        break missingId;
      }

      id = R.id.ivCallPairSwitch;
      YFImageView ivCallPairSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPairSwitch == null) {
        break missingId;
      }

      id = R.id.ivDiscountCallDialogSwitch;
      YFImageView ivDiscountCallDialogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCallDialogSwitch == null) {
        break missingId;
      }

      id = R.id.ivStrangerMessageSwitch;
      YFImageView ivStrangerMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerMessageSwitch == null) {
        break missingId;
      }

      id = R.id.ivSysGreetSwitch;
      YFImageView ivSysGreetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSysGreetSwitch == null) {
        break missingId;
      }

      // layoutMenu is a ConstraintLayout nested under the LinearLayout root, so the groups and the
      // barrier can only act on views inside this container.
      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot hit the missing-view path; it fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.tvTitleCallInvite;
      YFTextView tvTitleCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCallInvite == null) {
        break missingId;
      }

      id = R.id.tvTitleCallPair;
      YFTextView tvTitleCallPair = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCallPair == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscountCallDialog;
      YFTextView tvTitleDiscountCallDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscountCallDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleStrangerMessage;
      YFTextView tvTitleStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStrangerMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleSysGreet;
      YFTextView tvTitleSysGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSysGreet == null) {
        break missingId;
      }

      id = R.id.vDividerCallInvite;
      View vDividerCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCallInvite == null) {
        break missingId;
      }

      id = R.id.vDividerCallPair;
      View vDividerCallPair = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCallPair == null) {
        break missingId;
      }

      id = R.id.vDividerDiscountCall;
      View vDividerDiscountCall = ViewBindings.findChildViewById(rootView, id);
      if (vDividerDiscountCall == null) {
        break missingId;
      }

      id = R.id.vDividerStrangerMessage;
      View vDividerStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStrangerMessage == null) {
        break missingId;
      }

      // The root is cast again, giving the same reference already held by linearRoot.
      return new MessageHomeMenuDialogBinding((LinearLayout) rootView, barrier, groupCallInvite,
          groupCallPair, groupDiscountCallDialog, groupStrangerMessage, groupSysGreet,
          ivCallInviteSwitch, ivCallPairSwitch, ivDiscountCallDialogSwitch, ivStrangerMessageSwitch,
          ivSysGreetSwitch, layoutMenu, linearRoot, tvTitleCallInvite, tvTitleCallPair,
          tvTitleDiscountCallDialog, tvTitleStrangerMessage, tvTitleSysGreet, vDividerCallInvite,
          vDividerCallPair, vDividerDiscountCall, vDividerStrangerMessage);
    }
    // getResourceName turns the saved id into a full name ending, for example, in
    // id/groupCallPair, so the exception names the first absent view rather than printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
