package client;

import android.content.Context;
import android.text.TextUtils;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/** TLS set-up of HttpMaster's clients. */
public final class SslHelper {
    public static final SslHelper INSTANCE = new SslHelper();

    private SslHelper() {
    }

    /** Accepts the listed host names (comma separated); anything else goes to the platform check. */
    public HostnameVerifier createHostnameVerifier(String pinningValues) {
        HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
        if (TextUtils.isEmpty(pinningValues)) {
            return platform;
        }
        String[] hosts = pinningValues.split(",");
        return (hostname, session) -> {
            for (String host : hosts) {
                if (host.trim().equalsIgnoreCase(hostname)) {
                    return true;
                }
            }
            return platform.verify(hostname, session);
        };
    }

    /** Trusts what trustManager trusts; with null the platform's trust stays. */
    public void configureSsl(Context context, OkHttpClient.Builder builder, X509TrustManager trustManager) {
        if (trustManager == null) {
            return;
        }
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            throw new IllegalStateException("ssl set-up failed", e);
        }
    }

    /** The download client keeps the platform's trust. */
    public void configureDownloadSsl(Context context, OkHttpClient.Builder builder) {
    }
}
