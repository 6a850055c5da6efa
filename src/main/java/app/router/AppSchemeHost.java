/*
 * Builds the scheme-and-host prefix once from AppConfig at class load, and deep-link and face-auth
 * URLs are matched against this prefix.
 */
package app.router;

import app.common.AppConfig;

/**
 * App scheme host
 */
public final class AppSchemeHost {

    public static final AppSchemeHost instance = new AppSchemeHost();

    public static final String schemeHost;

    static {
        AppConfig config = AppConfig.INSTANCE;
        schemeHost = config.getAppScheme() + "://" + config.getAppHost();
    }

    public final String getSchemeHost() {
        return schemeHost;
    }
}
