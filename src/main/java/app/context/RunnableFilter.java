/*
 * Single-method contract: offer takes a Runnable and returns a boolean.
 */
package app.context;

public interface RunnableFilter {
    public boolean offer(Runnable action);
}
