/*
 * Holds the app's runtime settings in static fields, so every caller going through INSTANCE reads
 * the same values. The static block supplies defaults, configure overwrites twelve of them in one
 * call, and the getters read them back at call time. getDisplayName, getBizId and
 * getProviderAuthority derive their results rather than returning a field as is.
 */
package app.common;

import androidx.annotation.NonNull;

public final class AppConfig {
    public static final AppConfig INSTANCE;

    /**
     * Defaults to 1. BuglyCrashCallback attaches it to crash reports under the key fl_channel.
     */
    public static int environmentType;

    public static int versionType;


    public static String serverUrl;
    public static String serverTestUrl;
    public static String h5Url;
    public static String h5TestUrl;
    public static String webFlag;
    public static String appScheme;
    public static String appHost;
    public static String oneKeyLoginSecret;
    public static String meiqiaKey;
    public static String ttAppId;
    /** The IM (and RTC) app key; unset, the SDK stand-ins need none. */
    public static String imAppKey;
    /** The name the app's texts are written with (AppTextFormatter swaps it for app_name); a setting, app_name_placeholder until set. */
    public static String displayName;

    @NonNull
    public final String getDisplayName() {
        // An empty string counts as unset here, just like null, so the result is never null or
        // empty unless the resource itself is.
        if (displayName != null && !displayName.isEmpty()) {
            return displayName;
        }
        return app.util2.ResourceUtils.getString(com.dalnedex.tt.appbase.R.string.app_name_placeholder);
    }

    public static String getAppKey() {
        return imAppKey;
    }

    public final int getEnvironmentType() {
        return environmentType;
    }

    @NonNull
    public final String getAppHost() {
        return appHost;
    }

    @NonNull
    public final String getAppScheme() {
        return appScheme;
    }


    @NonNull
    public final String getH5Url() {
        return h5Url;
    }


    @NonNull
    public final String getH5UrlTest() {
        return h5TestUrl;
    }


    @NonNull
    public final String getMeiqiaKey() {
        return meiqiaKey;
    }


    @NonNull
    public final String getOneKeyLoginSecret() {
        return oneKeyLoginSecret;
    }

    public final int getVersionType() {
        return versionType;
    }

    @NonNull
    public final String getServerTestUrl() {
        return serverTestUrl;
    }

    @NonNull
    public final String getServerUrl() {
        return serverUrl;
    }


    @NonNull
    /** The app's business id (the app id of its web pages): ttAppId as a number, 0 when it is none. */
    public final int getBizId() {
        // Example: "1001" gives 1001, while "" or "12a" throws NumberFormatException and gives 0.
        // A null ttAppId also ends up in the catch.
        try {
            return Integer.parseInt(ttAppId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The FileProvider authority the manifest declares (the downloaded APK is handed to the installer through it). */
    public final String getProviderAuthority() {
        // Example: package "com.example.app" gives "com.example.app.fileprovider".
        return app.env.AppEnv.INSTANCE.getPackageName() + ".fileprovider";
    }

    public final String getWebFlag() {
        return webFlag;
    }

    public final void configure(
            int environmentType,
            int versionType,
            @NonNull String serverUrl,
            @NonNull String serverTestUrl,
            @NonNull String h5Url,
            @NonNull String h5UrlTest,
            @NonNull String webFlag,
            @NonNull String appScheme,
            @NonNull String appHost,
            @NonNull String oneKeyLoginSecret,
            @NonNull String meiqiaKey,
            @NonNull String ttAppId) {
        // Each argument replaces a static default outright, and a later call replaces it again.
        // Getters read the fields at call time, so values copied out before this runs keep the
        // defaults.
        AppConfig.environmentType = environmentType;
        AppConfig.versionType = versionType;
        AppConfig.serverUrl = serverUrl;
        AppConfig.serverTestUrl = serverTestUrl;
        AppConfig.h5Url = h5Url;
        AppConfig.h5TestUrl = h5UrlTest;
        AppConfig.webFlag = webFlag;
        AppConfig.appScheme = appScheme;
        AppConfig.appHost = appHost;
        AppConfig.oneKeyLoginSecret = oneKeyLoginSecret;
        AppConfig.meiqiaKey = meiqiaKey;
        AppConfig.ttAppId = ttAppId;
    }

    static {
        // Runs once at class load, before any getter or configure can be reached. After it, every
        // field has a non-null default except imAppKey and displayName.
        AppConfig instance = new AppConfig();


        INSTANCE = instance;
        environmentType = 1;
        versionType = 1;
        serverUrl = "https://xxxx";
        serverTestUrl = "https://xxxx";
        h5Url = "https://xxxx";
        h5TestUrl = "https://xxxx";
        webFlag = "demoapp";
        appScheme = "demo";
        appHost = "m.demoapp.example";
        oneKeyLoginSecret = "";
        meiqiaKey = "";
        ttAppId = "";
    }
}
