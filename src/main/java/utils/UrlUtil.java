/*
 * Reads query parameters from URL strings through Uri.parse. getParam returns one value,
 * getIntParam parses that value as an int, and getParams collects every named parameter that has a
 * value into an insertion-ordered map. A null or blank URL gives null from the single-value
 * methods and an empty map from getParams.
 */
package utils;

import android.net.Uri;

import com.dalnedex.tt.base.log.YFLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlUtil {
    public static final UrlUtil INSTANCE = new UrlUtil();

    /**
     * "?page=3" gives 3. For "?page=x", parseInt throws; the error is logged and the result is
     * null, the same as for an absent key.
     */
    public final Integer getIntParam(String url, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Integer num = null;
        String param = getParam(url, key);
        if (param != null) {
            try {
                num = Integer.valueOf(Integer.parseInt(param));
            } catch (Exception e) {
                YFLog.INSTANCE.error("UrlUtil", "getParam", e);
            }
        }
        return num;
    }

    public final String getParam(String url, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A whitespace-only URL counts as blank and returns null without parsing.
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        // getQueryParameter returns the decoded first value for the key, or null when the key is
        // absent.
        String queryParameter = Uri.parse(url).getQueryParameter(key);
        YFLog.INSTANCE.debug("param=" + queryParameter);
        return queryParameter;
    }

    public final Map<String, String> getParams(String url) {
        if (url == null || StringsKt.isBlank(url)) {
            // Returns a new mutable map each time, so callers may add to it.
            return new LinkedHashMap();
        }
        Uri parse = Uri.parse(url);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        if (queryParameterNames != null) {
            // Names come from a set, so a repeated key appears once; "?a=1&a=2" maps a to the
            // first value, "1".
            for (String key : queryParameterNames) {
                String queryParameter = parse.getQueryParameter(key);
                if (queryParameter != null) {
                    Intrinsics.checkNotNullExpressionValue(queryParameter, "uri.getQueryParameter(key) ?: return@forEach");
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    linkedHashMap.put(key, queryParameter);
                }
            }
        }
        YFLog.INSTANCE.debug("param=" + linkedHashMap);
        return linkedHashMap;
    }
}
