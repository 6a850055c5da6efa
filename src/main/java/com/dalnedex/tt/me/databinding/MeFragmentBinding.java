/*
 * Gives typed access to the me_fragment layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. bind looks up five children, three of them custom widgets from the home widget
 * package, in a fixed order. It constructs the binding only when all five are found and otherwise
 * throws with the first missing id's resource name.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.home.widget.MeHomeSettingLayout;
import com.dalnedex.tt.me.home.widget.MeProfileLayout;
import com.dalnedex.tt.me.home.widget.MeScrollerView;

public final class MeFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind and getRoot require the inflated root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final YFImageView ivTopBg;

  @NonNull
  public final MeProfileLayout layoutProfile;

  @NonNull
  public final MeHomeSettingLayout layoutSetting;

  /**
   * Filled from R.id.sv, not from an id named scrollerView.
   */
  @NonNull
  public final MeScrollerView scrollerView;

  /**
   * Typed only as View, so any view class under id vStatus satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  public MeFragmentBinding(@NonNull FrameLayout rootView, @NonNull YFImageView ivTopBg,
      @NonNull MeProfileLayout layoutProfile, @NonNull MeHomeSettingLayout layoutSetting,
      @NonNull MeScrollerView scrollerView, @NonNull View vStatus) {
    this.root = rootView;
    this.ivTopBg = ivTopBg;
    this.layoutProfile = layoutProfile;
    this.layoutSetting = layoutSetting;
    this.scrollerView = scrollerView;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually means a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivTopBg;
      YFImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      MeProfileLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      MeHomeSettingLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      // The scroller is looked up under id sv, and its class must be MeScrollerView or the
      // assignment throws ClassCastException.
      id = R.id.sv;
      MeScrollerView scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The FrameLayout cast fails with ClassCastException
      // if the root has another type.
      return new MeFragmentBinding((FrameLayout) rootView, ivTopBg, layoutProfile, layoutSetting,
          scrollerView, vStatus);
    }
    // Turns the failed lookup's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
