package app.ui.refresh;

import android.content.Context;

import app.refresh.api.f_2;

/**
 * 视图初始化器接口。
 */
public interface ViewInitializer {
    /**
     * Implementations set up views for the given f_2 content using this context.
     */
    void initView(Context context, f_2 refreshContent);
}
