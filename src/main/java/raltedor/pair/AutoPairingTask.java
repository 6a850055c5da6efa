/*
 * Pairing task of type 0 that repeats the start-pairing request on a timer. start(false) sends the
 * first request; its reply is stored and schedules LoopRunnable on the main thread after
 * waitTimeout seconds. Each tick, while the task is not cancelled and CallRuntime still shows
 * pairing, advances index. It then finishes through the listener once index reaches the reply's
 * max, or reschedules itself and sends an auto request with start(true). stop removes the pending
 * tick.
 */
package raltedor.pair;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.call.fastcallpair.pojo.StartRalteDorPairResp;

import app.call6.CallRuntime;

import callback.HttpCallback;

import request.StartFastCallPairReq;

public final class AutoPairingTask extends PairingTask {
    public final LoopRunnable loopRunnable = new LoopRunnable(this);
    /**
     * Number of ticks so far; it starts at 0 and is only ever increased.
     */
    public int index;

    /**
     * Set only from the reply to the non-auto request, so every tick uses that reply's max and
     * waitTimeout.
     */
    public StartRalteDorPairResp lastResponse;

    public final class LoopRunnable implements Runnable {
        public final AutoPairingTask owner;

        public LoopRunnable(AutoPairingTask autoPairingTask) {
            this.owner = autoPairingTask;
        }

        @Override
        public void run() {
            YFLog.INSTANCE.info("PairingTask", "StartPairingTask destroy=" + this.owner.isCancelled() + ", index=" + this.owner.index + ", rsp=" + this.owner.lastResponse + ", pairing=" + CallRuntime.INSTANCE.isRalteDorPairing());
            // If the task was cancelled or the pairing flag was cleared, the tick returns without
            // calling the listener, and the loop ends quietly.
            if (!this.owner.isCancelled() && CallRuntime.INSTANCE.isRalteDorPairing()) {
                StartRalteDorPairResp resp = this.owner.lastResponse;
                if (resp != null) {
                    AutoPairingTask.setIndex(this.owner, AutoPairingTask.getIndex(this.owner) + 1);
                    // With max 3, ticks 1 and 2 reschedule and send an auto request, and tick 3
                    // reaches 3 >= 3 and reports onFinished. That makes two auto requests over
                    // three intervals.
                    if (AutoPairingTask.getIndex(this.owner) >= resp.getMax()) {
                        PairingTask.PairingListener listener = this.owner.getListener();
                        if (listener != null) {
                            listener.onFinished(this.owner.getTaskType());
                            return;
                        }
                        return;
                    }
                    // The next tick is posted before the request is sent, so the loop's timing
                    // does not depend on how quickly the server replies. For example, waitTimeout
                    // 5 becomes 5000 ms.
                    YFTaskExecutor.Companion.getInstance().runOnMainDelay(this, ((long) resp.getWaitTimeout()) * 1000);
                    this.owner.start(true);
                }
            }
        }
    }

    public AutoPairingTask() {
        super(0);
    }

    @Override
    public void start(boolean auto) {
        YFLog.INSTANCE.info("PairingTask", "start auto=" + auto + ", index=" + this.index);
        // The auto flag is sent as 1 and a manual start as 0.
        StartFastCallPairReq req = new StartFastCallPairReq(auto ? 1 : 0);
        HttpMaster.INSTANCE.request(req, new HttpCallback<StartRalteDorPairResp>() {
             @Override
            public  void onSuccess(DataFrom dataFrom, StartRalteDorPairResp resp) {
                YFLog.INSTANCE.info("PairingTask", "startPairing onSuccess " + resp + ", auto=" + auto + ", destroy=" + AutoPairingTask.this.isCancelled());
                // Only a reply to the non-auto request is stored and starts the loop; replies to
                // auto requests are only logged. A task cancelled before the reply arrives never
                // starts its loop.
                if (!AutoPairingTask.this.isCancelled() && !auto && resp != null) {
                    AutoPairingTask.setLastResponse(AutoPairingTask.this, resp);
                    YFTaskExecutor.Companion.getInstance().runOnMainDelay(AutoPairingTask.getLoopRunnable(AutoPairingTask.this), ((long) resp.getWaitTimeout()) * 1000);
                }
            }

             @Override
            public  void onFailure(DataFrom dataFrom,  HttpErrorRsp rsp) {
                YFLog.INSTANCE.error("PairingTask", "startPairing failed " + rsp);
                // A failed auto request is only logged and the loop carries on; only a failed
                // first request reaches the listener.
                if (!auto) {
                    PairingTask.PairingListener listener = AutoPairingTask.this.getListener();
                    if (listener != null) {
                        listener.onFailure(AutoPairingTask.this.getTaskType(), rsp);
                    }
                }
            }
        });
    }

    @Override 
    public void stop() {
        // Removes the pending tick only. The view model calls cancel right after, so a first reply
        // still in flight finds the task cancelled and schedules nothing.
        YFTaskExecutor.Companion.getInstance().cancelOnMain(this.loopRunnable);
    }

    public static final  LoopRunnable getLoopRunnable(AutoPairingTask task) {
        return task.loopRunnable;
    }

    public static final  int getIndex(AutoPairingTask task) {
        return task.index;
    }

    public static final  StartRalteDorPairResp getLastResponse(AutoPairingTask task) {
        return task.lastResponse;
    }

    public static final  void setIndex(AutoPairingTask task, int index) {
        task.index = index;
    }

    public static final  void setLastResponse(AutoPairingTask task, StartRalteDorPairResp startRalteDorPairResp) {
        task.lastResponse = startRalteDorPairResp;
    }
}
