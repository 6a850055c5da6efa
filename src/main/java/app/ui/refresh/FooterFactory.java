package app.ui.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Footer 工厂接口。
 */
public interface FooterFactory {
    /**
     * Implementations return the footer RefreshFooter to use with the given RefreshLayout content.
     */
    RefreshFooter createFooter(Context context, RefreshLayout content);
}
