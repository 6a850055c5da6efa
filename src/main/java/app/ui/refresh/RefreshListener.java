/*
 * Joins the bind, attach and state-change callbacks with header and footer progress callbacks, so
 * a single object can be handed every refresh event. Header and footer each get start, moved,
 * released and finish methods.
 */
package app.ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 统一的刷新监听器接口。
 */
public interface RefreshListener extends BindListener, AttachListener, StateChangeListener {
    void onHeaderStart(
            RefreshHeader header,
            int headerHeight,
            int extendHeight
    );

    /**
     * Besides the two heights given to onHeaderStart, this receives a dragging flag, a percent and
     * an offset.
     */
    void onHeaderMoved(
            RefreshHeader header,
            boolean isDragging,
            float percent,
            int offset,
            int headerHeight,
            int extendHeight
    );

    void onHeaderReleased(
            RefreshHeader header,
            int headerHeight,
            int extendHeight
    );

    /**
     * The finish call carries only the header and a success flag, with no heights.
     */
    void onHeaderFinish(
            RefreshHeader header,
            boolean success
    );

    /**
     * Footer methods take the footer and otherwise the same arguments as the header ones, so both can share handling.
     */
    void onFooterStart(
            RefreshFooter footer,
            int footerHeight,
            int extendHeight
    );

    void onFooterMoved(
            RefreshFooter footer,
            boolean isDragging,
            float percent,
            int offset,
            int footerHeight,
            int extendHeight
    );

    void onFooterReleased(
            RefreshFooter footer,
            int footerHeight,
            int extendHeight
    );

    void onFooterFinish(
            RefreshFooter footer,
            boolean success
    );
}
