/*
 * Wraps the official_message_activity layout, a LinearLayout root holding a view bound as line and
 * a list bound as recyclerView. inflate creates the tree, and bind resolves both children by id,
 * throwing on the first one it cannot find.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.message.R;

public final class OfficialMessageActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View line;

  /**
   * Bound from the id mRv rather than an id named recyclerView, so layout edits must keep mRv.
   */
  public final RecyclerView recyclerView;

  public OfficialMessageActivityBinding(LinearLayout rootView, View line,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OfficialMessageActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; addView performs the attach.
    View root = inflater.inflate(R.layout.official_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfficialMessageActivityBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OfficialMessageActivityBinding((LinearLayout) rootView, line, recyclerView);
    }
    // When both views are absent, the message names line, because line is checked before mRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
