/*
 * Gives typed access to the invited_user_search_activity layout: an input field, an action bar, a
 * RecyclerView and two controls beneath a ConstraintLayout root. bind finds five children in
 * order, reuses the root as rootLayout and constructs the binding only when every lookup succeeds.
 * A missing child stops bind with an exception that carries its resource name.
 */
package com.dalnedex.tt.me.databinding;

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
import com.dalnedex.tt.me.R;

public final class InvitedUserSearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutActionBar;

  /**
   * This is the same instance as root, because bind casts rootView itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Despite its prefix, this field is a YFImageView, so the view with id tvCancel must be an image
   * view of that class.
   */
  @NonNull
  public final YFImageView tvCancel;

  @NonNull
  public final YFTextView tvSearch;

  public InvitedUserSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout layoutActionBar,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rv, @NonNull YFImageView tvCancel,
      @NonNull YFTextView tvSearch) {
    this.root = rootView;
    this.etInput = etInput;
    this.layoutActionBar = layoutActionBar;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvitedUserSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.invited_user_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedUserSearchActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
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

      // No lookup or null check happens here: the root itself is cast, and a root of another type
      // throws ClassCastException at this line.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv;
      // A single RecyclerView is required under id rv. If the layout drops it, the exception names
      // rv.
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

      // rootView is cast again for root, so root and rootLayout hold the same object.
      return new InvitedUserSearchActivityBinding((ConstraintLayout) rootView, etInput,
          layoutActionBar, rootLayout, rv, tvCancel, tvSearch);
    }
    // id holds the failed lookup's value, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
