/*
 * Declares one callback that receives the RefreshLayout with its previous and its new
 * RefreshState.
 */
package app.ui.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新状态变化监听器。
 */
public interface StateChangeListener {
    void onStateChanged(
            RefreshLayout refreshContent,
            RefreshState oldState,
            RefreshState newState
    );
}
