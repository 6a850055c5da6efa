/*
 * Binds the chat_vh_un_support layout, whose root is a LinearLayout holding two YFTextViews:
 * messageText (id messageText) and time (id tvTime). inflate makes the tree and delegates to bind,
 * which checks both ids in order and builds the binding only if both are found.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ChatVhUnSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFTextView messageText;

  @NonNull
  public final YFTextView time;

  public ChatVhUnSupportBinding(@NonNull LinearLayout rootView,
      @NonNull YFTextView messageText, @NonNull YFTextView time) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachment is false here. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_un_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhUnSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.messageText;
      YFTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // If messageText was missing, execution never gets here, so tvTime is reported only when
      // messageText was found.
      id = R.id.tvTime;
      YFTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one.
      return new ChatVhUnSupportBinding((LinearLayout) rootView, messageText, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
