/*
 * Gives typed references to the views of the invite_info_download_activity layout, whose root must
 * be a ConstraintLayout. inflate creates that root, optionally adds it to a parent, and passes it
 * to bind. bind checks the required children in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

public final class InviteInfoDownloadActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadData;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final YFTextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  public InviteInfoDownloadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadData, @NonNull LinearLayout layoutType, @NonNull YFTextView tvDate,
      @NonNull TextView tvDateDesc) {
    this.rootView = rootView;
    this.btnDownloadData = btnDownloadData;
    this.layoutType = layoutType;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteInfoDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching.
    // Only an attachToParent of true, which needs a non-null parent, adds the root.
    View root = inflater.inflate(R.layout.invite_info_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteInfoDownloadActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, skipping the return.
    missingId: {
      id = R.id.btnDownloadData;
      Button btnDownloadData = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadData == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      YFTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateDesc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, and it throws
      // ClassCastException if the bound root is any other type.
      return new InviteInfoDownloadActivityBinding((ConstraintLayout) rootView, btnDownloadData,
          layoutType, tvDate, tvDateDesc);
    }
    // The message carries the full resource name of the missing id, for example the name of
    // tvDateDesc when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
