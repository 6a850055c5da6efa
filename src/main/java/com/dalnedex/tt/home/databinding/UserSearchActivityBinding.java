/*
 * Binds the search screen layout R.layout.user_search_activity: a ConstraintLayout root with an
 * input field, an action bar, a list, a cancel image view and a search text view. inflate creates
 * the layout unattached, optionally adds it to parent and calls bind. bind resolves each child by
 * id and stops at the first one that is absent. The resulting object holds the root twice, as
 * rootView and as root.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.home.R;

public final class UserSearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutActionBar;

  /**
   * The same object as rootView, not a separate child. bind sets it from the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as YFImageView, so the cancel control is an image view despite its tv prefix.
   */
  @NonNull
  public final YFImageView tvCancel;

  @NonNull
  public final YFTextView tvSearch;

  public UserSearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout layoutActionBar, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rv, @NonNull YFImageView tvCancel, @NonNull YFTextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutActionBar = layoutActionBar;
    this.root = root;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root for bind. Adding it to parent is left to the
    // attachToParent branch, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      LinearLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      // No lookup is done for root, so id is left unchanged and no missing-view check applies. The
      // cast throws ClassCastException if the inflated root is not a ConstraintLayout, before the
      // three remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      YFImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      YFTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new UserSearchActivityBinding((ConstraintLayout) rootView, etInput, layoutActionBar,
          root, rv, tvCancel, tvSearch);
    }
    // Reached only after a break, with id still set to the lookup that returned null. For example,
    // it is R.id.rv if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
