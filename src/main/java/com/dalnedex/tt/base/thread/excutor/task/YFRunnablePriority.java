package com.dalnedex.tt.base.thread.excutor.task;

/** Order of PriorityRunnables: a lower value() comes first. */
public enum YFRunnablePriority {
    HIGH(1), NORMAL(2), LOW(3);

    private final int value;

    YFRunnablePriority(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
