/*
 * Drives a fetch-code text view through an SMS cooldown. startCountdown reads the remaining
 * seconds from LoginGuard and either enables the view with its default label, or disables it and
 * posts CountdownTask. That task updates the label and re-posts itself on the view's queue until
 * the count runs out.
 */
package com.dalnedex.tt.login.phonelogin.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.login.R;

import app.util2.ResourceUtils;

import login.LoginGuard;

public final class FetchSmsCodeView extends YFTextView {
   /**
    * Seconds left to show; startCountdown sets it and each CountdownTask run lowers it by one.
    */
   public int countdown;
   public final CountdownTask countdownTask = new CountdownTask();

   public FetchSmsCodeView(Context context) {
      super(context);
   }

   public FetchSmsCodeView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public FetchSmsCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public final void startCountdown() {
      int remaining = LoginGuard.INSTANCE.getRemainingSmsCooldown();
      if (remaining == 0) {
         this.setText(R.string.login_get_verification_code);
         this.setEnabled(true);
      } else {
         // Example: remaining 3 shows the label for 3, then one second later the label for 2; on
         // the third run the default label returns and the view is enabled.
         this.countdown = remaining;
         this.post(this.countdownTask);
         this.setEnabled(false);
      }
   }

   // Shows the remaining seconds and re-posts itself every second until the cooldown ends.
   private final class CountdownTask implements Runnable {
      @Override
      public void run() {
         String text = ResourceUtils.getString(R.string.login_get_verification_cooling, countdown);
         setText(text);
         --countdown;
         if (countdown > 0) {
            postDelayed(this,1000L);
         } else {
            setText(R.string.login_get_verification_code);
            setEnabled(true);
         }

      }
   }
}
