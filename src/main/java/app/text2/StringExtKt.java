/*
 * Null-tolerant String helpers: one tests for non-blank text, the other parses a long with a
 * fallback.
 */
package app.text2;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.text.StringsKt;

public final class StringExtKt {
    public static final boolean isNotBlankText(String $this$isNotBlankText) {
        // False for null, and for text that is empty after StringsKt.trim.
        return ($this$isNotBlankText == null || StringsKt.trim($this$isNotBlankText).toString().length() == 0) ? false : true;
    }

    /**
     * Null returns the default without logging. Text like "12a" or "9223372036854775808" makes
     * parseLong throw, which is logged, and the default is returned.
     */
    public static final long parseLongOrDefault(String $this$parseLongOrDefault, long defaultValue) {
        if ($this$parseLongOrDefault == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong($this$parseLongOrDefault);
        } catch (Exception e) {
            YFLog.INSTANCE.error("StringExt", "e=" + e);
            return defaultValue;
        }
    }
}
