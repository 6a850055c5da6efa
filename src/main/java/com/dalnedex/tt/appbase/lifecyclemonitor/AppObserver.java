/*
 * Tracks whether the app is in the foreground by observing a LifecycleOwner and forwarding each
 * event to an optional AppStateListener. onCreate and onStart set the static foreground flag and
 * onStop clears it, and onStart and onStop also tell Analytics whether the app is in the
 * background. The flag is static and shared by every instance, so whichever observer wrote it last
 * decides what isForeground or Companion.isForeground report.
 */
package com.dalnedex.tt.appbase.lifecyclemonitor;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;

import appstate.AppStateListener;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * *app后台回调实例
 */
public final class AppObserver implements DefaultLifecycleObserver {
    public static final Companion Companion = new Companion(null);

    /**
     * May be null; each callback checks it before forwarding.
     */
    public final AppStateListener listener;

    /**
     * Starts false, so isForeground reports background until onCreate or onStart runs.
     */
    public static boolean foreground;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isForeground() {
            // Logs the current value, then returns a second read of the same flag.
            YFLog.INSTANCE.debug("AppObserver", "isForeground :" + AppObserver.isForeground());
            return AppObserver.isForeground();
        }
    }

    public AppObserver(AppStateListener listener) {
        this.listener = listener;
    }

    public AppObserver(AppStateListener listener, int mask, DefaultConstructorMarker marker) {
        // Bit 1 means the listener argument was omitted, so null is used in its place.
        this((mask & 1) != 0 ? null : listener);
    }

    public AppObserver() {
        this(null, 1, null);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        YFLog.INSTANCE.debug("AppObserver", "onCreate");
        AppStateListener l = listener;
        if (l != null) {
            l.onCreate();
        }
        foreground = true;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        YFLog.INSTANCE.debug("AppObserver", "onDestroy");
        AppStateListener l = listener;
        if (l != null) {
            l.onDestroy();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        YFLog.INSTANCE.debug("AppObserver", "onPause");
        AppStateListener l = listener;
        if (l != null) {
            l.onPause();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        YFLog.INSTANCE.debug("AppObserver", "onResume");
        AppStateListener l = listener;
        if (l != null) {
            l.onResume();
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        YFLog.INSTANCE.debug("AppObserver", "onStart");
        // The flag is set before the listener is notified, so the listener already sees
        // isForeground as true.
        foreground = true;
        Analytics.INSTANCE.setBackground(false);
        AppStateListener l = listener;
        if (l != null) {
            l.onStart();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        YFLog.INSTANCE.debug("AppObserver", "onStop");
        // Cleared before the listener is notified, so the listener already sees the app as in the
        // background.
        foreground = false;
        Analytics.INSTANCE.setBackground(true);
        AppStateListener l = listener;
        if (l != null) {
            l.onStop();
        }
    }

    public static final boolean isForeground() {
        return foreground;
    }
}
