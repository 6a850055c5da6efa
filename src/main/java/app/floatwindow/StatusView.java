/*
 * Contract for a view that can be shown, hidden and queried for visibility.
 */
package app.floatwindow;

import android.view.View;

public interface StatusView {
    View getView();

    void hide();

    boolean isShowing();

    void show();
}
