/*
 * Binds the teen-mode password screen, rooted in a ConstraintLayout, to its code-entry widget, its
 * button text and its tips text. inflate builds the layout, optionally adds it to parent, and then
 * calls bind. bind looks up the three ids in order and throws a NullPointerException naming the
 * first one it cannot find.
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

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.teenmode.VerificationCodeInput;

public final class TeenModePwdSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as VerificationCodeInput, so the view with this id must be that class or a subclass;
   * otherwise the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeInput layoutCodeInput;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final YFTextView tvTips;

  public TeenModePwdSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeInput layoutCodeInput, @NonNull TextView tvBtn,
      @NonNull YFTextView tvTips) {
    this.rootView = rootView;
    this.layoutCodeInput = layoutCodeInput;
    this.tvBtn = tvBtn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenModePwdSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own ConstraintLayout, and
    // parent serves only for layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.teen_mode_pwd_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenModePwdSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a layout missing only tvTips, the first two lookups pass, id ends as R.id.tvTips, and
      // the exception names tvTips.
      id = R.id.layoutCodeInput;
      VerificationCodeInput layoutCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeInput == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout for this cast; bind called on a different root
      // type fails here after the lookups have passed.
      return new TeenModePwdSettingActivityBinding((ConstraintLayout) rootView, layoutCodeInput,
          tvBtn, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
