/*
 * Binds the views of a bottom menu layout. inflate builds the layout and can add it to a parent,
 * then hands the root to bind. bind looks up the required child views and wraps them with the root
 * in one immutable holder, throwing rather than returning a partial binding when one is missing.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopFromBottomMenuDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layoutMenu;

  public final YFTextView tvItemCancel;

  public PopFromBottomMenuDialogBinding(LinearLayout rootView,
      LinearLayout layoutMenu, YFTextView tvItemCancel) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.tvItemCancel = tvItemCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false and adding the view afterwards still lets the parent
   * supply layout params. When attachToParent is true, parent must be non-null or addView throws.
   */
  public static PopFromBottomMenuDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_from_bottom_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopFromBottomMenuDialogBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves the first missing
    // view's ID for the error message below.
    missingId: {
      id = R.id.layoutMenu;
      LinearLayout layoutMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      YFTextView tvItemCancel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopFromBottomMenuDialogBinding((LinearLayout) rootView, layoutMenu, tvItemCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
