/*
 * Declares what a call window offers: its view and floating overlay, setting data, a title and a
 * delegate for its actions, and being dismissed or destroyed.
 */
package app.callwindow;

import android.view.View;

import app.overlay.OverlayController;

import com.dalnedex.tt.call.callwindow.CallWindowData;

public interface CallWindow {
    void dismiss();

    OverlayController getFloatingWindow();

    View getView();

    boolean isVisible2();

    void onDestroy();

    void setData(CallWindowData data);

    void setDelegate(CallWindowDelegate delegate);

    void setTitle(String title);

    public static final class CallWindowHelper {
        /**
         * The body is empty, so calling it changes nothing.
         */
        public static void setVisible(CallWindow $this, boolean visible) {
        }
    }
}
