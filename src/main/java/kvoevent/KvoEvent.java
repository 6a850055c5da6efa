package kvoevent;

import kvo.KvoOwner;

/**
 * One change of a KvoOwner's field (or of an ObservableList under that field's name), handed to
 * each method tagged with KvoMethodAnnotation for that name. The first event after a bind carries
 * the current value and isInitial() true. List events carry the changed range.
 */
public class KvoEvent {
    public static final int TYPE_SET = 0;
    public static final int TYPE_INSERT = 1;
    public static final int TYPE_REMOVE = 2;
    public static final int TYPE_REPLACE = 3;
    public static final int TYPE_RESET = 4;

    private final KvoOwner source;
    private final String name;
    private final Object oldValue;
    private final Object value;
    private final boolean initial;
    private final int type;
    private final int index;
    private final int count;

    public KvoEvent(KvoOwner source, String name, Object oldValue, Object value, boolean initial, int type, int index, int count) {
        this.source = source;
        this.name = name;
        this.oldValue = oldValue;
        this.value = value;
        this.initial = initial;
        this.type = type;
        this.index = index;
        this.count = count;
    }

    public KvoOwner getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public Object getOldValue() {
        return oldValue;
    }

    /** The field's value after the change. */
    public Object getValue() {
        return value;
    }

    public boolean isInitial() {
        return initial;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "KvoEvent{" + name + ", type=" + type + ", index=" + index + ", count=" + count + ", initial=" + initial + '}';
    }
}
