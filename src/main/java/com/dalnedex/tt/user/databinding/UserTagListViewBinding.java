/*
 * Holds typed references to the user_tag_list_view layout's tag FlexboxLayout, a subtitle TextView
 * and a title text widget. inflate adds the layout's views to a caller's parent and binds against
 * that parent, so the parent is the root. bind checks three ids in order and throws naming the
 * first one missing.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import java.util.Objects;

public final class UserTagListViewBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind, not a separate layout root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout layoutTagList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final YFTextView title;

  public UserTagListViewBinding(@NonNull View rootView, @NonNull FlexboxLayout layoutTagList,
      @NonNull TextView subtitle, @NonNull YFTextView title) {
    this.rootView = rootView;
    this.layoutTagList = layoutTagList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTagListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because it becomes the
    // search root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_tag_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserTagListViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutTagList;
      FlexboxLayout layoutTagList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagList == null) {
        break missingId;
      }

      // The field subtitle is found by the id tvSubtitle, and it is a plain TextView while title
      // uses YFTextView.
      id = R.id.tvSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The field title is found by the id tvTitle. If both subtitle and title are missing, only
      // tvSubtitle is reported, since it is checked first.
      id = R.id.tvTitle;
      YFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UserTagListViewBinding(rootView, layoutTagList, subtitle, title);
    }
    // This is reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
