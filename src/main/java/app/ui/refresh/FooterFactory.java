package app.ui.refresh;

import android.content.Context;

import app.refresh.api.d_2;
import app.refresh.api.f_2;

/**
 * Footer 工厂接口。
 */
public interface FooterFactory {
    /**
     * Implementations return the footer d_2 to use with the given f_2 content.
     */
    d_2 createFooter(Context context, f_2 content);
}
