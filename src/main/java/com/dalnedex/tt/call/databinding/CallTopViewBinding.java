/*
 * Holds typed references to the four views of the call_top_view layout, so callers can reach them
 * without their own lookups. inflate adds the layout's views directly into the given parent and
 * then binds against that parent, so the parent becomes the binding's root. bind can also be
 * called alone on a root whose children already hold the views. It either fills every field or
 * throws, and never returns a partly filled binding.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallTopViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView btnDisconnect;

  @NonNull
  public final YFImageView btnPutAway;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final YFTextView tvDiamond;

  public CallTopViewBinding(@NonNull View rootView, @NonNull YFImageView btnDisconnect,
      @NonNull YFImageView btnPutAway, @NonNull LinearLayout layoutRecharge,
      @NonNull YFTextView tvDiamond) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnPutAway = btnPutAway;
    this.layoutRecharge = layoutRecharge;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflated views are attached to parent at once
    // and parent is returned, which is why parent itself is handed to bind.
    inflater.inflate(R.layout.call_top_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallTopViewBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBtnDisconnect;
      // Field names differ from ids here: btnDisconnect is found by ivBtnDisconnect, and
      // btnPutAway below by ivPutAway.
      YFImageView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.ivPutAway;
      YFImageView btnPutAway = ViewBindings.findChildViewById(rootView, id);
      if (btnPutAway == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      YFTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      return new CallTopViewBinding(rootView, btnDisconnect, btnPutAway, layoutRecharge, tvDiamond);
    }
    // Only the first missing id in lookup order is reported. If both ivPutAway and tvDiamond are
    // absent, the message names ivPutAway, as the package:id/ivPutAway resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
