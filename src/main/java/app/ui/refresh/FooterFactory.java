package app.ui.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Footer 工厂接口。
 */
public interface FooterFactory {
    /**
     * Implementations return the footer RefreshHeader to use with the given RefreshLayout content.
     */
    RefreshHeader createFooter(Context context, RefreshLayout content);
}
