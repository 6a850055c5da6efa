package app.ui.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Header 工厂接口。
 */
public interface HeaderFactory {
    /**
     * Implementations return the header RefreshFooter to use with the given RefreshLayout content.
     */
    RefreshFooter createHeader(Context context, RefreshLayout content);
}
