/* Stand-in for the Aliyun one-click phone login (com.mobile.auth.gatewayauth), shipped only as local AARs: a plain
 * sign-in stand-in that always reports one-click login unavailable, so the app falls back to phone login. */
package com.mobile.auth.gatewayauth;

/** The SDK's log reporter; the stand-in has nothing to report. */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
