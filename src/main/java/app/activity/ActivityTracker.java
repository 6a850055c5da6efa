/*
 * Keeps a process-wide record of live activities by hooking Application lifecycle callbacks, and
 * offers helpers that finish groups of them or end the process. register installs callbacks that
 * append each activity to activityStack when it is created, remove it when it is destroyed, and
 * point topActivityRef at whichever activity last resumed. The query and clear methods read
 * activityStack in creation order, with index 0 the oldest, while getCurrentActivity reads the
 * weak reference instead. Nothing is tracked until register has run, so it must be called before
 * the first activity is created.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalnedex.tt.base.log.YFLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker {

    /**
     * All state is static, so every caller of this single instance sees the same stack and
     * reference.
     */
    public static final ActivityTracker instance = new ActivityTracker();

    /**
     * Holds strong references in creation order; the callbacks remove an activity only in
     * onActivityDestroyed, so an entry stays here until the framework destroys it.
     */
    @NotNull
    public static final List<Activity> activityStack = new ArrayList();

    /**
     * Weak so that the last resumed activity can still be collected; it is replaced on each
     * resume, and nothing here clears it on destroy.
     */
    public static WeakReference<Activity> topActivityRef;

    /**
     * Returns the last resumed activity, or null if none has resumed yet or the referent has been
     * collected; it does not depend on the order of activityStack.
     */
    public final Activity getCurrentActivity() {
        final WeakReference ref = topActivityRef;
        return ref != null ? (Activity) ref.get() : null;
    }

    /**
     * Each call registers another callback set, so calling it twice would add every activity to
     * the stack twice.
     */
    public final void register(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Added before logging so that the new activity already appears in the logged
                // list.
                ActivityTracker.getActivityStack().add(activity);
                logActivityState(activity, "onCreated");
            }

            public void onActivityStarted(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            public void onActivityResumed(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                logActivityState(activity, "onResumed");
                // Set on every resume, so after returning from a child activity the parent becomes
                // current again.
                ActivityTracker.setTopActivityRef(new WeakReference(activity));
                // Floating windows (in-app dialogs) follow the screen in front.
                app.floatwindow.FloatWindowManager.INSTANCE.attachWindows(activity);
            }

            public void onActivityPaused(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                app.floatwindow.FloatWindowManager.INSTANCE.detachWindows(activity);
            }

            public void onActivityStopped(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                logActivityState(activity, "onStopped");
            }

            public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
            }

            public void onActivityDestroyed(@NotNull Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Removed before logging, so the destroyed activity is absent from the logged
                // list.
                ActivityTracker.getActivityStack().remove(activity);
                logActivityState(activity, "onDestroyed");
            }

            // Builds one info line of the form action: SimpleName; taskId=N; currList= followed by
            // the simple class names of all tracked activities, oldest first.
            private final void logActivityState(Activity activity, String action) {
                final String clsName = activity.getClass().getSimpleName();
                final StringBuilder builder = new StringBuilder();
                builder.append(action);
                builder.append(": ");
                builder.append(clsName);
                builder.append("; taskId=");
                builder.append(activity.getTaskId());
                builder.append("; currList=");
                final Iterator iterator = ActivityTracker.getActivityStack().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Activity item = (Activity) iterator.next();
                    builder.append(item.getClass().getSimpleName());
                    // separator between entries, none after the last one
                    if (index < ActivityTracker.getActivityStack().size() - 1) {
                        builder.append("\u3001");
                    }
                    index++;
                }
                YFLog.INSTANCE.info("ActivityStackManager", String.valueOf(builder));
            }
        });
    }

    /** Activities that close themselves (e.g. the login screen): clearExcept leaves them open. */
    public static final java.util.Set<String> ignoredActivities = new java.util.HashSet<>();

    public final void addIgnoredActivities(@NotNull String... actName) {
        java.util.Collections.addAll(ignoredActivities, actName);
    }

    public final void clearExcept(@NotNull String... actName) {
        Intrinsics.checkNotNullParameter(actName, "actName");
        final String tag = "ActivityStackManager";
        YFLog.INSTANCE.debug(tag, "clearExcept " + actName);
        // Walks from the newest entry down to index 0 and finishes every activity whose fully
        // qualified class name matches none of actName; with no names given, every tracked
        // activity is finished. For example, a stack of [a.Main, a.Detail] with actName {"a.Main"}
        // finishes only a.Detail.
        for (int i = activityStack.size() - 1; -1 < i; i--) {
            final String clsName = activityStack.get(i).getClass().getName();
            String matched = null;
            for (final String name : actName) {
                if (Intrinsics.areEqual(clsName, name)) {
                    matched = name;
                    break;
                }
            }

            if (matched == null && !ignoredActivities.contains(clsName)) {
                activityStack.get(i).finish();
            }
        }
    }

    public final void clearAbove(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final String tag = "ActivityStackManager";
        YFLog.INSTANCE.debug(tag, "clearUtil " + activity);
        // Finishes entries from the newest down and stops at the first one equal to activity,
        // which is kept. For [A, B, C, D] and B it finishes D and then C. If activity is not
        // tracked, every entry is finished.
        for (int i = activityStack.size() - 1; -1 < i; i--) {
            if (Intrinsics.areEqual(activityStack.get(i), activity)) {
                break;
            }
            activityStack.get(i).finish();
        }
    }

    @Nullable
    public final Activity getTopActivity() {
        return (Activity) CollectionsKt.lastOrNull(activityStack);
    }

    public final boolean containsActivity(@NotNull String actName) {
        Intrinsics.checkNotNullParameter(actName, "actName");
        Iterator iterator = activityStack.iterator();

        Object found;
        while (true) {
            if (iterator.hasNext()) {
                final Object element = iterator.next();
                // Compares fully qualified class names exactly, the same form clearExcept uses, so
                // a simple name such as Main never matches.
                if (!Intrinsics.areEqual(((Activity) element).getClass().getName(), actName)) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        return found != null;
    }

    public final void exitApp() {
        final String tag = "ActivityStackManager";
        YFLog.INSTANCE.debug(tag, "exitApp");
        final Iterable stack = activityStack;
        final Iterator iterator = stack.iterator();

        // Calls finish on every tracked activity, oldest first, before ending the process with
        // status 0.
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            final Activity activity = (Activity) element;
            YFLog.INSTANCE.debug("ActivityStackManager", "exitApp " + activity.getClass().getSimpleName());
            activity.finish();
        }

        System.exit(0);
        // Reached only if System.exit returns, which it does not do normally; it keeps the method
        // from falling through.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /** Finishes every tracked activity above target, so target comes back to the top (IdCardAuthActivity after the face check). */
    public final void backTo(Activity target) {
        int index = activityStack.indexOf(target);
        for (int i = activityStack.size() - 1; index >= 0 && i > index; i--) {
            activityStack.get(i).finish();
        }
    }

    public final void exitToRoot() {
        final String tag = "ActivityStackManager";
        final int size = activityStack.size();
        YFLog.INSTANCE.debug(tag, "exitToRoot before size=" + size);
        // Finishes every entry including index 0, newest first.
        for (int i = size - 1; i >= 0; --i) {
            activityStack.get(i).finish();
        }

        // The size is read again here, so the two log lines show whether any entries were removed
        // during the finish calls.
        YFLog.INSTANCE.debug("ActivityStackManager", "exitToRoot after size=" + activityStack.size());
    }

    @Nullable
    public final Activity getActivityAt(int index) {
        // A negative index counts from the end: with three entries, -1 becomes 2 and -3 becomes 0.
        // Non-negative values are passed unchanged.
        return index < 0 ? (Activity) CollectionsKt.getOrNull(activityStack, activityStack.size() + index) : (Activity) CollectionsKt.getOrNull(activityStack, index);
    }

    /**
     * Returns the live list itself, so a caller that modifies it changes the tracker's state.
     */
    public static final List getActivityStack() {
        return activityStack;
    }

    public static final void setTopActivityRef(WeakReference ref) {
        topActivityRef = ref;
    }
}
