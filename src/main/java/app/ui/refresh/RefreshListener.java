package app.ui.refresh;

import app.refresh.api.c_2;
import app.refresh.api.d_2;

/**
 * 统一的刷新监听器接口。
 */
public interface RefreshListener extends BindListener, AttachListener, StateChangeListener {
    /**
     * Implementers must supply all eleven methods, including the three inherited ones, because
     * none has a default body.
     */
    void onHeaderStart(
            c_2 header,
            int headerHeight,
            int extendHeight
    );

    void onHeaderMoved(
            c_2 header,
            boolean isDragging,
            float percent,
            int offset,
            int headerHeight,
            int extendHeight
    );

    void onHeaderReleased(
            c_2 header,
            int headerHeight,
            int extendHeight
    );

    void onHeaderFinish(
            c_2 header,
            boolean success
    );

    /**
     * Footer methods take the same arguments as the header ones, so both can share handling.
     */
    void onFooterStart(
            d_2 footer,
            int footerHeight,
            int extendHeight
    );

    void onFooterMoved(
            d_2 footer,
            boolean isDragging,
            float percent,
            int offset,
            int footerHeight,
            int extendHeight
    );

    void onFooterReleased(
            d_2 footer,
            int footerHeight,
            int extendHeight
    );

    void onFooterFinish(
            d_2 footer,
            boolean success
    );
}
