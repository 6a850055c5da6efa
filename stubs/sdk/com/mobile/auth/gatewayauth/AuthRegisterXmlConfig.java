/* Stand-in for the Aliyun one-click phone login (com.mobile.auth.gatewayauth), shipped only as local AARs: a plain
 * sign-in stand-in that always reports one-click login unavailable, so the app falls back to phone login. */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/** A custom layout for the authorisation page. The page is never shown, so the builder keeps no values. */
public class AuthRegisterXmlConfig {
    public static class Builder {
        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
