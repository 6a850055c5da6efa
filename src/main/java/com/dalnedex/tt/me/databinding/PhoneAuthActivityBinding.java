/*
 * Holds typed references to the views of the phone_auth_activity layout: a FrameLayout root with
 * phone and code inputs, an SMS code button, a verify button, agreement controls and several text
 * labels. A caller can use inflate, which builds the layout and hands its root to bind, or call
 * bind directly on a view tree it already has. bind looks up every child by ID before it
 * constructs the object, so a constructed instance never holds a null view reference. The first ID
 * it cannot find ends the lookup with an exception that names that ID.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.phoneauth.widget.GetSmsVerificationButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are public and final; the constructor sets each one once and callers read them
 * directly.
 */
public final class PhoneAuthActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final YFImageView backButton;

  public final CheckBox agreementCheckBox;

  public final View agreementRangeView;

  public final EditText codeInput;

  public final GetSmsVerificationButton getVerificationCodeButton;

  public final LinearLayout inputPhoneLayout;

  public final EditText phoneInput;

  public final RelativeLayout privacyLayout;

  public final YFTextView tipsText;

  public final YFTextView titleText;

  public final YFTextView userAgreementPrivacyText;

  public final YFTextView verifyButton;

  /**
   * Parameters follow the lookup order in bind, not the field order, and each is stored under its
   * matching field name. Swapping two arguments of the same type, such as the two EditTexts or the
   * four YFTextViews, still compiles but wires the wrong view.
   */
  public PhoneAuthActivityBinding(FrameLayout rootView,
      CheckBox agreementCheckBox, View agreementRangeView,
      EditText codeInput, EditText phoneInput, YFImageView backButton,
      LinearLayout inputPhoneLayout, RelativeLayout privacyLayout,
      GetSmsVerificationButton getVerificationCodeButton,
      YFTextView verifyButton, YFTextView tipsText, YFTextView titleText,
      YFTextView userAgreementPrivacyText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementRangeView = agreementRangeView;
    this.codeInput = codeInput;
    this.getVerificationCodeButton = getVerificationCodeButton;
    this.inputPhoneLayout = inputPhoneLayout;
    this.phoneInput = phoneInput;
    this.privacyLayout = privacyLayout;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.userAgreementPrivacyText = userAgreementPrivacyText;
    this.verifyButton = verifyButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PhoneAuthActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root,
    // while adding the view is left to the next step. parent may be null only when attachToParent
    // is false, because that step calls addView on it.
    View root = inflater.inflate(R.layout.phone_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneAuthActivityBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still holds the ID that was missing, and the order of the steps decides
    // which missing view is reported first.
    missingId: {
      id = R.id.cbAgreementAndPrivacy;
      // The lookup takes its return type from the variable, so a view that has this ID but a
      // different class throws a ClassCastException here instead of returning null.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.cbAgreementAndPrivacyRange;
      View agreementRangeView = ViewBindings.findChildViewById(rootView, id);
      if (agreementRangeView == null) {
        break missingId;
      }

      id = R.id.etCodeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      YFImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutInputPhone;
      LinearLayout inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnGetVerificationCode;
      GetSmsVerificationButton getVerificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCodeButton == null) {
        break missingId;
      }

      id = R.id.tvBtnVerify;
      YFTextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUserAgreementPrivacy;
      YFTextView userAgreementPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementPrivacyText == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be a FrameLayout; any
      // other root type throws a ClassCastException, even after every child lookup has passed.
      return new PhoneAuthActivityBinding((FrameLayout) rootView, agreementCheckBox,
          agreementRangeView, codeInput, phoneInput, backButton, inputPhoneLayout, privacyLayout,
          getVerificationCodeButton, verifyButton, tipsText, titleText, userAgreementPrivacyText);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, which makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
