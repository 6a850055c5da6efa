/*
 * Holds typed references to the wechat_unlock_tips_dialog layout: a LinearLayout root and its
 * confirm TextView. Both inflate overloads create the layout as its own root, optionally attach it
 * to a parent, and bind that new root. bind finds the confirm text by id, casts the root to
 * LinearLayout, and throws naming the id if the text is missing.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.user.R;

public final class WechatUnlockTipsDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okLabel;

  public WechatUnlockTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okLabel) {
    this.rootView = rootView;
    this.okLabel = okLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatUnlockTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatUnlockTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView below decides attachment. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.wechat_unlock_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatUnlockTipsDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The field okLabel is found by the id tvOk.
      id = R.id.tvOk;
      TextView okLabel = ViewBindings.findChildViewById(rootView, id);
      if (okLabel == null) {
        break missingId;
      }

      // The cast runs after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WechatUnlockTipsDialogBinding((LinearLayout) rootView, okLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
