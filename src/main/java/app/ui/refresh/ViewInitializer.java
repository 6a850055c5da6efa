package app.ui.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 视图初始化器接口。
 */
public interface ViewInitializer {
    /**
     * Implementations set up views for the given RefreshLayout content using this context.
     */
    void initView(Context context, RefreshLayout refreshContent);
}
