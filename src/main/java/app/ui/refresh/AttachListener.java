package app.ui.refresh;

import app.refresh.api.f_2;

/**
 * Notified with the f_2 content that has been attached.
 */
public interface AttachListener {
    void onAttached(f_2 refreshContent);
}
