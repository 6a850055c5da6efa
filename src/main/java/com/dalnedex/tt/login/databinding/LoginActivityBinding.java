/*
 * Holds typed references to the views of the login_activity layout. inflate creates the layout and
 * hands its root to bind. bind looks up each of the nine required children by id and either throws
 * a NullPointerException naming the first missing one or passes them all to the constructor.
 * Callers read the public final fields and getRoot afterwards.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.login.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreementAndPrivacy;

  @NonNull
  public final View cbAgreementAndPrivacyRange;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout layoutBtnWxLogin;

  @NonNull
  public final LinearLayout layoutWechatLogin;

  @NonNull
  public final YFTextView tvDevBtn;

  @NonNull
  public final YFTextView tvPhoneLogin;

  @NonNull
  public final YFTextView tvUserAgreementPrivacy;

  /**
   * Assigns the views as given without null checks; bind is what guarantees each one exists.
   */
  public LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreementAndPrivacy, @NonNull View cbAgreementAndPrivacyRange,
      @NonNull Guideline centerLine, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout layoutBtnWxLogin, @NonNull LinearLayout layoutWechatLogin,
      @NonNull YFTextView tvDevBtn, @NonNull YFTextView tvPhoneLogin,
      @NonNull YFTextView tvUserAgreementPrivacy) {
    this.rootView = rootView;
    this.cbAgreementAndPrivacy = cbAgreementAndPrivacy;
    this.cbAgreementAndPrivacyRange = cbAgreementAndPrivacyRange;
    this.centerLine = centerLine;
    this.ivLogo = ivLogo;
    this.layoutBtnWxLogin = layoutBtnWxLogin;
    this.layoutWechatLogin = layoutWechatLogin;
    this.tvDevBtn = tvDevBtn;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvUserAgreementPrivacy = tvUserAgreementPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent. parent
    // only supplies layout parameters, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of the block with id naming that view; falling through to the
    // return means all nine were found.
    missingId: {
      // Lookups follow field order. Example: if only tvDevBtn is absent, the six lookups before it
      // succeed, id stays R.id.tvDevBtn, and tvPhoneLogin and tvUserAgreementPrivacy are never
      // checked.
      id = R.id.cbAgreementAndPrivacy;
      CheckBox cbAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.cbAgreementAndPrivacyRange;
      // cbAgreementAndPrivacyRange only has to be a plain View, so any view type with that id
      // passes.
      View cbAgreementAndPrivacyRange = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementAndPrivacyRange == null) {
        break missingId;
      }

      id = R.id.centerLine;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutBtnWxLogin;
      LinearLayout layoutBtnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnWxLogin == null) {
        break missingId;
      }

      id = R.id.layoutWechatLogin;
      LinearLayout layoutWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatLogin == null) {
        break missingId;
      }

      id = R.id.tvDevBtn;
      YFTextView tvDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDevBtn == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      YFTextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementPrivacy;
      YFTextView tvUserAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementPrivacy == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new LoginActivityBinding((ConstraintLayout) rootView, cbAgreementAndPrivacy,
          cbAgreementAndPrivacyRange, centerLine, ivLogo, layoutBtnWxLogin, layoutWechatLogin,
          tvDevBtn, tvPhoneLogin, tvUserAgreementPrivacy);
    }
    // getResourceName yields the package:type/entry name for the failed id, so the message says
    // which view is missing. An id with no name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
