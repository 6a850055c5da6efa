/* Stand-in for the Aliyun one-click phone login (com.mobile.auth.gatewayauth), shipped only as local AARs: a plain
 * sign-in stand-in that always reports one-click login unavailable, so the app falls back to phone login. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one-click login helper. No carrier gateway is reachable from here, so the environment check and
 * every token request fail through onTokenFailed with code 600008 (no cellular data). The failure is
 * posted to the main thread and goes to the listener set at that time, so a listener that has been
 * removed in the meantime gets nothing; the authorisation page is never shown.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String CODE_ENV_UNAVAILABLE = "600008";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable(int serviceType) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    private void reportUnavailable() {
        String ret;
        try {
            ret = new JSONObject().put("code", CODE_ENV_UNAVAILABLE)
                    .put("msg", "cellular data is not available, one-click login cannot run").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(ret);
            }
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
