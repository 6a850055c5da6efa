/*
 * Operations a caller uses to get, check, hide and destroy an overlay view.
 */
package app.overlay;

import android.view.View;

public interface OverlayController {
    void destroy();

    View getView();

    void hide();

    boolean isVisible();
}
