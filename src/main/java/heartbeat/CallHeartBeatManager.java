/*
 * Keeps a call's server heartbeat loop running. start stores the monitor category, room id and im
 * id, then posts heartbeatTask to the worker executor. Each run of the task checks the stopped
 * flag, sends one request through sendHeartbeat and posts itself again. Responses go to the
 * listener: a success passes the allowCall value, and error code 10003 calls onServerRejected and
 * sets stopped. stop and the rejection share that volatile flag, which the task reads at its next
 * run.
 */
package heartbeat;

import app.account.UserSession;

import callback.HttpCallback;

import api.room.HeartbeatReq;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallHeartBeatManager {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by start to "video_monitor" or "audio_monitor" and sent with every heartbeat request.
     */
    public String category;

    public HeartBeatListener listener;

    /**
     * Set by start; with category it forms the request body, so both must be set before the first
     * send.
     */
    public String roomId;

    public String imId;
    public int type;
    /**
     * Written by stop and by the failure callback, read by the task on the worker thread; volatile
     * makes a write visible to the task's next run.
     */
    public volatile boolean stopped;

    // Sends a heartbeat and reschedules itself every 25 seconds until stopped.
    public final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            YFLog yFLog = YFLog.INSTANCE;
            yFLog.debug("CallHeartBeatManager", "server call heartbeat " + CallHeartBeatManager.this.stopped);
            // Once stopped is true, this run neither sends nor reposts, so the chain ends here. A
            // request already in flight still reports to the listener.
            if (CallHeartBeatManager.this.stopped) {
                return;
            }
            CallHeartBeatManager.this.sendHeartbeat();
            // Each run posts at most one successor, so the loop stays a single chain of delayed
            // runs.
            YFTaskExecutor.Companion.getInstance().runOnWorkDelay(this, 25000L);
        }
    };

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface HeartBeatListener {
        void onHeartbeatResult(Integer allowCall);

        void onServerRejected();
    }

    /**
     * With no session token this returns without a request, but the task still reposts itself, so
     * heartbeats resume by themselves once a token exists.
     */
    public final void sendHeartbeat() {
        CharSequence token = UserSession.INSTANCE.getToken();
        if (token == null || token.length() == 0) {
            return;
        }
        // start must run first: HeartbeatRequest rejects a null category or roomId through its
        // null checks.
        HeartbeatRequest heartbeatRequest = new HeartbeatRequest(this.category, this.roomId);
        HttpMaster.INSTANCE.request(heartbeatRequest, new HttpCallback<HeartbeatReq>() {
            @Override
            public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                // Any other error code only logs; the loop keeps running and tries again on the
                // next 25-second run.
                YFLog.INSTANCE.info("CallHeartBeatManager", "serverHeartbeat failed code:" + (httpErrorRsp != null ? Integer.valueOf(httpErrorRsp.code) : null) + " msg:" + (httpErrorRsp != null ? httpErrorRsp.message : null));
                // The server refused the call: notify the listener and stop sending heartbeats.
                if (httpErrorRsp != null && httpErrorRsp.code == 10003) {
                    CallHeartBeatManager.HeartBeatListener listener = CallHeartBeatManager.this.getListener();
                    if (listener != null) {
                        listener.onServerRejected();
                    }
                    CallHeartBeatManager.this.stopped = true;
                }
            }

            // The listener is read when the response arrives, so a listener set after the request
            // was sent still receives the result. A null body reaches the listener as a null
            // allowCall.
            @Override
            public void onSuccess(DataFrom dataFrom, HeartbeatReq heartbeatReq) {
                Integer num;
                YFLog.INSTANCE.info("CallHeartBeatManager", "serverHeartbeat success:" + heartbeatReq);
                CallHeartBeatManager.HeartBeatListener listener = CallHeartBeatManager.this.getListener();
                if (listener == null) {
                    return;
                }
                if (heartbeatReq == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(heartbeatReq.getAllowCall());
                }
                listener.onHeartbeatResult(num);
            }
        });
    }

    public final int getType() {
        return this.type;
    }

    public final HeartBeatListener getListener() {
        return this.listener;
    }

    public final void setListener(HeartBeatListener heartBeatListener) {
        this.listener = heartBeatListener;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void start(String imId, int callType, String roomId) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Only callType 0 maps to "video_monitor"; any other value, for example 1 or 2, maps to
        // "audio_monitor".
        String category = callType == 0 ? "video_monitor" : "audio_monitor";
        YFLog yFLog = YFLog.INSTANCE;
        yFLog.info("CallHeartBeatManager", "onStart imId=" + imId + ", category=" + category + ", roomId=" + roomId);
        this.category = category;
        this.roomId = roomId;
        this.imId = imId;
        // runOnWork has no delay, so the first heartbeat goes out right away on the worker; later
        // ones follow every 25 seconds.
        YFTaskExecutor.Companion.getInstance().runOnWork(this.heartbeatTask);
    }

    /**
     * The posted task is not cancelled; it sees the flag at its next run, up to 25 seconds later,
     * and ends the chain there.
     */
    public final void stop() {
        this.stopped = true;
    }
}
