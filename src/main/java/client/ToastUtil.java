package client;

import javax.net.ssl.X509TrustManager;

import auth.UnauthorizedListener;

/**
 * HttpMaster's settings (the first commit names this class so): the base URL, the timeouts in
 * seconds, the host names the API client accepts (pinningValues, comma separated; blank = the
 * platform's check), an extra trust manager (null = the platform's) and the listener told when an
 * answer says the session is not signed in (getCallOptions).
 */
public class ToastUtil {
    private final String baseUrl;
    private final UnauthorizedListener unauthorizedListener;
    public int connectTimeout = 15;
    public int readTimeout = 15;
    public int writeTimeout = 15;
    public String pinningValues;
    public X509TrustManager sslConfig;

    public ToastUtil(String baseUrl, UnauthorizedListener unauthorizedListener) {
        this.baseUrl = baseUrl;
        this.unauthorizedListener = unauthorizedListener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public String getPinningValues() {
        return pinningValues;
    }

    public X509TrustManager getSslConfig() {
        return sslConfig;
    }

    public UnauthorizedListener getCallOptions() {
        return unauthorizedListener;
    }
}
