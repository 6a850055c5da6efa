/*
 * Keeps the bound sources of one watcher and routes values from them to the watcher's annotated
 * methods by reflection. bind registers this helper with the source and replays the current
 * values, and onEvent later routes one named change to the matching methods. put and reset group
 * sources under string keys, so a caller can swap sources and later drop them all at once.
 * unbindAll drops every source.
 */
package kvo;

import android.os.Handler;
import android.os.Looper;

import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kvoevent.KvoEvent;

/**
 * Binds a watcher (the object whose methods carry KvoMethodAnnotation) to KvoOwner data. bind()
 * delivers each tagged method the current value once (isInitial), then every change of that name.
 * A method whose annotation has thread = 1 is called on the main thread; others on the caller's.
 */
public class KvoHelper {
    /**
     * The watcher whose annotated methods, on its class or any superclass below Object, receive
     * the events.
     */
    private final Object target;
    /**
     * A copy-on-write list, so iterating it in unbindAll never throws
     * ConcurrentModificationException while bind or unbind run.
     */
    private final List<KvoOwner> sources = new CopyOnWriteArrayList<>();

    public KvoHelper(Object target) {
        this.target = target;
    }

    public void bind(KvoOwner source) {
        // A null or already bound source is ignored, so binding twice neither registers the helper
        // twice nor replays the initial values again.
        if (source == null || sources.contains(source)) {
            return;
        }
        sources.add(source);
        source.addHelper(this);
        // A null name selects every tagged method that accepts this source's class, and each gets
        // the source's current value with a null old value and the initial flag set.
        for (Method method : methodsFor(source, null)) {
            String name = method.getAnnotation(KvoMethodAnnotation.class).name();
            Object value = source.getValue(name);
            invoke(method, new KvoEvent(source, name, null, value, true, KvoEvent.TYPE_SET, -1, 0));
        }
    }

    public void unbind(KvoOwner source) {
        if (source != null) {
            sources.remove(source);
            source.removeHelper(this);
        }
    }

    public void unbindAll() {
        for (KvoOwner source : sources) {
            source.removeHelper(this);
        }
        sources.clear();
    }

    private final java.util.Map<String, KvoOwner> keyed = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Map<String, List<KvoOwner>> earlier = new java.util.concurrent.ConcurrentHashMap<>();

    /** Binds source under key (the source that key held before stays bound until reset(key)). */
    public void put(String key, KvoOwner source) {
        if (source == null) {
            return;
        }
        // keyed holds only the latest source for each key, and a replaced one moves to earlier so
        // that reset can still unbind it. Putting the same source again adds nothing to earlier,
        // and bind then returns at once.
        KvoOwner previous = keyed.put(key, source);
        if (previous != null && previous != source) {
            List<KvoOwner> list = earlier.get(key);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                earlier.put(key, list);
            }
            list.add(previous);
        }
        bind(source);
    }

    /** Unbinds every source put under key since the last reset(key). */
    public void reset(String key) {
        // Earlier sources are unbound first, then the current one; unbind ignores the null that
        // remove gives for an unknown key.
        List<KvoOwner> list = earlier.remove(key);
        if (list != null) {
            for (KvoOwner s : list) {
                unbind(s);
            }
        }
        unbind(keyed.remove(key));
    }

    public boolean isBound(KvoOwner source) {
        return source != null && sources.contains(source);
    }

    /**
     * Routes one change: only the methods whose annotation carries this event's name and accepts
     * its source's class are called.
     */
    void onEvent(KvoEvent event) {
        for (Method method : methodsFor(event.getSource(), event.getName())) {
            invoke(method, event);
        }
    }

    private List<Method> methodsFor(KvoOwner source, String name) {
        List<Method> result = new ArrayList<>();
        // Scans the declared methods of each class from the watcher's own up to, but not
        // including, Object, so private tagged methods of superclasses are found too.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                KvoMethodAnnotation annotation = method.getAnnotation(KvoMethodAnnotation.class);
                if (annotation != null && annotation.sourceClass().isInstance(source)
                        && (name == null || annotation.name().equals(name))) {
                    // Needed so that private or package-private tagged methods can be invoked.
                    method.setAccessible(true);
                    result.add(method);
                }
            }
        }
        return result;
    }

    private void invoke(Method method, KvoEvent event) {
        Runnable call = () -> {
            // A failing method, including an exception thrown inside it, is logged and not
            // rethrown, so one watcher method cannot stop the others from receiving the event.
            try {
                method.invoke(target, event);
            } catch (Exception e) {
                Log.e("KvoHelper", "kvo call failed", e);
            }
        };
        // On the main thread the call runs at once. From another thread, a method marked thread 1
        // is posted and runs later, after invoke has returned.
        if (method.getAnnotation(KvoMethodAnnotation.class).thread() == 1 && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            call.run();
        }
    }
}
