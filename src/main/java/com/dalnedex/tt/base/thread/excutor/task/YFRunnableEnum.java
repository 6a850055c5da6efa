package com.dalnedex.tt.base.thread.excutor.task;

/** The kind of work a PriorityRunnable does: UI work runs on the main thread, the rest on the pool. */
public enum YFRunnableEnum {
    UI, NETWORK, IO, OTHER
}
