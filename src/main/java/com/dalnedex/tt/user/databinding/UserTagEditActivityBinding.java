/*
 * Holds typed references to the user_tag_edit_activity layout: a ScrollView root containing two
 * FlexboxLayouts, a LinearLayout and three text widgets. inflate creates the layout as its own
 * root, lets the caller choose whether to attach it to a parent, and then binds that new root.
 * bind finds the six children in a fixed order and casts the root to ScrollView. It throws with
 * the resource name of the first child it cannot find.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

public final class UserTagEditActivityBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root; getRoot returns it with that type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * layoutSelectedTagList and layoutTagList are separate FlexboxLayouts, each found by its own id.
   */
  @NonNull
  public final FlexboxLayout layoutSelectedTagList;

  @NonNull
  public final FlexboxLayout layoutTagList;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final YFTextView tvBtnRefresh;

  @NonNull
  public final YFTextView tvSubTitle;

  @NonNull
  public final YFTextView tvTitle;

  public UserTagEditActivityBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout layoutSelectedTagList, @NonNull FlexboxLayout layoutTagList,
      @NonNull LinearLayout mainLayout, @NonNull YFTextView tvBtnRefresh,
      @NonNull YFTextView tvSubTitle, @NonNull YFTextView tvTitle) {
    this.rootView = rootView;
    this.layoutSelectedTagList = layoutSelectedTagList;
    this.layoutTagList = layoutTagList;
    this.mainLayout = mainLayout;
    this.tvBtnRefresh = tvBtnRefresh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTagEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the new root with layout
    // params for that parent without adding it there. The addView below then attaches it only if
    // the caller asked.
    View root = inflater.inflate(R.layout.user_tag_edit_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root itself is bound here, not the parent, so the ScrollView cast in bind
    // applies to this layout's own top view.
    return bind(root);
  }

  @NonNull
  public static UserTagEditActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutSelectedTagList;
      FlexboxLayout layoutSelectedTagList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedTagList == null) {
        break missingId;
      }

      id = R.id.layoutTagList;
      FlexboxLayout layoutTagList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagList == null) {
        break missingId;
      }

      // The field mainLayout is looked up by the id mMainLayout; renaming either side means
      // changing this line.
      id = R.id.mMainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnRefresh;
      YFTextView tvBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRefresh == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      YFTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all six children are found. A root that is not a ScrollView
      // therefore throws ClassCastException here, not the missing-view error.
      return new UserTagEditActivityBinding((ScrollView) rootView, layoutSelectedTagList,
          layoutTagList, mainLayout, tvBtnRefresh, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
