/*
 * Central navigation entry. route first offers the URL to DeepLinkHandler, opens http links in an
 * external viewer, and otherwise hands the URI to ARouter with the map's Parcelable or
 * Serializable values attached. routeByUrl routes without an activity, and the WithDefaults
 * helpers fill omitted arguments from a bit mask. cacheUri and tryConsumeCacheUri hold one
 * incoming URI in static state until the app can route it.
 */
package app.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.base.log.YFLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.activity.ActivityTracker;

/**
 * 路由跳转
 */
public final class FMRouter {

    public static final FMRouter instance = new FMRouter();

    public static Uri cachedUri;

    /**
     * Bit 4 replaces the map with an empty HashMap and bit 8 sets requestCode to -1; other bits
     * and marker are ignored.
     */
    public static void routeWithDefaults(FMRouter router, Activity activity, String url, Map map, int requestCode,
                                         int mask, Object marker) {
        if ((mask & 4) != 0) {
            map = new HashMap();
        }
        if ((mask & 8) != 0) {
            requestCode = -1;
        }
        router.route(activity, url, map, requestCode);
    }

    public final void route(Activity activity, String url, Map<String, ? extends Object> arguments, int requestCode) {
        YFLog.INSTANCE.info("FMRouter", "route url=" + url);

        // Null or empty URLs are ignored, and this check must come before handleDeepLink, which
        // calls startsWith on the URL.
        if (url == null || url.length() == 0) {
            return;
        }
        if (DeepLinkHandler.instance.handleDeepLink(url)) {
            return;
        }
        // This prefix also matches https. The intent is started from the tracked top activity, not
        // the activity argument, and is dropped when no top activity exists.
        if (url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Activity topActivity = ActivityTracker.instance.getTopActivity();
            if (topActivity != null) {
                topActivity.startActivity(intent);
            }
            return;
        }
        try {
            ARouter arouter = ARouter.getInstance();
            Uri uri = Uri.parse(url);
            Postcard navigation = arouter.build(uri);
            if (arguments != null) {
                for (Map.Entry<String, ? extends Object> entry : arguments.entrySet()) {
                    Object value = entry.getValue();
                    // Parcelable is tested first, so a value implementing both interfaces is
                    // passed as Parcelable; values of neither type are silently skipped.
                    if (value instanceof Parcelable) {
                        navigation.withParcelable(entry.getKey(), (Parcelable) value);
                    } else if (value instanceof Serializable) {
                        navigation.withSerializable(entry.getKey(), (Serializable) value);
                    }
                }
            }
            // activity is null here when called through routeByUrl, and the callback only logs
            // each navigation outcome.
            navigation.navigation(activity, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                    YFLog.INSTANCE.debug("FMRouter", "route onFound " + (postcard != null ? postcard.getPath() : null));
                }

                @Override
                public void onLost(Postcard postcard) {
                    YFLog.INSTANCE.debug("FMRouter", "route onLost " + (postcard != null ? postcard.getPath() : null));
                }

                @Override
                public void onArrival(Postcard postcard) {
                    YFLog.INSTANCE.debug("FMRouter", "route onArrival " + (postcard != null ? postcard.getPath() : null));
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                    YFLog.INSTANCE.debug("FMRouter", "route onInterrupt " + (postcard != null ? postcard.getPath() : null));
                }
            });
        } catch (Exception e) {
            // Any failure while parsing or navigating is logged and swallowed, so callers never
            // see an exception.
            YFLog.INSTANCE.error("FMRouter", "route", e);
        }
    }

    /**
     * Bit 2 swaps in an empty HashMap and bit 4 sets requestCode to -1; mask 6 sets both.
     */
    public static void routeByUrlWithDefaults(FMRouter router, String url, Map map, int requestCode,
                                              int mask, Object marker) {
        if ((mask & 2) != 0) {
            map = new HashMap();
        }
        if ((mask & 4) != 0) {
            requestCode = -1;
        }
        router.routeByUrl(url, map, requestCode);
    }

    public final void routeByUrl(String url, Map<String, ? extends Object> arguments, int requestCode) {
        route(null, url, arguments, requestCode);
    }

    /**
     * Only one URI is kept, so a second call replaces the first before it is consumed.
     */
    public final void cacheUri(Uri data) {
        YFLog.INSTANCE.info("FMRouter", "cacheUri data=" + data);
        cachedUri = data;
    }

    public final void tryConsumeCacheUri() {
        YFLog.INSTANCE.info("FMRouter", "tryConsumeCacheUri mCacheUri=" + cachedUri);
        // The URI is routed with mask 6, giving an empty argument map and requestCode -1. It is
        // cleared afterwards so it is routed only once.
        if (cachedUri != null) {
            String uriString;
            Uri uri = cachedUri;
            if (uri == null || (uriString = uri.toString()) == null) {
                uriString = "";
            }
            routeByUrlWithDefaults(this, uriString, null, 0, 6, null);
            cachedUri = null;
        }
    }
}
