/*
 * Binds the moment_notification_activity layout, a ConstraintLayout root holding a refresh layout
 * and a RecyclerView. inflate creates the tree unattached, adds it to parent only when
 * attachToParent is true, then hands the root to bind. bind looks up layoutSrl, then rv, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentNotificationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerView recyclerView;

  public MomentNotificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.moment_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentNotificationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      // The id rv backs the recyclerView field; if layoutSrl is also absent, only layoutSrl is
      // reported, because it is checked first.
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root given to bind has to be a ConstraintLayout, or this cast throws.
      return new MomentNotificationActivityBinding((ConstraintLayout) rootView, layoutSrl,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
