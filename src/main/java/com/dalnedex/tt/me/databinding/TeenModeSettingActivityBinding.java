/*
 * Binds the teen-mode settings screen, a ConstraintLayout holding five TextViews, so callers can
 * reach each one by field. inflate creates the layout, optionally adds it to parent, and then
 * delegates to bind. bind resolves the ids in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id that is absent.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.me.R;

public final class TeenModeSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The names textView4 to textView6 mirror their layout ids exactly, so renaming one of those ids
   * in the layout means renaming the field and its lookup here.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  public TeenModeSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvBtn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenModeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teen_mode_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenModeSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which id gets reported: if textView5 and tvDesc are both
      // missing, the loop stops at textView5 and tvDesc is never examined.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This uses the same R.id.tvBtn constant as the password screen's binding. The lookup is
      // limited to this rootView, so the shared id causes no clash between the two screens.
      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Every view is declared as plain TextView, so any TextView subclass in the layout satisfies
      // the assignment; the root must still be a ConstraintLayout for the cast to succeed.
      return new TeenModeSettingActivityBinding((ConstraintLayout) rootView, textView4, textView5,
          textView6, tvBtn, tvDesc);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
