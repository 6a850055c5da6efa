/*
 * Binds the required views of the phone_login_activity layout to typed final fields. inflate
 * builds the layout and passes its root to bind, and bind can also be called on an existing root.
 * bind looks up the thirteen child ids in a fixed order and calls the constructor only once all of
 * them are found. The first absent id ends the search with a NullPointerException that names it.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.login.R;

public final class PhoneLoginActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind; bind casts it to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field, view id and widget class share one name; later YFTextView declarations in bind still
   * resolve to the class because they sit in type position.
   */
  @NonNull
  public final YFTextView YFTextView;

  @NonNull
  public final CheckBox cbAgreementAndPrivacy;

  @NonNull
  public final View cbAgreementAndPrivacyRange;

  @NonNull
  public final EditText etPhoneNumInput;

  @NonNull
  public final YFImageView ivBtnBack;

  @NonNull
  public final YFImageView ivTopBg;

  @NonNull
  public final YFImageView ivWechatIcon;

  @NonNull
  public final LinearLayout llPhoneNumInput;

  @NonNull
  public final TextView tvDebugAddPhone;

  @NonNull
  public final YFTextView tvNextStep;

  @NonNull
  public final YFTextView tvTitle;

  @NonNull
  public final YFTextView tvTitle2;

  @NonNull
  public final YFTextView tvUserAgreementPrivacy;

  /**
   * Stores each reference as given, without checks; bind is the path that guarantees each argument
   * was found before this runs.
   */
  public PhoneLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFTextView YFTextView, @NonNull CheckBox cbAgreementAndPrivacy,
      @NonNull View cbAgreementAndPrivacyRange, @NonNull EditText etPhoneNumInput,
      @NonNull YFImageView ivBtnBack, @NonNull YFImageView ivTopBg, @NonNull YFImageView ivWechatIcon,
      @NonNull LinearLayout llPhoneNumInput, @NonNull TextView tvDebugAddPhone,
      @NonNull YFTextView tvNextStep, @NonNull YFTextView tvTitle, @NonNull YFTextView tvTitle2,
      @NonNull YFTextView tvUserAgreementPrivacy) {
    this.rootView = rootView;
    this.YFTextView = YFTextView;
    this.cbAgreementAndPrivacy = cbAgreementAndPrivacy;
    this.cbAgreementAndPrivacyRange = cbAgreementAndPrivacyRange;
    this.etPhoneNumInput = etPhoneNumInput;
    this.ivBtnBack = ivBtnBack;
    this.ivTopBg = ivTopBg;
    this.ivWechatIcon = ivWechatIcon;
    this.llPhoneNumInput = llPhoneNumInput;
    this.tvDebugAddPhone = tvDebugAddPhone;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUserAgreementPrivacy = tvUserAgreementPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching, so the single addView below is the only attachment.
    View root = inflater.inflate(R.layout.phone_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the id whose lookup returned null.
    missingId: {
      // id is set before each lookup: if etPhoneNumInput were absent, id would hold
      // R.id.etPhoneNumInput at the break, and the lookups after it would never run.
      id = R.id.YFTextView;
      YFTextView YFTextView = ViewBindings.findChildViewById(rootView, id);
      if (YFTextView == null) {
        break missingId;
      }

      id = R.id.cbAgreementAndPrivacy;
      CheckBox cbAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.cbAgreementAndPrivacyRange;
      View cbAgreementAndPrivacyRange = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementAndPrivacyRange == null) {
        break missingId;
      }

      id = R.id.etPhoneNumInput;
      EditText etPhoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumInput == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      YFImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      YFImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivWechatIcon;
      YFImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.llPhoneNumInput;
      LinearLayout llPhoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumInput == null) {
        break missingId;
      }

      id = R.id.tvDebugAddPhone;
      TextView tvDebugAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugAddPhone == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      YFTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      YFTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementPrivacy;
      YFTextView tvUserAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementPrivacy == null) {
        break missingId;
      }

      return new PhoneLoginActivityBinding((ConstraintLayout) rootView, YFTextView,
          cbAgreementAndPrivacy, cbAgreementAndPrivacyRange, etPhoneNumInput, ivBtnBack, ivTopBg,
          ivWechatIcon, llPhoneNumInput, tvDebugAddPhone, tvNextStep, tvTitle, tvTitle2,
          tvUserAgreementPrivacy);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
