package com.dalnedex.tt.dev;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * DevActivity holds only the shared companion; no lifecycle method is overridden.
 */
public final class DevActivity extends Activity {

   public static final DevActivity.DevActivityCompanion companion = new DevActivity.DevActivityCompanion((DefaultConstructorMarker)null);

   public static final class DevActivityCompanion {
      public DevActivityCompanion() {
      }

      public DevActivityCompanion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The body only hands activity and its parameter name to Intrinsics.checkNotNullParameter; nothing else happens
       * here.
       */
      public final void checkActivity(Activity activity) {
         Intrinsics.checkNotNullParameter(activity, "activity");
      }
   }
}
