/*
 * Binds a layout from R.layout.cash_log_type_dialog that is inflated directly into a caller's
 * container, with that container as the root. inflate attaches the views, then bind searches
 * parent for the one required RecyclerView and throws, naming its ID, if it is absent.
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

public final class DordaNorTypeDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView mRv;

  public DordaNorTypeDialogBinding(@NonNull View rootView, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DordaNorTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the parameter, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cash_log_type_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static DordaNorTypeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      // The given view is stored without a cast, so any view containing the RecyclerView is
      // accepted as root.
      return new DordaNorTypeDialogBinding(rootView, mRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
