/*
 * Exposes the quick language layout's LinearLayout and HorizontalScrollView after inflating it
 * into a required parent. Because the views are added to that parent, the parent is both the
 * binding's root and the search base for bind. Both views are mandatory; bind stops at the first
 * missing one and throws with its resource name.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class ChatQuickLanguageViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final HorizontalScrollView scrollContainer;

  public ChatQuickLanguageViewBinding(@NonNull View rootView, @NonNull LinearLayout llContent,
      @NonNull HorizontalScrollView scrollContainer) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatQuickLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chat_quick_language_view, parent);
    // bind gets parent, not the layout, since the inflated children now live inside parent and are
    // found beneath it.
    return bind(parent);
  }

  @NonNull
  public static ChatQuickLanguageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Reached only once llContent is found, so a layout missing both views reports llContent.
      id = R.id.scrollContainer;
      HorizontalScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new ChatQuickLanguageViewBinding((View) rootView, llContent, scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
