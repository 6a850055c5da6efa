/*
 * Sends a heartbeat request to the server while a user token exists. Each request reports whether
 * the app is in the foreground and whether a VPN is in use. heartBeatTask calls doHeartBeat and
 * then re-posts itself every 25 seconds until stop is called; restart runs it at once. App start
 * or stop events also force a beat, except for the first event after construction. requestInFlight
 * is set before each request and cleared in both callbacks, which keeps doHeartBeat from sending a
 * second request while one is pending.
 */
package app.heartbeat;

import app.account.UserSession;
import app.util2.VpnStatusCache;

import appstate.ForegroundOverride;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;

import appstate.AppStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeartBeatManager {
    public static final HeartBeatCompanion companion = new HeartBeatCompanion(null);
    public boolean stopped;
    public volatile boolean requestInFlight;
    public boolean firstStart;
    public final Runnable heartBeatTask;

    /**
     * Synchronized so that the flag check and set cannot interleave between the executor thread
     * and the main-thread event handler.
     */
    public final synchronized void doHeartBeat() {
        YFLog.INSTANCE.debug("HeartBeatManager", "doHeartBeat: " + this.requestInFlight);
        if (this.requestInFlight) {
            return;
        }
        CharSequence token = UserSession.INSTANCE.getToken();
        // With no token nothing is sent and the flag stays clear, so the next tick tries again.
        if (token == null || token.length() == 0) {
            return;
        }
        this.requestInFlight = true;
        // Reports 1 only when the app is in the foreground and the override is inactive. An active
        // override reports 0 even in the foreground.
        int foregroundState = ForegroundOverride.INSTANCE.isActive() || !AppObserver.isForeground() ? 0 : 1;
        final HeartBeatRequest request = new HeartBeatRequest(foregroundState, VpnStatusCache.INSTANCE.isVpnInUse());
        HttpMaster.INSTANCE.request(request, new HttpCallback<Object>() {
            @Override
            public void onSuccess(DataFrom category, Object resp) {
                YFLog.INSTANCE.debug("HeartBeatManager", "doHeartBeat success resp=" + resp + ", isForeground=" + request.getForegroundState());
                requestInFlight = false;
            }

            @Override
            public void onFailure(DataFrom category, HttpErrorRsp rsp) {
                YFLog.INSTANCE.debug("HeartBeatManager", "doHeartBeat failed "
                        + (rsp != null ? Integer.valueOf(rsp.code) : null) + ' '
                        + (rsp != null ? rsp.message : null));
                requestInFlight = false;
            }
        });
    }

    /**
     * Setting stopped first means a task already running will not re-post itself. After this,
     * restart still runs the task, but it does nothing.
     */
    public final void stop() {
        this.stopped = true;
        YFTaskExecutor.Companion.getInstance().removeTask(this.heartBeatTask);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removing the pending task before running it keeps a second rescheduling chain from forming
     * alongside the first.
     */
    public final void restart() {
        YFTaskExecutor.Companion.getInstance().removeTask(this.heartBeatTask);
        this.heartBeatTask.run();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onAppState(AppStateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        YFLog.INSTANCE.debug("HeartBeatManager", "onAppState=" + event.getState() + " firstStart=" + this.firstStart);
        // The first event after construction only clears firstStart and sends nothing.
        if (this.firstStart) {
            this.firstStart = false;
            return;
        }
        String state = event.getState();
        // The result of the comparison is discarded, so app_start, app_stop and any other state
        // all reach the same reset and beat below.
        if (!Intrinsics.areEqual(state, "app_start")) {
            Intrinsics.areEqual(state, "app_stop");
        }
        // Clearing the flag lets this forced beat go out even when an earlier request has not
        // answered yet.
        this.requestInFlight = false;
        this.doHeartBeat();
    }

    public final void release() {
    }

    public HeartBeatManager() {
        this.firstStart = true;
        this.heartBeatTask = new Runnable() {
            @Override
            public void run() {
                if (!stopped) {
                    doHeartBeat();
                    // reschedule the next beat in 25 seconds
                    YFTaskExecutor.Companion.getInstance().runOnWorkDelay(this, 25000L);
                }
            }
        };
        // Registering here means onAppState receives events from construction on, before restart
        // has started the loop.
        EventBus.getDefault().register(this);
    }

    public static final class HeartBeatCompanion {
        public HeartBeatCompanion() {
        }

        public HeartBeatCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
