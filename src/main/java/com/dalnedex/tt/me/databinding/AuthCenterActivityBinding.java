/*
 * Binds the auth center layout. inflate expands auth_center_activity detached, optionally adds it
 * to parent, then calls bind. bind resolves six required children by ID in a fixed order and wraps
 * them together with the root LinearLayout. The first missing child aborts the binding with a
 * NullPointerException that names its resource.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.me.R;

public final class AuthCenterActivityBinding implements ViewBinding {
   /**
    * Root view; bind casts the passed view to LinearLayout, so the layout's root must be that
    * type.
    */
   public final LinearLayout root;
   public final YFImageView ivBtnBack;
   public final TextView tvTitle2;
   public final SettingItemView vAvatarAuth;
   public final SettingItemView vBankCardBind;
   public final SettingItemView vIdAuth;
   public final SettingItemView vPhoneAuthentication;

   public AuthCenterActivityBinding(LinearLayout root, YFImageView ivBtnBack, TextView tvTitle2, SettingItemView vAvatarAuth, SettingItemView vBankCardBind, SettingItemView vIdAuth, SettingItemView vPhoneAuthentication) {
      this.root = root;
      this.ivBtnBack = ivBtnBack;
      this.tvTitle2 = tvTitle2;
      this.vAvatarAuth = vAvatarAuth;
      this.vBankCardBind = vBankCardBind;
      this.vIdAuth = vIdAuth;
      this.vPhoneAuthentication = vPhoneAuthentication;
   }

   /**
    * view must be the root inflated from auth_center_activity; each lookup is attempted only after
    * the previous one succeeds.
    */
   public static AuthCenterActivityBinding bind(View view) {
      // id tracks the current lookup so the error below can report which view was absent.
      int id = R.id.ivBtnBack;
      YFImageView ivBtnBack = (YFImageView)ViewBindings.findChildViewById(view, id);
      if (ivBtnBack != null) {
         id = R.id.tvTitle2;
         TextView tvTitle2 = (TextView)ViewBindings.findChildViewById(view, id);
         if (tvTitle2 != null) {
            id = R.id.vAvatarAuth;
            SettingItemView vAvatarAuth = (SettingItemView)ViewBindings.findChildViewById(view, id);
            if (vAvatarAuth != null) {
               id = R.id.vBankCardBind;
               SettingItemView vBankCardBind = (SettingItemView)ViewBindings.findChildViewById(view, id);
               if (vBankCardBind != null) {
                  id = R.id.vIdAuth;
                  SettingItemView vIdAuth = (SettingItemView)ViewBindings.findChildViewById(view, id);
                  if (vIdAuth != null) {
                     id = R.id.vPhoneAuthentication;
                     SettingItemView vPhoneAuthentication = (SettingItemView)ViewBindings.findChildViewById(view, id);
                     if (vPhoneAuthentication != null) {
                        return new AuthCenterActivityBinding((LinearLayout)view, ivBtnBack, tvTitle2, vAvatarAuth, vBankCardBind, vIdAuth, vPhoneAuthentication);
                     }
                  }
               }
            }
         }
      }

      // Example: if vIdAuth is missing, the four earlier lookups succeed, vPhoneAuthentication is
      // never looked up, and id is left at R.id.vIdAuth.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public static AuthCenterActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets it supply layout parameters while the call returns the new
      // view itself; parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.auth_center_activity, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
