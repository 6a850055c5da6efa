/*
 * Binds the accusation_reason_adapter layout to typed fields: a ConstraintLayout root with a
 * single reason text view. inflate creates the layout unattached, optionally attaches it to
 * parent, then calls bind, which throws NullPointerException carrying the resource name when the
 * text view is absent.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccusationReasonAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView tvReason;

  public AccusationReasonAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccusationReasonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item root as the return value; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.accusation_reason_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccusationReasonAdapterBinding bind(@NonNull View rootView) {
    // On a missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.tvReason;
      YFTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new AccusationReasonAdapterBinding((ConstraintLayout) rootView, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
