/* Stand-in for the Aliyun one-click phone login (com.mobile.auth.gatewayauth), shipped only as local AARs: a plain
 * sign-in stand-in that always reports one-click login unavailable, so the app falls back to phone login. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Fills in a custom layout once the authorisation page shows it. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** Finds a view in the page's custom layout; the stand-in never shows the page, so none. */
    public View findViewById(int id) {
        return null;
    }
}
