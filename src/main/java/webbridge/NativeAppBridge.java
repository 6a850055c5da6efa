/*
 * Receives JSON commands from WebView JavaScript through jsCallAndroid and turns them into native
 * actions: an exitWeb flag notifies the Listener, and a url is handed to FMRouter.
 */
package webbridge;

import android.webkit.JavascriptInterface;

import app.router.FMRouter;

import com.dalnedex.tt.base.log.YFLog;

import app.text2.StringExtKt;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAppBridge{

    public interface Listener {
        void onExit();
    }

    public static final Companion Companion = new Companion(null);

    public final Listener listener;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NativeAppBridge(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @JavascriptInterface
    public final void jsCallAndroid(String jsonParam) {
        // This check sits outside the try, so a null argument throws instead of being logged.
        Intrinsics.checkNotNullParameter(jsonParam, "jsonParam");
        try {
            YFLog.INSTANCE.debug("NativeApp", "jsCallAndroid param=" + jsonParam);
            JSONObject jsonObject = new JSONObject(jsonParam);
            jsonObject.optInt("type", 0);
            boolean optBoolean = jsonObject.optBoolean("exitWeb", false);
            String safeString = jsonObject.optString("url", null);
            // Exit is reported before routing, so both actions happen when a message has exitWeb
            // true and also carries a url.
            if (optBoolean) {
                this.listener.onExit();
            }
            if (StringExtKt.isNotBlankText(safeString)) {
                FMRouter.routeByUrlWithDefaults(FMRouter.instance, safeString, null, 0, 6, null);
            }
        } catch (Exception e) {
            // Malformed JSON and any routing exception are logged here rather than thrown back to
            // the JavaScript caller.
            YFLog.INSTANCE.error("NativeApp", "jsCallAndroid", e);
        }
    }
}
