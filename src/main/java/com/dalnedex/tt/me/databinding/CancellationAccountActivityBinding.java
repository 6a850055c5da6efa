/*
 * Binds the cancellation_account_activity layout, holding its ConstraintLayout root and two
 * TextViews. inflate builds the tree and passes its root to bind, which resolves both children by
 * id and either returns the binding or throws naming the first missing id.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancellationAccountActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  public CancellationAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.cancellation_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationAccountActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // tvBtn is checked before tvDesc; if both are missing, only tvBtn is named and tvDesc is
      // never searched.
      id = R.id.tvBtn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast requires the top element to be a ConstraintLayout.
      return new CancellationAccountActivityBinding((ConstraintLayout) rootView, tvBtn, tvDesc);
    }
    // id holds the failed lookup's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
