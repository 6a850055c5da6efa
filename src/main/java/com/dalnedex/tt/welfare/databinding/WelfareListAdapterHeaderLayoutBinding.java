/*
 * Holds typed references to the list header layout's root and its banner image. inflate builds the
 * layout and passes the root to bind. bind finds ivBanner by ID and either returns a binding or
 * throws an exception that names the missing view.
 */
package com.dalnedex.tt.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.welfare.R;

public final class WelfareListAdapterHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFImageView ivBanner;

  public WelfareListAdapterHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YFImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareListAdapterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the view
    // is added to the parent below only when asked.
    View root = inflater.inflate(R.layout.welfare_list_adapter_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareListAdapterHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing banner breaks out of this block to the throw, where id still holds R.id.ivBanner
    // so the message names it.
    missingId: {
      id = R.id.ivBanner;
      YFImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new WelfareListAdapterHeaderLayoutBinding((LinearLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
