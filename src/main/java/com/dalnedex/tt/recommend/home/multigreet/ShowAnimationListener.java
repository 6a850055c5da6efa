/*
 * Logs a debug line when the batch-greet dialog's show animation ends, and ignores animation start
 * and repeat.
 */
package com.dalnedex.tt.recommend.home.multigreet;

import android.view.animation.Animation;

import com.dalnedex.tt.base.log.YFLog;

public final class ShowAnimationListener
  implements Animation.AnimationListener
{
  public void onAnimationEnd(Animation animation) {
    YFLog.INSTANCE.debug("BatchGreetListDialog", "show onAnimationEnd");
  }

  public void onAnimationRepeat(Animation animation) {}

  public void onAnimationStart(Animation animation) {}

}
