/* Stand-in for the Aliyun one-click phone login (com.mobile.auth.gatewayauth), shipped only as local AARs: a plain
 * sign-in stand-in that always reports one-click login unavailable, so the app falls back to phone login. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Clicks on the authorisation page: a code and an optional JSON payload. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
