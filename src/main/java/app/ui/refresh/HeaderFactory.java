package app.ui.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Header 工厂接口。
 */
public interface HeaderFactory {
    /**
     * Implementations return the header RefreshHeader to use with the given RefreshLayout content.
     */
    RefreshHeader createHeader(Context context, RefreshLayout content);
}
