/*
 * Contract for a floating window: its view, geometry and numeric id.
 */
package app.floatwindow2;

import android.view.View;

public interface FloatWindow {

    View getView();

    FloatWindowInfo getWindowInfo();

    int getFloatWindowId();

}
