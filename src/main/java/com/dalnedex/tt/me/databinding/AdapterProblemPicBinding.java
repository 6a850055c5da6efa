/*
 * Implements ViewBinding by returning its mutable RelativeLayout root field, with no lookup or
 * inflation logic.
 */
package com.dalnedex.tt.me.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterProblemPicBinding implements ViewBinding {
   public RelativeLayout root;

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
