/*
 * Contract of two callbacks, onPause and onRefresh, with no default behaviour.
 */
package app.recycler;

public interface Suspendable {
    void onPause();
    void onRefresh();
}
