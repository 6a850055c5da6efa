/*
 * Implements ViewBinding by returning its mutable LinearLayout root field, with no lookup or
 * inflation logic.
 */
package com.dalnedex.tt.me.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterHistoryOrderBinding implements ViewBinding {
   public LinearLayout root;

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
