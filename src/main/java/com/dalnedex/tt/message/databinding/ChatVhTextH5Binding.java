/*
 * Binds the chat_vh_text_h5 layout: a FrameLayout root and one YFTextView, exposed as content but
 * found under id tvContent. inflate creates the tree and relies on bind for the lookup, so both
 * entry points fail the same way when the view is absent.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ChatVhTextH5Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFTextView content;

  public ChatVhTextH5Binding(@NonNull FrameLayout rootView, @NonNull YFTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhTextH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_vh_text_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhTextH5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup uses the layout id tvContent, while the field and constructor parameter are
      // named content.
      id = R.id.tvContent;
      YFTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This line is reached only when the lookup found a view, so content is non-null, as its
      // annotation states.
      return new ChatVhTextH5Binding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
