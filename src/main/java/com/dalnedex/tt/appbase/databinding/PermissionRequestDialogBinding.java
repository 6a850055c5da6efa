/*
 * Inflates or binds the permission request layout and exposes its eight child views as fields. The
 * FrameLayout root has two groups: a content block with a permission title and message, and a
 * dialog block with its own title, message and negative and positive buttons. inflate builds the
 * root detached and hands it to bind, which resolves all eight children and refuses to build the
 * binding if any is missing.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.appbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of permission_request_dialog (PermissionRequestDialog): the top explanation and the settings dialog. */
public final class PermissionRequestDialogBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LinearLayout layoutContent;
  public final TextView permissionTitle;
  public final TextView permissionMessage;
  public final LinearLayout layoutDialog;
  public final TextView dialogTitle;
  public final TextView dialogMessage;
  public final TextView negativeButton;
  public final TextView positiveButton;

  public PermissionRequestDialogBinding(FrameLayout rootView, LinearLayout layoutContent, TextView permissionTitle,
      TextView permissionMessage, LinearLayout layoutDialog, TextView dialogTitle, TextView dialogMessage,
      TextView negativeButton, TextView positiveButton) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.permissionTitle = permissionTitle;
    this.permissionMessage = permissionMessage;
    this.layoutDialog = layoutDialog;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PermissionRequestDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_request_dialog, parent, false);
    // A true attachToParent needs a non-null parent; the root was inflated detached, so this
    // addView is its only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionRequestDialogBinding bind(View rootView) {
    // Each lookup searches the root's descendants by id. All eight run before the single null
    // check, so one check covers them all.
    LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);
    TextView permissionTitle = ViewBindings.findChildViewById(rootView, R.id.permissionTitle);
    TextView permissionMessage = ViewBindings.findChildViewById(rootView, R.id.permissionMessage);
    LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, R.id.layoutDialog);
    TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
    TextView dialogMessage = ViewBindings.findChildViewById(rootView, R.id.dialogMessage);
    TextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
    TextView positiveButton = ViewBindings.findChildViewById(rootView, R.id.positiveButton);
    // One missing view fails the whole bind; the message names the layout but not which id was
    // absent.
    if (layoutContent == null || permissionTitle == null || permissionMessage == null || layoutDialog == null
        || dialogTitle == null || dialogMessage == null || negativeButton == null || positiveButton == null) {
      throw new NullPointerException("Missing required view in permission_request_dialog");
    }
    // The root is cast to FrameLayout, so a layout whose root is another type throws
    // ClassCastException here.
    return new PermissionRequestDialogBinding((FrameLayout) rootView, layoutContent, permissionTitle, permissionMessage,
        layoutDialog, dialogTitle, dialogMessage, negativeButton, positiveButton);
  }
}
