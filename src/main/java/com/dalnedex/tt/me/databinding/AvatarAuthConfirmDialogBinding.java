/*
 * Binds the avatar auth confirm dialog layout. inflate expands avatar_auth_confirm_dialog
 * detached, optionally attaches it, then calls bind. bind looks up five required children by ID
 * and stops at the first absent one with a NullPointerException that names it.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

public final class AvatarAuthConfirmDialogBinding implements ViewBinding {
   /**
    * Root view; bind casts the passed view to LinearLayout without a check.
    */
   public final LinearLayout root;
   public final RoundedImageView ivAvatar;
   public final YFTextView ivBtnClose;
   /**
    * Refers to the same object as root, so changes made through either field affect one view.
    */
   public final LinearLayout layout;
   public final YFTextView tvMessage;
   public final YFTextView tvNegativeButton;
   public final YFTextView tvPositiveButton;

   public AvatarAuthConfirmDialogBinding(LinearLayout root, RoundedImageView ivAvatar, YFTextView ivBtnClose, LinearLayout layout, YFTextView tvMessage, YFTextView tvNegativeButton, YFTextView tvPositiveButton) {
      this.root = root;
      this.ivAvatar = ivAvatar;
      this.ivBtnClose = ivBtnClose;
      this.layout = layout;
      this.tvMessage = tvMessage;
      this.tvNegativeButton = tvNegativeButton;
      this.tvPositiveButton = tvPositiveButton;
   }

   /**
    * view must be the root inflated from avatar_auth_confirm_dialog; unlike the other fields,
    * layout needs no lookup and so can never be reported missing.
    */
   public static AvatarAuthConfirmDialogBinding bind(View view) {
      int id = R.id.ivAvatar;
      RoundedImageView ivAvatar = (RoundedImageView)ViewBindings.findChildViewById(view, id);
      if (ivAvatar != null) {
         id = R.id.ivBtnClose;
         // The cast requires a YFTextView under R.id.ivBtnClose; any other view type throws
         // ClassCastException.
         YFTextView ivBtnClose = (YFTextView)ViewBindings.findChildViewById(view, id);
         if (ivBtnClose != null) {
            // The root view is also exposed as the layout field.
            LinearLayout layout = (LinearLayout)view;
            id = R.id.tvMessage;
            YFTextView tvMessage = (YFTextView)ViewBindings.findChildViewById(view, id);
            if (tvMessage != null) {
               id = R.id.tvNegativeButton;
               YFTextView tvNegativeButton = (YFTextView)ViewBindings.findChildViewById(view, id);
               if (tvNegativeButton != null) {
                  id = R.id.tvPositiveButton;
                  YFTextView tvPositiveButton = (YFTextView)ViewBindings.findChildViewById(view, id);
                  if (tvPositiveButton != null) {
                     return new AvatarAuthConfirmDialogBinding(layout, ivAvatar, ivBtnClose, layout, tvMessage, tvNegativeButton, tvPositiveButton);
                  }
               }
            }
         }
      }

      // Example: if tvNegativeButton is absent, id still holds R.id.tvNegativeButton and
      // tvPositiveButton is never looked up.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public static AvatarAuthConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Detached inflation returns the new view for bind while parent supplies the layout
      // parameters; parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.avatar_auth_confirm_dialog, parent, false);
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
