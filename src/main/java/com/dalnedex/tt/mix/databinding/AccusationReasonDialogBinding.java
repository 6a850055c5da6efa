/*
 * Binds the accusation_reason_dialog layout to typed fields: a ConstraintLayout root holding a
 * cancel text view and a list RecyclerView. inflate builds the layout unattached, optionally adds
 * it to parent, then calls bind, which resolves both children by id and throws
 * NullPointerException naming the first one not found.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccusationReasonDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView cancel;

  @NonNull
  public final RecyclerView rvList;

  public AccusationReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFTextView cancel, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccusationReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the dialog layout's own root, which bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.accusation_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccusationReasonDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.cancel;
      // cancel is checked before rvList, so if both are missing the message names cancel.
      YFTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is raised.
      return new AccusationReasonDialogBinding((ConstraintLayout) rootView, cancel, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
