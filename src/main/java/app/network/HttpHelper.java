/*
 * Builds and caches the identity strings sent with requests: a Base64 device-ID blob and a hashed
 * "UA" value. encodeUAInfo joins the non-blank device ids as key=value; pairs and encodes them.
 * getUserAgent assembles version, OS, Hume ids, channel, that blob, ROM, model, brand, network
 * type and channel id, then hashes the result. Each cache is written only once an oaid is known,
 * or for the UA also on older SDKs, so values built without an oaid are rebuilt later. The auth
 * token is simply stored and returned.
 */
package app.network;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Base64;

import com.dalnedex.tt.base.log.YFLog;

import java.nio.charset.Charset;

import app.common.AppConfig;
import app.common.DeviceUtil;

import app.env.AppEnv;

import app.text2.StringExtKt;

import app.util2.ChannelUtil;
import app.util2.DeviceInfo;
import app.util2.HashUtil;

import deviceid.DeviceIdFallback;

import hume.HumeDeviceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import rom.RomUtil;

import utils.NetworkUtil;

public final class HttpHelper {
    public static final HttpHelper INSTANCE = new HttpHelper();
    /**
     * Fallback token sent by NetworkInterceptor when the user session has none.
     */
    public static String authToken;
    /**
     * Cached Base64 blob; it stays null until a blob is built with a non-blank oaid.
     */
    public static String encodedInfo;
    /**
     * Cached hashed UA; null and empty both count as not cached.
     */
    public static String userAgent;

    public final String encodeUAInfo() {
        String cached = encodedInfo;
        if (cached != null) {
            YFLog.INSTANCE.debug("HttpHelper", "encodeUAInfo: " + encodedInfo);
            String current = encodedInfo;
            return current == null ? "" : current;
        }
        StringBuilder sb = new StringBuilder();
        DeviceUtil deviceUtil = DeviceUtil.INSTANCE;
        String oaid = deviceUtil.getOaid();
        String imei = deviceUtil.getImei();
        String androidId = deviceUtil.getAndroidId();
        String cid = deviceUtil.getDeviceId();
        // Each id is appended only when non-blank; for example, oaid "A" and android id "B" alone
        // give "oaid=A;aid=B;".
        if (StringExtKt.isNotBlankText(oaid)) {
            sb.append("oaid=");
            sb.append(oaid);
            sb.append(";");
        }
        if (StringExtKt.isNotBlankText(imei)) {
            sb.append("imei=");
            sb.append(imei);
            sb.append(";");
        }
        if (StringExtKt.isNotBlankText(androidId)) {
            sb.append("aid=");
            sb.append(androidId);
            sb.append(";");
        }
        if (StringExtKt.isNotBlankText(cid)) {
            sb.append("cid=");
            sb.append(cid);
            sb.append(";");
        }
        String info = sb.toString();
        Intrinsics.checkNotNullExpressionValue(info, "sb.toString()");
        String result = "";
        // When every id is blank, an empty string is returned and nothing is cached, so the next
        // call tries again.
        if (info.length() > 0) {
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = info.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // NO_WRAP keeps the output on one line, since it ends up inside the UA
            // header.
            byte[] encode = Base64.encode(bytes, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encode, "encodeByteArr");
            String encoded = new String(encode, Charsets.UTF_8);
            YFLog.INSTANCE.error("HttpHelper", "encodeUAInfo oaid=" + oaid + ", imei=" + imei + ", aid(android id)=" + androidId + ", cid(utdid)=" + cid + ", " + encoded);
            // Only cache once the oaid is available
            if (StringExtKt.isNotBlankText(oaid)) {
                encodedInfo = encoded;
            }
            result = encoded;
        }
        return result;
    }

    public final String getAuthToken() {
        return authToken;
    }

    public final String getUserAgent() {
        String current = userAgent;
        boolean isEmpty = true;
        if (current != null && current.length() > 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            String cached = userAgent;
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        String oaid = DeviceUtil.INSTANCE.getOaid();
        String hash;
        try {
            PackageInfo packageInfo = AppEnv.INSTANCE.getAppContext().getPackageManager().getPackageInfo(AppEnv.INSTANCE.getPackageName(), 0);
            StringBuilder sb = new StringBuilder();
            sb.append("ver_n=" + packageInfo.versionName + ";");
            sb.append("ver_c=" + String.valueOf(packageInfo.versionCode) + ";");
            sb.append("os=android;");
            String humeEc = HumeDeviceIds.getHumeEc(AppEnv.INSTANCE.getAppContext());
            // humec prefers the Hume EC id, falls back to DeviceIdFallback's id, and is left out
            // when both are empty.
            if (humeEc != null && humeEc.length() > 0) {
                sb.append("humec=" + humeEc + ";");
            } else {
                String fallbackId = DeviceIdFallback.getFallbackId(AppEnv.INSTANCE.getAppContext());
                if (fallbackId != null && fallbackId.length() > 0) {
                    sb.append("humec=" + fallbackId + ";");
                }
            }
            String humeEv = HumeDeviceIds.getHumeEv();
            if (humeEv != null && humeEv.length() > 0) {
                sb.append("humev=" + humeEv + ";");
            }
            ChannelUtil channelUtil = ChannelUtil.INSTANCE;
            String metaData = channelUtil.getMetaData(AppEnv.INSTANCE.getAppContext(), "channel", null);
            if (metaData != null && metaData.length() > 0) {
                sb.append("build_ch=" + metaData + ";");
            }
            // Reuses encodeUAInfo, so an uncached blob is rebuilt here as well.
            sb.append("device=" + encodeUAInfo() + ";");
            sb.append("rom=" + RomUtil.getRom() + ";");
            sb.append("model=" + DeviceInfo.getModel() + ";");
            sb.append("os_ver=" + DeviceInfo.getOsVersion() + ";");
            sb.append("biz_id=" + AppConfig.INSTANCE.getBizId() + ";");
            sb.append("brand=" + DeviceInfo.getBrand() + ";");
            sb.append("net_type=" + NetworkUtil.getNetworkType() + ";");
            sb.append("ch_id=" + app.channel.ChannelManager.INSTANCE.getChannelId() + ";");
            YFLog.INSTANCE.info("HttpHelper", "getUA=" + sb);
            // The sent UA is the hash of the whole string, not the string itself.
            hash = HashUtil.hash(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building gives an empty UA, which the caching rule below may still
            // store.
            hash = "";
        }
        YFLog.INSTANCE.debug("HttpHelper", "ua=" + hash);
        // Below API 27 the UA is cached at once; on newer devices it is cached only when an oaid
        // exists, otherwise it is rebuilt on every call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1 || StringExtKt.isNotBlankText(oaid)) {
            userAgent = hash;
        }
        Intrinsics.checkNotNullExpressionValue(hash, "ua");
        return hash;
    }

    public final void setAuthToken(String token) {
        authToken = token;
    }

    /**
     * Setting null or empty makes the next getUserAgent rebuild it.
     */
    public final void setUserAgent(String agent) {
        userAgent = agent;
    }
}
