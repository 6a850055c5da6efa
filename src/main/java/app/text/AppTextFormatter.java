/*
 * Replaces each case-sensitive occurrence of the configured display name in a text with the
 * app_name string. For example, with display name X and app name Y, "Open X" becomes "Open Y".
 * loadAppText applies this to a string resource.
 */
package app.text;

import com.dalnedex.tt.appbase.R;

import app.common.AppConfig;

import kotlin.text.StringsKt;

import app.util2.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AppTextFormatter {
    public static final AppTextFormatter INSTANCE;

    static {
        AppTextFormatter appTextFormatter = new AppTextFormatter();
        INSTANCE = appTextFormatter;
    }

    public final String loadAppText(int resId) {
        String text = ResourceUtils.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(resId)");
        return wrapWithAppName(text);
    }

    /**
     * Passes content, the configured display name and the app_name string to StringsKt.replace; a null app
     * name throws first.
     */
    public final String wrapWithAppName(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        String appName = ResourceUtils.getString(R.string.app_name);
        String displayName = AppConfig.INSTANCE.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(appName, "appName");
        // Passes false for ignoreCase, so only exact-case matches of the display name are
        // replaced.
        return StringsKt.replace(content, displayName, appName, false);
    }
}
