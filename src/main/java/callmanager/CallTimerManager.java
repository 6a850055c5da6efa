/*
 * Drives the once-per-second call time text delivered through TimeTickListener. startTimer
 * schedules a java.util.Timer task that reads the engine's duration and either counts down the
 * time limit or shows elapsed time. markConnected switches the display to elapsed time, and
 * stopTimer ends ticking for good.
 */
package callmanager;

import com.dalnedex.tt.appbase.util.TimeFormatUtil;
import com.dalnedex.tt.base.log.YFLog;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*计算时长*/
public final class CallTimerManager{
    public static final Companion Companion = new Companion(null);

    public final CallEngine callEngine;
    public final TimeTickListener listener;
    public int timeLimitMs;
    public boolean connected;
    public boolean stopped;
    public boolean hadStart;
    public Timer timer;

    public CallTimerManager(CallEngine callEngine, TimeTickListener listener) {
        Intrinsics.checkNotNullParameter(callEngine, "callEngine");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.callEngine = callEngine;
        this.listener = listener;
    }

    public final CallEngine getCallEngine() {
        return this.callEngine;
    }

    public final TimeTickListener getListener() {
        return this.listener;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void startTimer(int timeLimitInSeconds) {
        YFLog.INSTANCE.info("CallTimerManager", "onCallStart timeLimit=" + timeLimitInSeconds + ", hadStart=" + hadStart);
        // hadStart is never reset, so a second startTimer call does nothing, even after stopTimer.
        if (hadStart) {
            return;
        } else {
            hadStart = true;
            timeLimitMs = timeLimitInSeconds * 1000;
        }
        timer = new Timer();
        TimerTask timerTask =new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, so onTimeTick is not delivered on
                // the main thread.
                if (stopped) return;

                long duration = callEngine.getDurationMs();

                // While the call is unconnected and has a limit, the time left is shown. With a 60
                // s limit, a duration of 15000 ms shows 45000 ms. At 70000 ms it shows 0 until the
                // 20 s grace ends at 80000 ms, after which elapsed time is shown.
                if (timeLimitMs > 0 &&
                        duration <= timeLimitMs + 20_000 &&
                        !connected) {

                    duration = Math.max(timeLimitMs - duration, 0L);
                }
                String durationText = TimeFormatUtil.INSTANCE.formatMinutesSeconds(duration);
                listener.onTimeTick(durationText);
            }
        };
        Timer timer = this.timer;
        if (timer!=null) {
            timer.schedule(timerTask,0, 1000L);
        }
    }
    public final void stopTimer() {
        stopped = true;
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    public final void markConnected() {
        connected = true;
    }
}
