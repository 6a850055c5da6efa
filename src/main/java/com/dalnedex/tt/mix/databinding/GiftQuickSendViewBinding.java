/*
 * Binds the gift_quick_send_view layout's image, progress view and label to typed fields. inflate
 * attaches the layout to the given parent and binds that parent, so the parent becomes the root.
 * bind checks the three IDs in order and throws a NullPointerException naming the first one it
 * cannot find below the root.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.ProgressView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import java.util.Objects;

public final class GiftQuickSendViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivGift;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final YFTextView tvQuickSendLabel;

  public GiftQuickSendViewBinding(@NonNull View rootView, @NonNull YFImageView ivGift,
      @NonNull ProgressView progress, @NonNull YFTextView tvQuickSendLabel) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.progress = progress;
    this.tvQuickSendLabel = tvQuickSendLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftQuickSendViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent means no fresh root view is returned, and calling this again on the same
    // parent adds a second copy of the layout's views.
    inflater.inflate(R.layout.gift_quick_send_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GiftQuickSendViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if progress is missing, the exception names R.id.progress and
    // the ivGift result is dropped.
    int id;
    missingId: {
      id = R.id.ivGift;
      YFImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvQuickSendLabel;
      YFTextView tvQuickSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSendLabel == null) {
        break missingId;
      }

      return new GiftQuickSendViewBinding((View) rootView, ivGift, progress, tvQuickSendLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
