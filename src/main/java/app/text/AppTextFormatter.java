package app.text;

import com.dalnedex.tt.appbase.R;

import config.AppConfig;

import dq.q_2;

import app.util2.ResourceUtils;

import vp.Intrinsics;

public final class AppTextFormatter {
    public static final AppTextFormatter INSTANCE;

    static {
        AppTextFormatter appTextFormatter = new AppTextFormatter();
        INSTANCE = appTextFormatter;
    }

    /**
     * Loads a string resource and passes it through wrapWithAppName; throws if the lookup returns
     * null.
     */
    public final String loadAppText(int resId) {
        String text = ResourceUtils.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(resId)");
        return wrapWithAppName(text);
    }

    /**
     * Passes content, the configured display name and the app_name string to q_2.v; a null app
     * name throws first.
     */
    public final String wrapWithAppName(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        String appName = ResourceUtils.getString(R.string.app_name);
        String displayName = AppConfig.INSTANCE.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(appName, "appName");
        return q_2.v(content, displayName, appName, false, 4, null);
    }
}
