/*
 * Base class for pairing tasks. It fixes the task type at construction and holds a cancelled flag
 * and a listener that subclass callbacks check before acting. cancel sets the flag and drops the
 * listener, so later results reach no one; removing work that is already scheduled is left to each
 * subclass's stop.
 */
package raltedor.pair;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

public abstract class PairingTask {

    // 0: AutoPairingTask, 1: TimeoutPairingTask
    public final  int taskType;
    /**
     * Subclass callbacks test this before they schedule more work or report a finish.
     */
    public boolean cancelled;

    public PairingListener listener;

    public static final Companion Companion = new Companion();

    public interface PairingListener {

        void onFailure(int taskType,  HttpErrorRsp rsp);

        void onFinished(int taskType);
    }

    public PairingTask(int taskType) {
        this.taskType = taskType;
    }

    public abstract void start( boolean auto);

     public abstract void stop();

    public final  void cancel() {
        this.cancelled = true;
        this.listener = null;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final PairingListener getListener() {
        return this.listener;
    }

    public final int getTaskType() {
        return this.taskType;
    }

    public final  void setListener(PairingListener listener) {
        this.listener = listener;
    }

     public static final class Companion {
        public Companion() {
        }
    }
}
