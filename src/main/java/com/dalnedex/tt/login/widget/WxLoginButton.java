/*
 * Builds a login button as a centered LinearLayout. Each of its three constructors inflates
 * WxLoginButtonBinding into the view itself, keeps the binding, then applies the shared button
 * background selector and centered gravity.
 */
package com.dalnedex.tt.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnedex.tt.login.R;
import com.dalnedex.tt.login.databinding.WxLoginButtonBinding;

import app.common.AppConfig;

public final class WxLoginButton extends LinearLayout {
   /**
    * Gives callers access to the button's inflated child views; each constructor assigns it once.
    */
   public final WxLoginButtonBinding binding;

   public WxLoginButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The view itself is passed as the parent, so the inflated content becomes children of this
      // layout, which the gravity set below then centers.
      WxLoginButtonBinding inflated = WxLoginButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
      this.binding = inflated;
      AppConfig.INSTANCE.getVersionType();

      this.setBackgroundResource(R.drawable.selector_common_button_bg_c50);
      this.setGravity(Gravity.CENTER);
   }

   public WxLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      WxLoginButtonBinding inflated = WxLoginButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
      this.binding = inflated;
      AppConfig.INSTANCE.getVersionType();

      this.setBackgroundResource(R.drawable.selector_common_button_bg_c50);
      this.setGravity(Gravity.CENTER);
   }

   public WxLoginButton(Context context) {
      super(context);
      WxLoginButtonBinding inflated = WxLoginButtonBinding.inflate(LayoutInflater.from(this.getContext()), this);
      this.binding = inflated;
      AppConfig.INSTANCE.getVersionType();

      this.setBackgroundResource(R.drawable.selector_common_button_bg_c50);
      this.setGravity(Gravity.CENTER);
   }
}
