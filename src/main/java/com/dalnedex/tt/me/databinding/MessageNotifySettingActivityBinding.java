/*
 * Maps the nine required views of the message_notify_setting_activity layout, whose root must be a
 * LinearLayout, to typed fields. inflate creates the layout as its own view tree, attaches it to
 * the parent only on request, and binds the inflated root. bind checks each id in a fixed order.
 * It throws a NullPointerException naming the first absent id, and casts the root only once every
 * lookup has succeeded.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.LabelSwitchLayout;
import com.dalnedex.tt.me.R;

public final class MessageNotifySettingActivityBinding implements ViewBinding {
  /**
   * Unlike the inflate-into-parent bindings, this is the layout's own root, so it is typed as
   * LinearLayout.
   */
  public final LinearLayout rootView;

  public final LabelSwitchLayout layoutCallInvite;

  public final LabelSwitchLayout layoutCallPair;

  public final TextView layoutCallPairDesc;

  public final LabelSwitchLayout layoutCallRing;

  public final LabelSwitchLayout layoutMessageSound;

  public final LabelSwitchLayout layoutStrangerMessage;

  public final LabelSwitchLayout layoutSysSayHi;

  public final LabelSwitchLayout layoutSystemPush;

  public final LabelSwitchLayout layoutVibrate;

  /**
   * Stores the references unchecked. bind is the path that verifies each one exists.
   */
  public MessageNotifySettingActivityBinding(LinearLayout rootView,
      LabelSwitchLayout layoutCallInvite, LabelSwitchLayout layoutCallPair,
      TextView layoutCallPairDesc, LabelSwitchLayout layoutCallRing,
      LabelSwitchLayout layoutMessageSound,
      LabelSwitchLayout layoutStrangerMessage, LabelSwitchLayout layoutSysSayHi,
      LabelSwitchLayout layoutSystemPush, LabelSwitchLayout layoutVibrate) {
    this.rootView = rootView;
    this.layoutCallInvite = layoutCallInvite;
    this.layoutCallPair = layoutCallPair;
    this.layoutCallPairDesc = layoutCallPairDesc;
    this.layoutCallRing = layoutCallRing;
    this.layoutMessageSound = layoutMessageSound;
    this.layoutStrangerMessage = layoutStrangerMessage;
    this.layoutSysSayHi = layoutSysSayHi;
    this.layoutSystemPush = layoutSystemPush;
    this.layoutVibrate = layoutVibrate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageNotifySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params for the
    // root and attaching is left to the explicit addView below. parent may be null when nothing is
    // to be attached.
    View root = inflater.inflate(R.layout.message_notify_setting_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root and not the parent, so the lookups search only this layout's views.
    return bind(root);
  }

  /**
   * The search runs below rootView. Any view type is accepted here, but the LinearLayout cast at
   * the end will fail for any other root.
   */
  public static MessageNotifySettingActivityBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path, and success falls through to
    // the return.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was missing.
      id = R.id.layoutCallInvite;
      LabelSwitchLayout layoutCallInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallInvite == null) {
        break missingId;
      }

      id = R.id.layoutCallPair;
      LabelSwitchLayout layoutCallPair = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallPair == null) {
        break missingId;
      }

      // This id is bound as a TextView, unlike the LabelSwitchLayout views checked around it.
      // Because of the order, if layoutCallPair is also missing, layoutCallPair is the one
      // reported.
      id = R.id.layoutCallPairDesc;
      TextView layoutCallPairDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallPairDesc == null) {
        break missingId;
      }

      id = R.id.layoutCallRing;
      LabelSwitchLayout layoutCallRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallRing == null) {
        break missingId;
      }

      id = R.id.layoutMessageSound;
      LabelSwitchLayout layoutMessageSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageSound == null) {
        break missingId;
      }

      id = R.id.layoutStrangerMessage;
      LabelSwitchLayout layoutStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrangerMessage == null) {
        break missingId;
      }

      id = R.id.layoutSysSayHi;
      LabelSwitchLayout layoutSysSayHi = ViewBindings.findChildViewById(rootView, id);
      if (layoutSysSayHi == null) {
        break missingId;
      }

      id = R.id.layoutSystemPush;
      LabelSwitchLayout layoutSystemPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemPush == null) {
        break missingId;
      }

      id = R.id.layoutVibrate;
      LabelSwitchLayout layoutVibrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrate == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new MessageNotifySettingActivityBinding((LinearLayout) rootView, layoutCallInvite,
          layoutCallPair, layoutCallPairDesc, layoutCallRing, layoutMessageSound,
          layoutStrangerMessage, layoutSysSayHi, layoutSystemPush, layoutVibrate);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
