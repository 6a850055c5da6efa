/*
 * Holds typed references to the views of the code_pwd_input_activity layout. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id, throws a
 * NullPointerException naming the first one that is absent, and otherwise builds the binding
 * through the constructor. Callers then read the public final fields and getRoot.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.login.R;
import com.dalnedex.tt.login.phonelogin.widget.FetchSmsCodeView;

public final class CodePwdInputActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPwdInput;

  @NonNull
  public final YFImageView ivBtnBack;

  @NonNull
  public final YFImageView ivPwdV;

  @NonNull
  public final YFImageView ivTopBg;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final LinearLayout llPwdInput;

  @NonNull
  public final FetchSmsCodeView tvBtnGetVerificationCode;

  @NonNull
  public final YFTextView tvBtnLogin;

  @NonNull
  public final YFTextView tvForgetPwd;

  @NonNull
  public final YFTextView tvSubTitle;

  @NonNull
  public final YFTextView tvTitle;

  @NonNull
  public final YFTextView tvTitle2;

  @NonNull
  public final View vLine;

  /**
   * Stores the given views without checking them; bind is the path that finds and null-checks each
   * one before calling this.
   */
  public CodePwdInputActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeInput, @NonNull EditText etPwdInput, @NonNull YFImageView ivBtnBack,
      @NonNull YFImageView ivPwdV, @NonNull YFImageView ivTopBg, @NonNull LinearLayout llCodeInput,
      @NonNull LinearLayout llPwdInput, @NonNull FetchSmsCodeView tvBtnGetVerificationCode,
      @NonNull YFTextView tvBtnLogin, @NonNull YFTextView tvForgetPwd,
      @NonNull YFTextView tvSubTitle, @NonNull YFTextView tvTitle, @NonNull YFTextView tvTitle2,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etCodeInput = etCodeInput;
    this.etPwdInput = etPwdInput;
    this.ivBtnBack = ivBtnBack;
    this.ivPwdV = ivPwdV;
    this.ivTopBg = ivTopBg;
    this.llCodeInput = llCodeInput;
    this.llPwdInput = llPwdInput;
    this.tvBtnGetVerificationCode = tvBtnGetVerificationCode;
    this.tvBtnLogin = tvBtnLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static CodePwdInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs. parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.code_pwd_input_activity, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true a null parent
    // throws NullPointerException here; a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodePwdInputActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. Reaching the return means every view was present.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. Example: if
      // etCodeInput is found but etPwdInput is not, id is left at R.id.etPwdInput and the
      // remaining lookups are skipped.
      id = R.id.etCodeInput;
      EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.etPwdInput;
      EditText etPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etPwdInput == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      YFImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivPwdV;
      YFImageView ivPwdV = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdV == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      YFImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llCodeInput;
      LinearLayout llCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.llPwdInput;
      LinearLayout llPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (llPwdInput == null) {
        break missingId;
      }

      id = R.id.tvBtnGetVerificationCode;
      FetchSmsCodeView tvBtnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvBtnLogin;
      YFTextView tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      YFTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      YFTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CodePwdInputActivityBinding((ConstraintLayout) rootView, etCodeInput, etPwdInput,
          ivBtnBack, ivPwdV, ivTopBg, llCodeInput, llPwdInput, tvBtnGetVerificationCode, tvBtnLogin,
          tvForgetPwd, tvSubTitle, tvTitle, tvTitle2, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so callers see the same exception type for
    // any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
