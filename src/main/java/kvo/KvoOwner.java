package kvo;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kvoevent.KvoEvent;

/**
 * Observed data. Fields tagged with KvoFieldAnnotation are changed through setValue (or announced
 * with notifyKvoEvent), and every KvoHelper bound to this owner hears the change under the field's
 * name.
 */
public class KvoOwner {
    private final transient List<KvoHelper> helpers = new CopyOnWriteArrayList<>();

    final void addHelper(KvoHelper helper) {
        if (!helpers.contains(helper)) {
            helpers.add(helper);
        }
    }

    final void removeHelper(KvoHelper helper) {
        helpers.remove(helper);
    }

    /** Sets the field named name; watchers are told only when the value really changes. */
    public void setValue(String name, Object value) {
        Field field = findField(getClass(), name);
        if (field == null) {
            Log.e("KvoOwner", "no kvo field " + name + " in " + getClass().getName());
            return;
        }
        try {
            Object old = field.get(this);
            if (Objects.equals(old, value)) {
                return;
            }
            field.set(this, value);
            dispatch(new KvoEvent(this, name, old, value, false, KvoEvent.TYPE_SET, -1, 0));
        } catch (IllegalAccessException e) {
            Log.e("KvoOwner", "kvo call failed", e);
        }
    }

    /** Tells the watchers of name that it changed in place, with its current value. */
    public void notifyKvoEvent(String name) {
        Object value = getValue(name);
        dispatch(new KvoEvent(this, name, value, value, false, KvoEvent.TYPE_SET, -1, 0));
    }

    public Object getValue(String name) {
        Field field = findField(getClass(), name);
        if (field == null) {
            return null;
        }
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public final void dispatch(KvoEvent event) {
        for (KvoHelper helper : helpers) {
            helper.onEvent(event);
        }
    }

    static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != KvoOwner.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                KvoFieldAnnotation annotation = field.getAnnotation(KvoFieldAnnotation.class);
                if (annotation != null && annotation.name().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
