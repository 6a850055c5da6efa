package com.dalnedex.tt.base.event.kvo.list;

import java.util.List;

import kvo.KvoOwner;
import kvoevent.KvoEvent;

/**
 * Turns an ObservableList change into a KvoEvent of the list's field name, carrying the changed
 * range (index, count) and the list itself as the value.
 */
public final class KvoListHelper {
    private KvoListHelper() {
    }

    public static void notifyInserted(KvoOwner owner, String key, List<?> list, int index, int count) {
        notify(owner, key, list, KvoEvent.TYPE_INSERT, index, count);
    }

    public static void notifyRemoved(KvoOwner owner, String key, List<?> list, int index, int count) {
        notify(owner, key, list, KvoEvent.TYPE_REMOVE, index, count);
    }

    public static void notifyReplaced(KvoOwner owner, String key, List<?> list, int index, int count) {
        notify(owner, key, list, KvoEvent.TYPE_REPLACE, index, count);
    }

    public static void notifyReset(KvoOwner owner, String key, List<?> list) {
        notify(owner, key, list, KvoEvent.TYPE_RESET, 0, list.size());
    }

    private static void notify(KvoOwner owner, String key, List<?> list, int type, int index, int count) {
        if (owner != null) {
            owner.dispatch(new KvoEvent(owner, key, list, list, false, type, index, count));
        }
    }

    /** A run of adjacent positions: start and count. */
    public static final class Range {
        public int start;
        public int count;

        public Range(int start, int count) {
            this.start = start;
            this.count = count;
        }
    }
}
