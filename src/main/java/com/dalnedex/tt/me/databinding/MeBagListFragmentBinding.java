/*
 * Gives typed access to the me_bag_list_fragment layout, a ConstraintLayout root containing one
 * RecyclerView. bind requires that child and throws, naming its id, when it is absent.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.me.R;

public final class MeBagListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the root and list as given. bind is the path that checks the list exists before calling
   * this.
   */
  public MeBagListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
    this.root = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeBagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_bag_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBagListFragmentBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always leaves id equal to R.id.rv, so the message can only
    // name rv.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MeBagListFragmentBinding((ConstraintLayout) rootView, rv);
    }
    // Resolves rv's id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
