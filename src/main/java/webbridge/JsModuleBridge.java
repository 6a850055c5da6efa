/*
 * Exposes invoke to a WebView page's JavaScript through @JavascriptInterface and logs each call's
 * module, method, data and callback, keeping the activity passed at construction.
 */
package webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.Intrinsics;

public final class JsModuleBridge {

    public final Activity activity;

    public JsModuleBridge(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @JavascriptInterface
    public final void invoke(String module, String method, String data, String callback) {
        // A null module or method from the page throws NullPointerException before anything is
        // logged.
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(method, "method");
        YFLog.INSTANCE.info("InnerWebViewActivity", "js invoke: \nmodule: " + module + " \nmethod: " + method + " \ndata: " + data + " \ncallback: " + callback);
        if (Intrinsics.areEqual(method, "acctoff")) {
        }
    }
}
