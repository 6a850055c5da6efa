/*
 * Maps the dev config's domain type to an environment: base API URL, CDN URL and a display name.
 * Type 1 selects the web and static URLs, type 2 the port URL, type 3 a custom domain, and any
 * other value the default base URL.
 */
package app.network;

import app.util2.DevConfig;

public final class EnvironmentHelper {
    public static final EnvironmentHelper INSTANCE = new EnvironmentHelper();

    public final String getBaseUrl() {
        DevConfig devConfig = DevConfig.INSTANCE;
        if (devConfig.getDomainType() == 1) {
            return ServerUrls.INSTANCE.getWebUrl();
        }
        if (devConfig.getDomainType() == 2) {
            return ServerUrls.INSTANCE.getPortUrl();
        }
        if (devConfig.getDomainType() == 3) {
            String customDomain = devConfig.getCustomDomain();
            // A null custom domain yields an empty base URL.
            return customDomain == null ? "" : customDomain;
        }
        return ServerUrls.INSTANCE.getBaseUrl();
    }

    public final String getEnvCdnUrl() {
        if (DevConfig.INSTANCE.getDomainType() == 1) {
            return ServerUrls.INSTANCE.getStaticUrl();
        }
        return ServerUrls.INSTANCE.getCdnUrl();
    }

    public final String getEnvName() {
        int domainType = DevConfig.INSTANCE.getDomainType();
        // Only types 0, 1 and 2 have their own label; any other value, including 3, gets the
        // unknown label.
        return domainType != 0 ? domainType != 1 ? domainType != 2 ? "未知" : "预发布环境" : "测试环境" : "正式环境";
    }
}
