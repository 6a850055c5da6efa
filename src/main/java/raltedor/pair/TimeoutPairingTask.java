/*
 * Pairing task of type 1 that tells the server it is waiting and finishes after a timeout the
 * server supplies. start sends status 1; if the task is not cancelled, the reply posts
 * timeoutRunnable on the main thread after the timeout in seconds. When it fires while the task is
 * live and CallRuntime still shows waiting, the listener's onFinished runs. stop removes the
 * pending timeout and sends status 0.
 */
package raltedor.pair;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.call.fastcallpair.pojo.WaitRalteDorPairResp;

import app.call6.CallRuntime;

import callback.HttpCallback;

import request.WaitFastCallPairReq;

public final class TimeoutPairingTask extends PairingTask {
    public final Runnable timeoutRunnable;

    public TimeoutPairingTask() {
        super(1);
        // Built once so that stop can pass the very same instance to cancelOnMain and remove it.
        this.timeoutRunnable = () -> onTimeout(this);
    }

    @Override
    public void start(boolean auto) {
        // The auto flag has no effect for this type.
        requestWaitingStatus(1);
    }

    @Override 
    public void stop() {
        YFTaskExecutor.Companion.getInstance().cancelOnMain(this.timeoutRunnable);
        requestWaitingStatus(0);
    }

    public final void requestWaitingStatus(int status) {
        WaitFastCallPairReq req = new WaitFastCallPairReq(status);
        HttpMaster.INSTANCE.request(req, new HttpCallback<WaitRalteDorPairResp>() {
             @Override
            public  void onSuccess(DataFrom dataFrom, WaitRalteDorPairResp resp) {
                YFLog.INSTANCE.info("PairingTask", "setWaitingPairStatus onSuccess " + resp + ", destroy=" + TimeoutPairingTask.this.isCancelled());
                // Only the status-1 reply schedules the timeout; for example, a timeout of 30
                // becomes 30000 ms. A reply that arrives after cancel schedules nothing.
                if (!TimeoutPairingTask.this.isCancelled() && resp != null && status == 1) {
                    YFTaskExecutor.Companion.getInstance().runOnMainDelay(TimeoutPairingTask.getTimeoutRunnable(TimeoutPairingTask.this), ((long) resp.getTimeout()) * 1000);
                }
            }

             @Override
            public  void onFailure(DataFrom dataFrom,  HttpErrorRsp rsp) {
                YFLog.INSTANCE.error("PairingTask", "setWaitingPairStatus failed " + rsp);
                // A failed status-0 request is only logged, so stopping never reports a failure to
                // the listener.
                if (status == 1) {
                    PairingTask.PairingListener listener = TimeoutPairingTask.this.getListener();
                    if (listener != null) {
                        listener.onFailure(TimeoutPairingTask.this.getTaskType(), rsp);
                    }
                }
            }
        });
    }

    public static final  Runnable getTimeoutRunnable(TimeoutPairingTask task) {
        return task.timeoutRunnable;
    }

    public static final  void onTimeout(TimeoutPairingTask task) {
        YFLog.INSTANCE.info("PairingTask", "TimeoutTask destroy=" + task.isCancelled() + ", waiting=" + CallRuntime.INSTANCE.isWaitingRalteDorPair());
        // If the task was cancelled or the waiting flag was cleared, for example by cancelPair,
        // the timeout does nothing.
        if (!task.isCancelled() && CallRuntime.INSTANCE.isWaitingRalteDorPair()) {
            PairingTask.PairingListener listener = task.getListener();
            if (listener != null) {
                listener.onFinished(task.getTaskType());
            }
        }
    }
}
