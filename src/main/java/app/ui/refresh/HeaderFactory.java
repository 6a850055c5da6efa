package app.ui.refresh;

import android.content.Context;

import app.refresh.api.c_2;
import app.refresh.api.f_2;

/**
 * Header 工厂接口。
 */
public interface HeaderFactory {
    /**
     * Implementations return the header c_2 to use with the given f_2 content.
     */
    c_2 createHeader(Context context, f_2 content);
}
