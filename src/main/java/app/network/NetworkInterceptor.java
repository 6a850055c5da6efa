/*
 * OkHttp interceptor that rewrites each outgoing request and decodes its response. Per request it
 * decides whether to AES-encrypt the body (API paths without a multipart body) and whether to
 * decrypt the reply (API paths, unless a debug build has switched network encryption off). A fresh
 * random IV is RSA-encrypted with the public key into a "dt" header, and the body is encrypted
 * with that IV. UA, Accept-Language and token headers are added. After the call it may log slow or
 * failed API calls to analytics, then decrypts the body with the key from the response's "dt"
 * header and rebuilds the response around the plaintext, or around the raw text if decryption
 * fails.
 */
package app.network;

import analytics.Analytics;

import app.account.UserSession;
import app.common.AesCrypto;
import app.common.AppDevUtil;
import app.common.RsaKeys;
import app.device.NetworkStatUtil;
import app.env.AppEnv;
import app.util2.LanguageUtil;

import com.dalnedex.tt.base.log.YFLog;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import utils.NetworkUtil;

public final class NetworkInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);
    /**
     * These four flags are rewritten on each intercept call with the decisions for the latest
     * request.
     */
    public boolean encryptEnabled = true;
    public boolean decryptEnabled = true;
    public boolean apiRequest = true;
    public boolean fileRequest = false;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * True only for MultipartBody bodies; a null request or a request without a body gives false.
     */
    public final boolean isFileRequest(final Request request) {
        RequestBody requestBody;
        if (request == null) {
            return false;
        }
        boolean isMultipart = false;
        if (!(request == null || (requestBody = request.body()) == null)) {
            isMultipart = requestBody instanceof MultipartBody;
        }
        return isMultipart;
    }

    /**
     * A null request counts as an API request; otherwise the first path segment must be "api" and
     * the second must not be "appActivation", so /api/user passes while /api/appActivation/x and
     * /web/x do not.
     */
    public final boolean isApiRequest(final Request request) {
        if (request == null) {
            return true;
        }
        return (request.url().pathSize() < 2 || !Intrinsics.areEqual(request.url().pathSegments().get(1), "appActivation")) ? (request.url().pathSegments().isEmpty() || !Intrinsics.areEqual(request.url().pathSegments().get(0), "api")) ? false : true : false;
    }

    // The response's "dt" header carries the RSA-encrypted key for the AES-encrypted body
    public final String decryptResponse(final Response response, final String content) {
        // A missing header becomes "", and its RSA decryption with the private key yields the AES
        // key; a null key or any exception returns null so the caller keeps the raw content.
        String header = response.headers().get("dt");
        if (header == null) {
            header = "";
        }
        try {
            RsaKeys.Companion rsa = RsaKeys.Companion;
            String decrypt = rsa.decrypt(header, rsa.getPrivateKey());
            if (decrypt == null) {
                return null;
            }
            return AesCrypto.Companion.decrypt(content, decrypt);
        } catch (Exception e) {
            YFLog.INSTANCE.error("NetworkInterceptor", "", e);
            return null;
        }
    }

    /**
     * Upper bounds are exclusive despite the bracket labels: 2999 gives "<3s", 3000 gives "[3,
     * 6]", 9999 gives "[6, 10]" and 10000 gives ">10s".
     */
    public final String durationBucket(final long durationMs) {
        return durationMs < 3000 ? "<3s" : (3000 <= durationMs && durationMs < 6000) ? "[3, 6]" : (6000 <= durationMs && durationMs < 10000) ? "[6, 10]" : ">10s";
    }

    public final void reportStat(Response response, long durationMs) {
        // In release builds a successful call of 5000 ms or less is skipped, so 4000 ms is ignored
        // and 6000 ms is reported; in debug builds every response goes on.
        if (response.isSuccessful() && durationMs <= 5000 && !AppEnv.INSTANCE.isDebug()) {
            return;
        }
        try {
            String url = response.request().url().toString();
            int apiIndex = StringsKt.indexOf(url, "api/", 0, false);
            if (apiIndex < 0) {
                return;
            }
            String apiPath = url.substring(apiIndex, url.length());
            Intrinsics.checkNotNullExpressionValue(apiPath, "this as java.lang.String…ing(startIndex, endIndex)");
            String networkType = NetworkUtil.getNetworkType();
            YFLog.INSTANCE.error("NetworkInterceptor", "intercept success=" + response.isSuccessful() + ", api=" + apiPath + ", duration=" + durationMs + ", networkType=" + networkType);
            HashMap hashMap = new HashMap();
            hashMap.put("api", apiPath);
            Intrinsics.checkNotNullExpressionValue(networkType, "networkType");
            hashMap.put("net", networkType);
            hashMap.put("duration", durationBucket(durationMs));
            String bucket = durationBucket(durationMs);
            // The event value joins api path, network type and duration bucket with hyphens.
            Analytics.INSTANCE.logEvent("http_request_stat2", apiPath + "-" + networkType + "-" + bucket);
        } catch (Exception e) {
            YFLog.INSTANCE.error("NetworkInterceptor", "", e);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        YFLog yFLog = YFLog.INSTANCE;
        yFLog.debug("NetworkInterceptor", "intercept url: " + request.url());
        boolean encryptOn;
        boolean decryptOn;
        // Release builds always start with both directions on; debug builds follow the dev toggle.
        if (!AppEnv.INSTANCE.isDebug()) {
            encryptOn = true;
            decryptOn = true;
        } else {
            boolean isNetworkEncryptClosed = AppDevUtil.INSTANCE.isNetworkEncryptClosed();
            decryptOn = !isNetworkEncryptClosed;
            encryptOn = !isNetworkEncryptClosed;
        }
        boolean isApiRequest = isApiRequest(request);
        this.apiRequest = isApiRequest;
        // For API requests encryption depends only on the multipart check, replacing the debug
        // value, while decryption keeps it; non-API requests go out and come back untouched.
        if (isApiRequest) {
            boolean isFile = isFileRequest(request);
            this.fileRequest = isFile;
            encryptOn = !isFile;
        } else {
            encryptOn = false;
            decryptOn = false;
        }
        this.encryptEnabled = encryptOn;
        this.decryptEnabled = decryptOn;
        // Rebuilds the URL with its own host and port, so it matches the original.
        HttpUrl.Builder port = request.url().newBuilder().port(request.url().port()).host(request.url().host());
        RequestBody body = request.body();
        String acceptLanguage = LanguageUtil.INSTANCE.getAcceptLanguage();
        AesCrypto.Companion companion = AesCrypto.Companion;
        // A fresh IV per request; its RSA-encrypted form goes in the "dt" header so the server can
        // recover the value used for the AES body.
        String randomIv = companion.randomIv();
        RsaKeys.Companion rsa = RsaKeys.Companion;
        String encrypt = rsa.encrypt(randomIv, rsa.getPublicKey());
        if (encryptOn) {
            Buffer buffer = new Buffer();
            RequestBody originalBody = request.body();
            if (originalBody != null) {
                // The whole original body is read into memory; a request without a body encrypts
                // an empty string.
                originalBody.writeTo(buffer);
            }
            String readUtf8 = buffer.readUtf8();
            yFLog.debug("NetworkInterceptor", "intercept url: " + request.url() + ", request body: " + readUtf8);
            body = RequestBody.Companion.create(companion.encrypt(readUtf8, randomIv), MediaType.Companion.parse("text/plain; charset=utf-8"));
        }
        Request.Builder url = request.newBuilder().url(port.build());
        HttpHelper httpHelper = HttpHelper.INSTANCE;
        Request.Builder header = url.header("UA", httpHelper.getUserAgent()).header("Accept-Language", acceptLanguage);
        String token = UserSession.INSTANCE.getToken();
        String content = "";
        // Token precedence is session token, then HttpHelper's stored token, then an empty string.
        if (token == null) {
            token = httpHelper.getAuthToken();
            if (token == null) {
                token = "";
            }
        }
        Request.Builder requestBuilder = header.header("token", token).header("dt", encrypt);
        // The body is swapped only for POST; other methods keep their original body and the
        // encrypted one is dropped.
        if (Intrinsics.areEqual(request.method(), "POST")) {
            requestBuilder.method(request.method(), body);
        }
        Request build = requestBuilder.build();
        // Timing covers only the rest of the chain, not the encryption above.
        long startMillis = System.currentTimeMillis();
        Response proceed = chain.proceed(build);
        long duration = System.currentTimeMillis() - startMillis;
        if (NetworkStatUtil.INSTANCE.isNetworkStatEnabled() || AppEnv.INSTANCE.isDebug()) {
            reportStat(proceed, duration);
        }
        if (!decryptOn) {
            return proceed;
        }
        ResponseBody responseBody = proceed.body();
        if (responseBody != null) {
            // string() consumes the body stream, so a fresh body must be attached below; a null
            // body leaves content empty.
            String string = responseBody.string();
            if (string != null) {
                content = string;
            }
        }
        String decryptResponse = decryptResponse(proceed, content);
        // On failure the raw text is re-wrapped with its original content type because the
        // original stream is already used up.
        if (decryptResponse == null) {
            yFLog.error("NetworkInterceptor", request.url() + ", decryptContent fail, content = " + content);
            if (responseBody != null) {
                proceed = proceed.newBuilder().body(ResponseBody.Companion.create(content, responseBody.contentType())).build();
            }
        } else {
            yFLog.info("NetworkInterceptor", request.url() + ", response = " + decryptResponse);
            Response.Builder newBuilder = proceed.newBuilder();
            ResponseBody oldBody = proceed.body();
            // The decrypted text replaces the body, keeping the original content type when one
            // exists.
            proceed = newBuilder.body(ResponseBody.Companion.create(decryptResponse, oldBody != null ? oldBody.contentType() : null)).build();
        }
        return proceed;
    }
}
