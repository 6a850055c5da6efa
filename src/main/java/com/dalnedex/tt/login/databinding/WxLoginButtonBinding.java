/*
 * Wraps the parent into which the wx_login_button layout is inflated; the binding keeps no child
 * fields, only that parent as its root.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalnedex.tt.login.R;

public final class WxLoginButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WxLoginButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views into parent, so parent itself, not a
    // new view, is what bind wraps and getRoot returns.
    inflater.inflate(R.layout.wx_login_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WxLoginButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WxLoginButtonBinding(rootView);
  }
}
