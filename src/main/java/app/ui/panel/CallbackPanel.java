package app.ui.panel;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * 带回调的面板接口。
 */
public interface CallbackPanel {
    /**
     * 获取面板对应的视图。
     */
    View getView();

    /**
     * 隐藏面板。
     */
    void hide();

    /**
     * 显示带回调的面板内容。
     * 
     * @param type 面板类型
     * @param leftButtonText 左按钮文本
     * @param rightButtonText 右按钮文本
     * @param callback 回调
     */
    void showWithCallback(
        int type,
        String leftButtonText,
        String rightButtonText,
        Function0<Unit> callback
    );
}
