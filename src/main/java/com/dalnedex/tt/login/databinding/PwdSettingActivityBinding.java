/*
 * Binds sixteen required views of the pwd_setting_activity layout, under a LinearLayout root, to
 * typed final fields. inflate builds the layout and delegates to bind, and bind may also be given
 * a root inflated elsewhere. Lookups run in field order, and the constructor is reached only when
 * every one succeeds, so a caller never receives a partly filled binding. Otherwise a
 * NullPointerException names the first absent id.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.login.R;
import com.dalnedex.tt.login.phonelogin.widget.FetchSmsCodeView;

public final class PwdSettingActivityBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts its argument to LinearLayout, so a root of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPhoneNumInput;

  @NonNull
  public final EditText etReNewPwd;

  @NonNull
  public final YFImageView ivNewPwdV;

  @NonNull
  public final YFImageView ivOldPwdV;

  @NonNull
  public final YFImageView ivRePwdV;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final LinearLayout llPhoneNumInput;

  @NonNull
  public final LinearLayout llReNewPwd;

  /**
   * Typed as FetchSmsCodeView rather than a framework widget, so the layout must declare that
   * class, or a subclass, under this id; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FetchSmsCodeView tvBtnGetVerificationCode;

  @NonNull
  public final TextView tvDebugAddPhone;

  @NonNull
  public final YFTextView tvNextStep;

  /**
   * Takes the views already looked up by bind and keeps them as they are; calling it directly
   * skips the presence checks that bind performs.
   */
  public PwdSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etNewPwd, @NonNull EditText etOldPwd, @NonNull EditText etPhoneNumInput,
      @NonNull EditText etReNewPwd, @NonNull YFImageView ivNewPwdV, @NonNull YFImageView ivOldPwdV,
      @NonNull YFImageView ivRePwdV, @NonNull LinearLayout llCodeInput,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llOldPwd,
      @NonNull LinearLayout llPhoneNumInput, @NonNull LinearLayout llReNewPwd,
      @NonNull FetchSmsCodeView tvBtnGetVerificationCode, @NonNull TextView tvDebugAddPhone,
      @NonNull YFTextView tvNextStep) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etPhoneNumInput = etPhoneNumInput;
    this.etReNewPwd = etReNewPwd;
    this.ivNewPwdV = ivNewPwdV;
    this.ivOldPwdV = ivOldPwdV;
    this.ivRePwdV = ivRePwdV;
    this.llCodeInput = llCodeInput;
    this.llNewPwd = llNewPwd;
    this.llOldPwd = llOldPwd;
    this.llPhoneNumInput = llPhoneNumInput;
    this.llReNewPwd = llReNewPwd;
    this.tvBtnGetVerificationCode = tvBtnGetVerificationCode;
    this.tvDebugAddPhone = tvDebugAddPhone;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates pwd_setting_activity and hands the result to bind; when attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PwdSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself while still letting a
    // non-null parent supply layout parameters; attachment, if wanted, happens once just below.
    View root = inflater.inflate(R.layout.pwd_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: break jumps past the return to the
    // error path with id unchanged.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the failing id; for
      // example, if llNewPwd is absent, the lookups for etCode through llCodeInput succeed, id
      // becomes R.id.llNewPwd, and llOldPwd onward are never searched.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.etPhoneNumInput;
      EditText etPhoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumInput == null) {
        break missingId;
      }

      id = R.id.etReNewPwd;
      EditText etReNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etReNewPwd == null) {
        break missingId;
      }

      id = R.id.ivNewPwdV;
      YFImageView ivNewPwdV = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwdV == null) {
        break missingId;
      }

      id = R.id.ivOldPwdV;
      YFImageView ivOldPwdV = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPwdV == null) {
        break missingId;
      }

      id = R.id.ivRePwdV;
      YFImageView ivRePwdV = ViewBindings.findChildViewById(rootView, id);
      if (ivRePwdV == null) {
        break missingId;
      }

      id = R.id.llCodeInput;
      LinearLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.llNewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.llOldPwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.llPhoneNumInput;
      LinearLayout llPhoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumInput == null) {
        break missingId;
      }

      id = R.id.llReNewPwd;
      LinearLayout llReNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llReNewPwd == null) {
        break missingId;
      }

      id = R.id.tvBtnGetVerificationCode;
      FetchSmsCodeView tvBtnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetVerificationCode == null) {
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

      // The argument order must match the constructor's parameter list; several neighbours share a
      // type, so a swap would still compile.
      return new PwdSettingActivityBinding((LinearLayout) rootView, etCode, etNewPwd, etOldPwd,
          etPhoneNumInput, etReNewPwd, ivNewPwdV, ivOldPwdV, ivRePwdV, llCodeInput, llNewPwd,
          llOldPwd, llPhoneNumInput, llReNewPwd, tvBtnGetVerificationCode, tvDebugAddPhone,
          tvNextStep);
    }
    // Converts the id to its full resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
