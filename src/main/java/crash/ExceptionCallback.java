/*
 * Subclasses implement the four on-handlers, and callers invoke the matching safe method so that
 * an exception from a handler is printed and does not propagate to the caller.
 */
package crash;

/**
 * Callback whose handlers are invoked through wrappers that catch and print
 * any exception thrown by the implementation.
 */
public abstract class ExceptionCallback {

    public final void safeError(Throwable ex) {
        try { onError(ex); } catch (Throwable ex2) { ex2.printStackTrace(); }
    }
    public final void safeFinish() {
        try { onFinish(); } catch (Throwable ex2) { ex2.printStackTrace(); }
    }
    public final void safeWarning(Throwable ex) {
        try { onWarning(ex); } catch (Throwable ex2) { ex2.printStackTrace(); }
    }

    /**
     * Takes the thread and throwable in the shape of an uncaught-exception handler and forwards
     * both unchanged.
     */
    public final void safeUncaught(Thread thread, Throwable ex) {
        try { onUncaught(thread, ex); } catch (Throwable ex2) { ex2.printStackTrace(); }
    }

    public abstract void onFinish();
    public abstract void onError(Throwable ex);
    public abstract void onWarning(Throwable ex);

    public abstract void onUncaught(Thread thread, Throwable ex);
}
