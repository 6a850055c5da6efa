/* Stand-in for the Aliyun one-click phone login (com.mobile.auth.gatewayauth), shipped only as local AARs: a plain
 * sign-in stand-in that always reports one-click login unavailable, so the app falls back to phone login. */
package com.mobile.auth.gatewayauth;

/** Both callbacks carry a TokenRet as JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
