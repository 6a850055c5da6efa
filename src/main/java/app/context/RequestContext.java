/*
 * Groups a weakly held key, its ContextHost and a ValueBag of named values, plus a reference
 * counter created at zero and a fixed sticky flag.
 */
package app.context;

import util.IntChecks;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestContext {

    public final WeakKey key;
    public ValueBag store = new ValueBag();
    public final ContextHost host;
    public final AtomicInteger refCount;
    public final boolean sticky;

    public RequestContext(WeakKey key, ContextHost host, boolean sticky) {
        this.key = key;
        this.host = host;
        this.refCount = new AtomicInteger(0);
        this.sticky = sticky;
    }

    public ContextHost getHost() {
        return host;
    }

    public ValueBag getStore() {
        return store;
    }

    public WeakKey getKey() {
        return key;
    }

    public <T> T get(String key) {
        return store.get(key);
    }

    public boolean isLastRef() {
        // The comparison of the current count with 1 is delegated to IntChecks.test.
        return IntChecks.test(refCount.get(), 1);
    }

    public boolean isSticky() {
        return sticky;
    }

    public void put(String key, Object value) {
        // A later put for the same key replaces the mapped value. The item list gains only the
        // first value, unless the earlier mapping was null.
        store.putIfAbsent(key, value);
    }

    public void merge(ValueBag valueBag) {
        this.store.merge(valueBag);
    }
}
