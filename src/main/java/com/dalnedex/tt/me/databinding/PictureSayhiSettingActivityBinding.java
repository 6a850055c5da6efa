/*
 * Binds the picture_sayhi_setting_activity layout, whose LinearLayout root holds one RecyclerView.
 * inflate builds the layout and passes its root to bind. bind looks up the RecyclerView under that
 * root and throws with the missing ID's resource name when it is absent.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictureSayhiSettingActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public PictureSayhiSettingActivityBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PictureSayhiSettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; until the addView below, the parent, if any, only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.picture_sayhi_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PictureSayhiSettingActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PictureSayhiSettingActivityBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
