package app.ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 统一的刷新监听器接口。
 */
public interface RefreshListener extends BindListener, AttachListener, StateChangeListener {
    /**
     * Implementers must supply all eleven methods, including the three inherited ones, because
     * none has a default body.
     */
    void onHeaderStart(
            RefreshFooter header,
            int headerHeight,
            int extendHeight
    );

    void onHeaderMoved(
            RefreshFooter header,
            boolean isDragging,
            float percent,
            int offset,
            int headerHeight,
            int extendHeight
    );

    void onHeaderReleased(
            RefreshFooter header,
            int headerHeight,
            int extendHeight
    );

    void onHeaderFinish(
            RefreshFooter header,
            boolean success
    );

    /**
     * Footer methods take the same arguments as the header ones, so both can share handling.
     */
    void onFooterStart(
            RefreshHeader footer,
            int footerHeight,
            int extendHeight
    );

    void onFooterMoved(
            RefreshHeader footer,
            boolean isDragging,
            float percent,
            int offset,
            int footerHeight,
            int extendHeight
    );

    void onFooterReleased(
            RefreshHeader footer,
            int footerHeight,
            int extendHeight
    );

    void onFooterFinish(
            RefreshHeader footer,
            boolean success
    );
}
