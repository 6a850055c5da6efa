/*
 * Binds the about-us layout to typed fields. inflate expands about_us_activity without attaching
 * it, optionally adds it to the parent, then calls bind. bind looks up each required child by ID
 * and wraps them together with the root ConstraintLayout. Lookups run in a fixed nested order and
 * the first absent view stops the chain. The exception then names that view's ID and no binding is
 * returned.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

public final class AboutUsActivityBinding implements ViewBinding {
   /**
    * Root of the inflated layout; it must be a ConstraintLayout because bind casts the passed view
    * without a check.
    */
   public final ConstraintLayout root;
   public final RoundedImageView ivLogo;
   public final YFImageView ivRedPoint;
   public final LinearLayout layoutCheckUpgrade;
   public final YFTextView tvBottomLabel;
   public final TextView tvVersion;
   public final SettingItemView vCaseNumber;
   public final YFTextView vCheckUpgrade;
   public final View vEmpty;
   public final SettingItemView vItemPrivacy;
   public final SettingItemView vItemThirdProtocol;
   public final SettingItemView vItemUserAgreement;

   public AboutUsActivityBinding(ConstraintLayout root, RoundedImageView ivLogo, YFImageView ivRedPoint, LinearLayout layoutCheckUpgrade, YFTextView tvBottomLabel, TextView tvVersion, SettingItemView vCaseNumber, YFTextView vCheckUpgrade, View vEmpty, SettingItemView vItemPrivacy, SettingItemView vItemThirdProtocol, SettingItemView vItemUserAgreement) {
      this.root = root;
      this.ivLogo = ivLogo;
      this.ivRedPoint = ivRedPoint;
      this.layoutCheckUpgrade = layoutCheckUpgrade;
      this.tvBottomLabel = tvBottomLabel;
      this.tvVersion = tvVersion;
      this.vCaseNumber = vCaseNumber;
      this.vCheckUpgrade = vCheckUpgrade;
      this.vEmpty = vEmpty;
      this.vItemPrivacy = vItemPrivacy;
      this.vItemThirdProtocol = vItemThirdProtocol;
      this.vItemUserAgreement = vItemUserAgreement;
   }

   /**
    * view must be the layout's root. Each lookup must return non-null before the next one runs;
    * the binding is returned only when all eleven children are found.
    */
   public static AboutUsActivityBinding bind(View view) {
      // id always holds the ID being looked up, so after a failed lookup it still names the
      // missing view for the message below.
      int id = R.id.ivLogo;
      RoundedImageView ivLogo = (RoundedImageView)ViewBindings.findChildViewById(view, id);
      if (ivLogo != null) {
         id = R.id.ivRedPoint;
         YFImageView ivRedPoint = (YFImageView)ViewBindings.findChildViewById(view, id);
         if (ivRedPoint != null) {
            id = R.id.layoutCheckUpgrade;
            LinearLayout layoutCheckUpgrade = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (layoutCheckUpgrade != null) {
               id = R.id.tvBottomLabel;
               YFTextView tvBottomLabel = (YFTextView)ViewBindings.findChildViewById(view, id);
               if (tvBottomLabel != null) {
                  id = R.id.tvVersion;
                  TextView tvVersion = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvVersion != null) {
                     id = R.id.vCaseNumber;
                     SettingItemView vCaseNumber = (SettingItemView)ViewBindings.findChildViewById(view, id);
                     if (vCaseNumber != null) {
                        id = R.id.vCheckUpgrade;
                        YFTextView vCheckUpgrade = (YFTextView)ViewBindings.findChildViewById(view, id);
                        if (vCheckUpgrade != null) {
                           id = R.id.vEmpty;
                           // No cast here: vEmpty is held as a plain View, so any view type with
                           // this ID is accepted.
                           View vEmpty = ViewBindings.findChildViewById(view, id);
                           if (vEmpty != null) {
                              id = R.id.vItemPrivacy;
                              SettingItemView vItemPrivacy = (SettingItemView)ViewBindings.findChildViewById(view, id);
                              if (vItemPrivacy != null) {
                                 id = R.id.vItemThirdProtocol;
                                 SettingItemView vItemThirdProtocol = (SettingItemView)ViewBindings.findChildViewById(view, id);
                                 if (vItemThirdProtocol != null) {
                                    id = R.id.vItemUserAgreement;
                                    SettingItemView vItemUserAgreement = (SettingItemView)ViewBindings.findChildViewById(view, id);
                                    if (vItemUserAgreement != null) {
                                       // The casts rely on the layout declaring these view types;
                                       // a mismatch throws ClassCastException rather than the
                                       // missing-view error.
                                       return new AboutUsActivityBinding((ConstraintLayout)view, ivLogo, ivRedPoint, layoutCheckUpgrade, tvBottomLabel, tvVersion, vCaseNumber, vCheckUpgrade, vEmpty, vItemPrivacy, vItemThirdProtocol, vItemUserAgreement);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. Example: if tvVersion is absent, id still equals
      // R.id.tvVersion and the message ends with its full resource name.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public static AboutUsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets parent supply layout parameters, and it
      // returns the new view rather than the parent, which is what bind needs.
      View view = inflater.inflate(R.layout.about_us_activity, parent, false);
      // parent must be non-null when attachToParent is true.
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
