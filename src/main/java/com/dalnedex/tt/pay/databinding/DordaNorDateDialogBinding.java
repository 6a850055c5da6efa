/*
 * Binds a layout from R.layout.cash_log_date_dialog whose views are inflated straight into a
 * caller-supplied container, which then serves as the root. inflate attaches the layout and runs
 * bind on parent. bind requires one RecyclerView and throws, naming its ID, when it is absent.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.pay.R;

import java.util.Objects;

public final class DordaNorDateDialogBinding implements ViewBinding {
  /**
   * An untyped View because the root is whatever container bind receives, never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView mRv;

  public DordaNorDateDialogBinding(@NonNull View rootView, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DordaNorDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cash_log_date_dialog, parent);
    // Binding parent rather than a separate inflated root means getRoot returns the caller's
    // container, which may hold other children too.
    return bind(parent);
  }

  @NonNull
  public static DordaNorDateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      return new DordaNorDateDialogBinding(rootView, mRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
