/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

/** Key-value engine parameters. */
public class NERtcParameters {
    public static final String KEY_AUTO_SUBSCRIBE_AUDIO = "auto_subscribe_audio";

    final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
