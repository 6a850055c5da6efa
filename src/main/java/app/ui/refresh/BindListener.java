package app.ui.refresh;

import app.refresh.api.f_2;

/**
 * Notified with the f_2 content that has been bound.
 */
public interface BindListener {
    void onBound(f_2 refreshContent);
}
