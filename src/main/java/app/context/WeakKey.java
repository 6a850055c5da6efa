/*
 * Map key that holds its referent weakly. It captures the referent's class and hash at
 * construction, so hashCode stays stable after the referent is collected.
 */
package app.context;

import java.lang.ref.WeakReference;

public class WeakKey {
    public final WeakReference<Object> ref;
    public final Class<?> type;
    public final int hash;

    /**
     * The referent must be non-null, since getClass and hashCode are called on it here.
     */
    public WeakKey(Object referent) {
        ref = new WeakReference<>(referent);
        type = referent.getClass();
        hash = referent.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (!(o instanceof WeakKey)) {
            equal = false;
        } else {
            WeakKey key = (WeakKey) o;
            Object referent = ref.get();
            Object otherReferent = key.ref.get();
            // Requires the exact same class and a live referent on this side. Once this referent
            // is cleared, the key equals nothing, itself included.
            boolean result = (key.type == type) && (referent != null) && referent.equals(otherReferent);
            equal = result;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
