/*
 * Turns CallMonitor updates into Listener callbacks plus delayed re-checks on the main thread.
 * setCallMonitor reports the monitor's no-answer, timeout and status values at once and schedules
 * noAnswerTask and timeoutTask, which later report again with fromMonitor false and the stored
 * monitor's call id. The destroyed flag is set by cancelTimers, by notifyDuration or by a monitor
 * with a duration, and once set it makes later setCallMonitor calls do nothing. Call setListener
 * first, because callbacks made while no listener is set are dropped.
 */
package callmanager;

import com.dalnedex.tt.appbase.biz.im.pojo.CallMonitor;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
* 基于CallMonitor定时任务的 任务管理
* */
public final class CallMonitorManager {

    public static final Companion Companion = new Companion(null);
    public CallMonitor monitor;
    public Listener listener;
    public boolean destroyed;
    /**
     * Each Runnable is built once in the constructor, so cancelOnMain receives the same instance
     * that runOnMainDelay queued.
     */
    public final Runnable noAnswerTask;
    public final Runnable timeoutTask;

    public static final void notifyNoAnswer(CallMonitorManager manager) {
        Listener listener = manager.listener;
        if (listener != null) {
            // Falls back to call id 0 when no monitor has been stored.
            CallMonitor callMonitor = manager.monitor;
            listener.onNoAnswer(false, callMonitor == null ? 0L : callMonitor.getCallId());
        }
    }

    public static final void notifyTimeout(CallMonitorManager manager) {
        Listener listener = manager.listener;
        if (listener != null) {
            CallMonitor callMonitor = manager.monitor;
            listener.onTimeout(false, callMonitor == null ? 0L : callMonitor.getCallId());
        }
    }

    public CallMonitorManager() {
        final CallMonitorManager ctx = this;
        noAnswerTask = () -> notifyNoAnswer(ctx);
        timeoutTask = () -> notifyTimeout(ctx);
    }

    public final void setCallMonitor(CallMonitor callMonitor) {

        YFLog.INSTANCE.debug("CallMonitorManager",

                "setCallMonitor destroy=" + this.destroyed + ", monitor=" + callMonitor);

        // A null monitor or a destroyed manager is ignored, and the previous monitor stays stored.
        if (!this.destroyed&&callMonitor!=null) {
            this.monitor = callMonitor;

            // 如果是首次有给无应答时间 并且是有效的
            if (callMonitor.getNoAnswerSeconds() > 0) {
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onNoAnswer(callMonitor.isNoAnswer(), callMonitor.getCallId());
                }
                // The delay is in milliseconds: noAnswerSeconds 30 queues noAnswerTask 30000 ms
                // later.
                YFTaskExecutor.Companion.getInstance()
                        .runOnMainDelay(this.noAnswerTask, callMonitor.getNoAnswerSeconds() * 1000L);
            }

            if (callMonitor.getTimeoutSeconds() > 0) {
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onTimeout(callMonitor.isTimeout(), callMonitor.getCallId());
                }
                YFTaskExecutor.Companion.getInstance()
                        .runOnMainDelay(this.timeoutTask, callMonitor.getTimeoutSeconds() * 1000L);
            }

            Listener listener = this.listener;
            if (listener != null) {
                listener.onStatusChanged(callMonitor.getStatusText(), callMonitor.getStatusCode());
            }

            // A positive duration marks the manager destroyed before reporting it, so later
            // monitors are ignored; tasks already queued are not cancelled here.
            if (callMonitor.getDuration() > 0) {
                destroyed = true;
                Listener listener1 = this.listener;
                if (listener1 != null) {
                    listener1.onDuration(callMonitor.getDuration());
                    return;
                }
            }
        }
    }

    public final void notifyDuration(long duration) {
        this.destroyed = true;
        Listener cb = this.listener;
        if (cb != null) {
            cb.onDuration((int) duration / 1000);
        }
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Besides marking the manager destroyed, this removes both pending tasks; setting destroyed
     * alone does not stop callbacks that are already queued.
     */
    public final void cancelTimers() {
        this.destroyed = true;
        YFTaskExecutor.Companion.getInstance().cancelOnMain(this.noAnswerTask);
        YFTaskExecutor.Companion.getInstance().cancelOnMain(this.timeoutTask);
    }


    public static interface Listener {
       void onNoAnswer(boolean fromMonitor, long callId);

       void onDuration(int mills);

       void onTimeout(boolean fromMonitor, long callId);

       void onStatusChanged(String status, int code);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
