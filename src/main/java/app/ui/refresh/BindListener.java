package app.ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Notified with the RefreshLayout content that has been bound.
 */
public interface BindListener {
    void onBound(RefreshLayout refreshContent);
}
