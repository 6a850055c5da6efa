/*
 * Attaches the user_relationship_status_view content to a caller's parent and binds a single
 * YFTextView, tvBtnContent. The parent becomes rootView. bind returns the binding when
 * tvBtnContent is found and otherwise throws naming it.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

public final class UserRelationshipStatusViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFTextView tvBtnContent;

  public UserRelationshipStatusViewBinding(@NonNull View rootView,
      @NonNull YFTextView tvBtnContent) {
    this.rootView = rootView;
    this.tvBtnContent = tvBtnContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRelationshipStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content goes directly into parent, and bind then searches parent for tvBtnContent.
    inflater.inflate(R.layout.user_relationship_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserRelationshipStatusViewBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, after the block exits, it identifies the missing view
    // for the error message.
    int id;
    missingId: {
      id = R.id.tvBtnContent;
      YFTextView tvBtnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnContent == null) {
        break missingId;
      }

      return new UserRelationshipStatusViewBinding(rootView, tvBtnContent);
    }
    // With only one lookup, the message can only ever name tvBtnContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
