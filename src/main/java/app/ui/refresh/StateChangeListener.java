package app.ui.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.api.f_2;

/**
 * 刷新状态变化监听器。
 */
public interface StateChangeListener {
    /**
     * Receives both the previous and the new state, so implementations can react to specific
     * transitions.
     */
    void onStateChanged(
            f_2 refreshContent,
            RefreshState oldState,
            RefreshState newState
    );
}
