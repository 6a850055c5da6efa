package com.dalnedex.tt.base.thread;

import task.runnable.PriorityRunnable;

/**
 * Static entry to YFTaskExecutor: execute() runs on the worker pool, submit() hands a result back
 * on the main thread (ProtocolCall's callbacks), runOnMainThread / postDelayed post to the main
 * thread. (ThreadUtil / ThreadUtils / ThreadExecutor in the tree stand for this class.)
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        YFTaskExecutor.Companion.getInstance().runOnWork(runnable);
    }

    public static void executeDelayed(Runnable runnable, long delayMs) {
        YFTaskExecutor.Companion.getInstance().runOnWorkDelay(runnable, delayMs);
    }

    public static void submit(PriorityRunnable runnable) {
        YFTaskExecutor.Companion.getInstance().runOnMain(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        YFTaskExecutor.Companion.getInstance().runOnMain(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        YFTaskExecutor.Companion.getInstance().runOnMainDelay(runnable, delayMs);
    }
}
