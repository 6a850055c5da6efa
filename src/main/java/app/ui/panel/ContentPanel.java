package app.ui.panel;

import android.view.View;

/**
 * 内容面板接口。
 */
public interface ContentPanel {
    /**
     * 获取面板对应的视图。
     */
    View getView();

    /**
     * 隐藏面板。
     */
    void hide();

    /**
     * 显示指定类型的面板内容。
     * @param type 面板类型
     * @param reason 显示原因
     */
    void showContent(int type, String reason);
}
