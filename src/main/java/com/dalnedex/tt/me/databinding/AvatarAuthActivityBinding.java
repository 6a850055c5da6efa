/*
 * Binds the avatar auth layout. inflate expands avatar_auth_activity detached, optionally attaches
 * it, then calls bind. bind resolves eight required children by ID and wraps them together with
 * the root ConstraintLayout. The lookups are nested, so they stop at the first absent view, whose
 * ID then appears in the thrown NullPointerException. On success every field is non-null.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

public final class AvatarAuthActivityBinding implements ViewBinding {
   /**
    * Root of the layout; bind casts the passed view to ConstraintLayout without checking.
    */
   public final ConstraintLayout root;
   public final ImageView imageView;
   public final RoundedImageView ivAvatar;
   public final YFImageView ivBtnBack;
   public final TextView textView;
   public final TextView textView2;
   public final YFTextView tvBtnAuth;
   public final YFTextView tvSamePeopleTips;
   public final TextView tvTitle;

   public AvatarAuthActivityBinding(ConstraintLayout root, ImageView imageView, RoundedImageView ivAvatar, YFImageView ivBtnBack, TextView textView, TextView textView2, YFTextView tvBtnAuth, YFTextView tvSamePeopleTips, TextView tvTitle) {
      this.root = root;
      this.imageView = imageView;
      this.ivAvatar = ivAvatar;
      this.ivBtnBack = ivBtnBack;
      this.textView = textView;
      this.textView2 = textView2;
      this.tvBtnAuth = tvBtnAuth;
      this.tvSamePeopleTips = tvSamePeopleTips;
      this.tvTitle = tvTitle;
   }

   /**
    * view must be the root inflated from avatar_auth_activity; when several IDs are absent, the
    * order of lookups decides which one is reported.
    */
   public static AvatarAuthActivityBinding bind(View view) {
      // id is reassigned before every lookup, so it holds the failing ID once the chain breaks.
      int id = R.id.imageView;
      // Each result is cast to the declared field type; a view of another type under the same ID
      // throws ClassCastException instead of the missing-view error.
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
         id = R.id.ivAvatar;
         RoundedImageView ivAvatar = (RoundedImageView)ViewBindings.findChildViewById(view, id);
         if (ivAvatar != null) {
            id = R.id.ivBtnBack;
            YFImageView ivBtnBack = (YFImageView)ViewBindings.findChildViewById(view, id);
            if (ivBtnBack != null) {
               id = R.id.textView;
               TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
               if (textView != null) {
                  id = R.id.textView2;
                  TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                  if (textView2 != null) {
                     id = R.id.tvBtnAuth;
                     YFTextView tvBtnAuth = (YFTextView)ViewBindings.findChildViewById(view, id);
                     if (tvBtnAuth != null) {
                        id = R.id.tvSamePeopleTips;
                        YFTextView tvSamePeopleTips = (YFTextView)ViewBindings.findChildViewById(view, id);
                        if (tvSamePeopleTips != null) {
                           id = R.id.tvTitle;
                           TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
                           if (tvTitle != null) {
                              return new AvatarAuthActivityBinding((ConstraintLayout)view, imageView, ivAvatar, ivBtnBack, textView, textView2, tvBtnAuth, tvSamePeopleTips, tvTitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: with both textView2 and tvTitle absent, the chain stops at textView2, so only
      // that resource name is reported.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public static AvatarAuthActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so the call returns the new view, which bind needs as
      // its root; parent still supplies the layout parameters.
      View view = inflater.inflate(R.layout.avatar_auth_activity, parent, false);
      // parent must be non-null here.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
