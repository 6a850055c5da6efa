package app.ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Notified with the RefreshLayout content that has been attached.
 */
public interface AttachListener {
    void onAttached(RefreshLayout refreshContent);
}
