package com.dalnedex.tt.appbase.web;

import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow (robolectric.properties, so for every test and run.AppRun): a device's (Chromium) CookieManager ignores a cookie for a URL it cannot parse, while Robolectric's throws.
 * InnerWebViewActivity.setCookies sets one for ServerUrls.portUrl (base + ":8088"), which is no URL when the base URL
 * setting carries the stub server's port.
 */
@Implements(CookieManager.class)
public class ChromiumCookies {
    private static final CookieManager COOKIES = new RoboCookieManager() {
        @Override
        public void setCookie(String url, String value) {
            try {
                super.setCookie(url, value);
            } catch (IllegalArgumentException ignored) {
                // dropped, as on a device
            }
        }
    };

    @Implementation
    protected static CookieManager getInstance() {
        return COOKIES;
    }
}
