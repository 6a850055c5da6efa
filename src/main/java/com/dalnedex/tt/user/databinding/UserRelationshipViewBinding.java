/*
 * Holds typed references to the four children of the user_relationship_view layout: an image, two
 * text widgets and a LinearLayout. inflate puts the layout's views under a caller's parent and
 * then binds against that parent, so the parent becomes the root. bind can also wrap a hierarchy
 * built elsewhere, and either returns a binding with every field set or throws naming the first id
 * it could not find.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import java.util.Objects;

public final class UserRelationshipViewBinding implements ViewBinding {
  /**
   * The view the children were searched under; after inflate this is the caller's parent, not a
   * view made by the inflater.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivRelationshipIcon;

  @NonNull
  public final YFTextView ivUserRelationship;

  @NonNull
  public final LinearLayout layoutKtRelationship;

  @NonNull
  public final YFTextView tvRelationshipLabel;

  public UserRelationshipViewBinding(@NonNull View rootView,
      @NonNull YFImageView ivRelationshipIcon, @NonNull YFTextView ivUserRelationship,
      @NonNull LinearLayout layoutKtRelationship, @NonNull YFTextView tvRelationshipLabel) {
    this.rootView = rootView;
    this.ivRelationshipIcon = ivRelationshipIcon;
    this.ivUserRelationship = ivUserRelationship;
    this.layoutKtRelationship = layoutKtRelationship;
    this.tvRelationshipLabel = tvRelationshipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRelationshipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated, because the
    // parent is what bind searches and returns as root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_relationship_view, parent);
    // This two-argument inflate attaches the new views to parent, so the children are now
    // descendants of parent and bind can find them there.
    return bind(parent);
  }

  @NonNull
  public static UserRelationshipViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are absent the error names the
      // earliest: with both the icon and the label missing, it reports ivRelationshipIcon.
      id = R.id.ivRelationshipIcon;
      YFImageView ivRelationshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipIcon == null) {
        break missingId;
      }

      id = R.id.ivUserRelationship;
      YFTextView ivUserRelationship = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRelationship == null) {
        break missingId;
      }

      id = R.id.layoutKtRelationship;
      LinearLayout layoutKtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (layoutKtRelationship == null) {
        break missingId;
      }

      id = R.id.tvRelationshipLabel;
      YFTextView tvRelationshipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipLabel == null) {
        break missingId;
      }

      return new UserRelationshipViewBinding(rootView, ivRelationshipIcon, ivUserRelationship,
          layoutKtRelationship, tvRelationshipLabel);
    }
    // getResourceName gives the full package:id/name form of the id that failed, which makes the
    // exception message point straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
