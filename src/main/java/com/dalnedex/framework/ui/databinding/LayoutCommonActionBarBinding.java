/*
 * Binds the common action bar layout. inflate adds that layout straight into the given parent.
 * bind looks up the three child views by id and either returns a binding or throws with the name
 * of the first missing id.
 */
package com.dalnedex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.framework.ui.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import java.util.Objects;

public final class LayoutCommonActionBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivBtnBack;

  @NonNull
  public final YFTextView tvTitle;

  @NonNull
  public final View vUnderLine;

  public LayoutCommonActionBarBinding(@NonNull View rootView, @NonNull YFImageView ivBtnBack,
      @NonNull YFTextView tvTitle, @NonNull View vUnderLine) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.tvTitle = tvTitle;
    this.vUnderLine = vUnderLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then runs on parent
    // itself, so getRoot returns the passed parent, not a new view.
    inflater.inflate(R.layout.layout_common_action_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonActionBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_btn_back;
      YFImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_under_line;
      View vUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vUnderLine == null) {
        break missingId;
      }

      // Unlike the view-pager binding, the root is kept as a plain View with no cast, so any root
      // that holds the three ids is accepted.
      return new LayoutCommonActionBarBinding(rootView, ivBtnBack, tvTitle, vUnderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
