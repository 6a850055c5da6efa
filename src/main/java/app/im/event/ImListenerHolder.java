/*
 * Base for an IM client wrapper. Subclasses supply init, login, logout, message deletion, custom
 * notifications and the registration of call event observers. This class keeps the single
 * ImEventListener, the observer list and the object that guards it. Login state is read from
 * ImStatusManager, not tracked here, and release clears the observers through the subclass hook
 * before dropping the listener.
 */
package app.im.event;

import android.app.Application;

import app.call6.CallEventListener;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import messaging.ImStatusManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one listener plus a shared lock and queue. getChannelObservers returns the live ArrayList, which is
 * not thread-safe and relies on getLock() for synchronization.
 */
public abstract class ImListenerHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private ImEventListener listener;
    private final Object lock = new Object();
    /**
     * The subclasses' observer methods all work through this one list via getChannelObservers.
     */
    private final List<CallEventListener> channelObservers = new ArrayList();

    public final ImEventListener getListener() {
        return this.listener;
    }

    public final Object getLock() {
        return this.lock;
    }

    public final List<CallEventListener> getChannelObservers() {
        return this.channelObservers;
    }

    public abstract void init(Application app);

    public abstract void tryLogin();

    public abstract void logout();

    public abstract boolean isInitCompleted();

    public abstract void deleteMessage(FLIMMessage message, boolean local);

    public abstract void sendCustomNotification(String sessionId, String fromImId, ImCustomNtfContent content);

    public abstract void registerChannelObserver(CallEventListener observe, boolean immediate);

    public abstract void unregisterSignallingEventObserve(CallEventListener observe);

    public abstract void clearChannelObservers();

    /**
     * Overridable; by default it reads the global ImStatusManager state, not anything held by this
     * instance.
     */
    public boolean isLoggedIn() {
        return ImStatusManager.isLoggedIn();
    }

    /** Drops the listener and the signalling observers. */
    public void release() {
        // The subclass hook runs first, while the listener is still set; setListener can attach a
        // new listener afterwards.
        clearChannelObservers();
        this.listener = null;
    }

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
