package app.floatwindow2;

/**
 * Position and size callbacks both carry the full bounds, so handlers need not query the view
 * again.
 */
public interface FloatWindowListener {
    /**
     * 当悬浮窗附加到窗口时，会触发此事件。
     *
     * @param view 悬浮窗实例
     */
    void onAttached(FloatWindow view);

    /** The floating window is taken off the screen. */
    void onDetached(FloatWindow view);

    /**
     * 当悬浮窗位置发生变更时，会触发此事件。
     *
     * @param x      悬浮窗的 x 轴起点坐标
     * @param y      悬浮窗的 y 轴起点坐标
     * @param width  悬浮窗的宽度
     * @param height 悬浮窗的高度
     */
    void onPositionChanged(FloatWindow view, int x, int y, int width, int height);

    /**
     * 当悬浮窗尺寸发生变更时，会触发此事件。
     *
     * @param x      悬浮窗的 x 轴起点坐标
     * @param y      悬浮窗的 y 轴起点坐标
     * @param width  悬浮窗的宽度
     * @param height 悬浮窗的高度
     */
    void onSizeChanged(FloatWindow view, int x, int y, int width, int height);
}
