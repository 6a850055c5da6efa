/*
 * Holds server and web URLs computed once from AppConfig when the class loads, and builds page
 * URLs from them. Release builds use the configured base and CDN URLs; debug builds route through
 * EnvironmentHelper, which reads the dev domain type. Agreement and help pages depend on bizId: 1
 * and 2 get fixed pages with an app_id query, while other ids mostly get a path ending in the id.
 */
package app.network;

import app.common.AppConfig;

import app.env.AppEnv;

import app.util2.DevConfig;

import kotlin.collections.CollectionsKt;

public final class ServerUrls {
    public static final ServerUrls INSTANCE = new ServerUrls();
    public static final String baseUrl;
    public static final String webUrl;
    public static final String cdnUrl;
    public static final String staticUrl;
    public static final String portUrl;
    public static final String uploadUrl;
    public static final String oddsVideoWebUrl;
    public static final String oddsVideoUrl;

    static {
        // All fields below are fixed at class load, so later changes to AppConfig are not seen.
        AppConfig appConfig = AppConfig.INSTANCE;
        String baseServerUrl = appConfig.getServerUrl();
        baseUrl = baseServerUrl;
        String testServerUrl = appConfig.getServerTestUrl();
        webUrl = testServerUrl;
        cdnUrl = appConfig.getH5Url();
        staticUrl = appConfig.getH5UrlTest();
        portUrl = baseServerUrl + ":8088";
        uploadUrl = baseServerUrl + "/api/uploadFile/index";
        // The web odds-video page is built on the test server URL, the other on the base URL.
        oddsVideoWebUrl = testServerUrl + "/web/im-active/index/odds_video.html";
        oddsVideoUrl = baseServerUrl + "/web/im-active/index/odds_video.html";
    }

    /**
     * Release builds always use the base URL; debug builds defer to the chosen domain type.
     */
    public final String getApiUrl() {
        if (!AppEnv.INSTANCE.isDebug()) {
            return baseUrl;
        }
        return EnvironmentHelper.INSTANCE.getBaseUrl();
    }

    public final String getArticleUrl() {
        return getApiUrl() + "/web/#/article?index=1";
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getCdnUrl() {
        return cdnUrl;
    }

    public final String getEnvCdnUrl() {
        if (!AppEnv.INSTANCE.isDebug()) {
            return cdnUrl;
        }
        return EnvironmentHelper.INSTANCE.getEnvCdnUrl();
    }

    public final String getHelpUrl() {
        String url;
        // bizId 1 or 2 gets help-faq.html with an app_id query; any other id, for example 5, gets
        // "/web/help/5".
        if (CollectionsKt.listOf(new Integer[]{1, 2}).contains(Integer.valueOf(AppConfig.INSTANCE.getBizId()))) {
            url = getEnvCdnUrl() + "/help-faq.html?app_id=" + AppConfig.INSTANCE.getBizId();
        } else {
            url = getEnvCdnUrl() + "/web/help/" + AppConfig.INSTANCE.getBizId();
        }
        return url;
    }

    public final String getOddsVideoUrl() {
        // Checks the domain type directly, without the debug check used by getApiUrl.
        if (DevConfig.INSTANCE.getDomainType() == 1) {
            return oddsVideoWebUrl;
        }
        return oddsVideoUrl;
    }

    public final String getPortUrl() {
        return portUrl;
    }

    public final String getPrivacyUrl() {
        String url;
        int bizId = AppConfig.INSTANCE.getBizId();
        // bizId 1 gets privacy-agreement.html, 2 the "-ql" page, and any other id
        // "/web/privacyAgreement/" plus the id.
        if (bizId != 1) {
            if (bizId != 2) {
                url = getEnvCdnUrl() + "/web/privacyAgreement/" + AppConfig.INSTANCE.getBizId();
            } else {
                url = getEnvCdnUrl() + "/agreement/privacy-agreement-ql.html?app_id=" + AppConfig.INSTANCE.getBizId();
            }
        } else {
            url = getEnvCdnUrl() + "/agreement/privacy-agreement.html?app_id=" + AppConfig.INSTANCE.getBizId();
        }
        return url;
    }

    public final String getRechargeUrl() {
        String url;
        int bizId = AppConfig.INSTANCE.getBizId();
        // Same bizId split as the privacy page, using the recharge pages.
        if (bizId != 1) {
            if (bizId != 2) {
                url = getEnvCdnUrl() + "/web/rechargeAgreement/" + AppConfig.INSTANCE.getBizId();
            } else {
                url = getEnvCdnUrl() + "/agreement/recharge-agreement-ql.html?app_id=" + AppConfig.INSTANCE.getBizId();
            }
        } else {
            url = getEnvCdnUrl() + "/agreement/recharge-agreement.html?app_id=" + AppConfig.INSTANCE.getBizId();
        }
        return url;
    }

    public final String getRiskUrl() {
        return getEnvCdnUrl() + "/web/risk/" + AppConfig.INSTANCE.getBizId();
    }

    public final String getStaticUrl() {
        return staticUrl;
    }

    public final String getThirdPartUrl() {
        String url;
        int bizId = AppConfig.INSTANCE.getBizId();
        // Ids other than 1 and 2 get thirdpart-agreement.html with no app_id query.
        if (bizId != 1) {
            if (bizId != 2) {
                url = getEnvCdnUrl() + "/agreement/thirdpart-agreement.html";
            } else {
                url = getEnvCdnUrl() + "/agreement/thirdpart-agreement-ql.html?app_id=" + AppConfig.INSTANCE.getBizId();
            }
        } else {
            url = getEnvCdnUrl() + "/agreement/thirdpart-agreement.html?app_id=" + AppConfig.INSTANCE.getBizId();
        }
        return url;
    }

    public final String getUploadUrl() {
        String url;
        // Debug builds follow EnvironmentHelper's domain-type order, each with the upload path
        // appended; type 3 appends it to the custom domain.
        if (!AppEnv.INSTANCE.isDebug()) {
            url = baseUrl + "/api/uploadFile/index";
        } else {
            DevConfig devConfig = DevConfig.INSTANCE;
            if (devConfig.getDomainType() == 1) {
                url = webUrl + "/api/uploadFile/index";
            } else if (devConfig.getDomainType() == 2) {
                url = portUrl + "/api/uploadFile/index";
            } else {
                url = devConfig.getDomainType() == 3 ? devConfig.getCustomDomain() + "/api/uploadFile/index" : baseUrl + "/api/uploadFile/index";
            }
        }
        return url;
    }

    public final String getUserAgreementUrl() {
        String url;
        int bizId = AppConfig.INSTANCE.getBizId();
        // Same bizId split as the privacy page, using the user-agreement pages.
        if (bizId != 1) {
            if (bizId != 2) {
                url = getEnvCdnUrl() + "/web/userAgreement/" + AppConfig.INSTANCE.getBizId();
            } else {
                url = getEnvCdnUrl() + "/agreement/user-agreement-ql.html?app_id=" + AppConfig.INSTANCE.getBizId();
            }
        } else {
            url = getEnvCdnUrl() + "/agreement/user-agreement.html?app_id=" + AppConfig.INSTANCE.getBizId();
        }
        return url;
    }

    public final String getWebUrl() {
        return webUrl;
    }
}
