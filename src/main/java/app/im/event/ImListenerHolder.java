package app.im.event;

import app.call6.CallEventListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one listener plus a shared lock and queue. getQueue returns the live ArrayList, which is
 * not thread-safe and relies on getLock() for synchronization.
 */
public abstract class ImListenerHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private ImEventListener listener;
    private final Object lock = new Object();
    private final List<CallEventListener> queue = new ArrayList();

    public final ImEventListener getListener() {
        return this.listener;
    }

    public final Object getLock() {
        return this.lock;
    }

    public final List<CallEventListener> getQueue() {
        return this.queue;
    }

    /**
     * Replaces any previous listener; only one is held at a time.
     */
    public final void setListener(ImEventListener imEventListener) {
        this.listener = imEventListener;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
