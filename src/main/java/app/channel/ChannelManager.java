/*
 * Holds the install channel for the process. init reads the channel string from the APK through
 * VasDolly's ChannelReaderUtil, keeps it raw in channel and parses it into channelParams.
 * getChannelId and getIcode then read the "channel" and "icode" entries, so they reflect the
 * package's data only after init has run. Before that, getChannelId uses the default and getIcode
 * returns an empty string.
 */
package app.channel;

import android.content.Context;

import app.env.AppEnv;

import kotlin.ranges.RangesKt;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelManager {
    public static final ChannelManager INSTANCE = new ChannelManager();
    public static String channel = "";
    public static Map<String, String> channelParams;

    /**
     * Integer.parseInt throws NumberFormatException if the stored value is not a decimal integer.
     * With no "channel" entry, the result depends on foreground state at call time: 101 in the
     * foreground and 201 otherwise.
     */
    public final int getChannelId() {
        Map<String, String> map = channelParams;
        String channelValue = map != null ? map.get("channel") : null;
        if (channelValue == null) {
            channelValue = getDefaultChannel();
        }
        return Integer.parseInt(channelValue);
    }

    public final String getDefaultChannel() {
        return AppEnv.INSTANCE.isInForeground() ? "101" : "201";
    }

    public final String getIcode() {
        String icode;
        Map<String, String> map = channelParams;
        return (map == null || (icode = map.get("icode")) == null) ? "" : icode;
    }

    public final void init(Context context) {
        Map linkedHashMap;
        Intrinsics.checkNotNullParameter(context, "context");
        String channelString = ChannelReaderUtil.getChannel(context);
        Intrinsics.checkNotNullExpressionValue(channelString, "getChannel(context)");
        channel = channelString;
        if (channelString != null) {
            // The channel string holds "key=value" pairs separated by ';'
            List<String> parts = StringsKt.split(StringsKt.trim(channelString).toString(), new char[]{';'}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (String part : parts) {
                if (!StringsKt.isBlank(part)) {
                    arrayList.add(part);
                }
            }
            linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Limit 2 splits only at the first '=', so "k=a=b" gives key "k" and value "a=b".
                // A part with no '=' becomes an entry from "" to "", and a repeated key keeps its
                // last value. For example, "channel=101;icode=x" yields {channel=101, icode=x}.
                List keyValue = StringsKt.split((String) it.next(), new String[]{"="}, false, 2);
                Pair pair = (keyValue.size() < 2) ? kotlin.TuplesKt.to("", "") : kotlin.TuplesKt.to(keyValue.get(0), keyValue.get(1));
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            linkedHashMap = kotlin.collections.MapsKt.emptyMap();
        }
        channelParams = linkedHashMap;
    }
}
