/*
 * Keeps the latest call remind in static state and fans it out to registered listeners.
 * setCalvaTo stores and broadcasts, resetCalvaTo clears and sends onReset, and addListener
 * replays the current remind so a late subscriber still receives it. clear drops the listeners and
 * the remind without notifying anyone.
 */
package app.calvato;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfCalvaTo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CalvaToManager {
    public static IMNtfCalvaTo currentRemind;
    public static final CalvaToManager INSTANCE = new CalvaToManager();
    public static final List<CalvaToListener> listeners = new ArrayList();

    public interface CalvaToListener {
        void onCalvaTo(IMNtfCalvaTo calvaTo);

        void onReset();
    }

    public final void clear() {
        listeners.clear();
        currentRemind = null;
    }

    public final void resetCalvaTo() {
        currentRemind = null;
        Iterator it = CollectionsKt.toList(listeners).iterator();
        while (it.hasNext()) {
            ((CalvaToListener) it.next()).onReset();
        }
    }

    /**
     * No duplicate check: a listener added twice gets every callback twice.
     */
    public final void addListener(CalvaToListener listener) {
        listeners.add(listener);
        IMNtfCalvaTo remind = currentRemind;
        if (remind != null) {
            listener.onCalvaTo(remind);
        }
    }

    public final void removeListener(CalvaToListener listener) {
        listeners.remove(listener);
    }

    public final void setCalvaTo(IMNtfCalvaTo calvaTo) {
        // A null remind is ignored, leaving the stored remind and the listeners untouched.
        if (calvaTo == null) {
            return;
        }
        currentRemind = calvaTo;
        Iterator it = CollectionsKt.toList(listeners).iterator();
        while (it.hasNext()) {
            ((CalvaToListener) it.next()).onCalvaTo(calvaTo);
        }
    }
}
