/*
 * Single callback, registered through CallWindow.setCallLayoutListener, that is told when the call
 * page's layout information changes.
 */
package app.call.ui;

public interface CallLayoutListener {
    /**
     * 通话页面UI信息变化
     */
    void onLayoutChanged();
}
