/*
 * Callback for indexed toggles; the index comes first in onStateChanged but last in onFlagChanged.
 */
package app.callback;

public interface ToggleListener {
    public void onStateChanged(int which, boolean on);
    public void onFlagChanged(boolean flag, int which);
}
