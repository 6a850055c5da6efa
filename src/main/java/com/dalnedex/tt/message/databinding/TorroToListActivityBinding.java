/*
 * Wraps the visit_me_list_activity layout, a LinearLayout root with a single RecyclerView. inflate
 * creates the tree and calls bind, whose one lookup either succeeds or throws an exception naming
 * mRv.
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

public final class TorroToListActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Bound from the id mRv, the same id name official_message_activity uses; each lookup searches
   * only its own tree.
   */
  public final RecyclerView recyclerView;

  public TorroToListActivityBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TorroToListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters only; the attach happens through addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.visit_me_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TorroToListActivityBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TorroToListActivityBinding((LinearLayout) rootView, recyclerView);
    }
    // With one lookup, this path is reached only when mRv is absent, so the message always ends in
    // id/mRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
