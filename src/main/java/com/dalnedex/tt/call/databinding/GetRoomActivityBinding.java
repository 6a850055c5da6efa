/*
 * Wraps the get_room_activity layout, whose only exposed view is its root ConstraintLayout;
 * inflate creates the layout and passes it to bind, which just casts the root.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnedex.tt.call.R;

public final class GetRoomActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GetRoomActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetRoomActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with a
    // message naming the argument; a root that is not a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GetRoomActivityBinding((ConstraintLayout) rootView);
  }
}
