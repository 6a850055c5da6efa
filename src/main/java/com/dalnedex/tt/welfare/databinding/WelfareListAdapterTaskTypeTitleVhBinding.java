/*
 * Holds typed references to the task-type title row: its root, the title text and a spacer view.
 * inflate builds the layout and passes the root to bind. bind looks up both children by ID in
 * order and either returns a binding or throws for the first one it cannot find.
 */
package com.dalnedex.tt.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.welfare.R;

public final class WelfareListAdapterTaskTypeTitleVhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView tvTitle;

  @NonNull
  public final View vSpace;

  public WelfareListAdapterTaskTypeTitleVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFTextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareListAdapterTaskTypeTitleVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // happens separately just below when requested.
    View root = inflater.inflate(R.layout.welfare_list_adapter_task_type_title_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareListAdapterTaskTypeTitleVhBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a later check breaks out the message names
    // that view. For example, if tvTitle is found but vSpace is not, the exception reports
    // vSpace's resource name.
    missingId: {
      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Only the two children are searched for; the root itself must be a ConstraintLayout or this
      // cast throws.
      return new WelfareListAdapterTaskTypeTitleVhBinding((ConstraintLayout) rootView, tvTitle,
          vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
