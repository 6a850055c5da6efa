package com.dalnedex.tt.appbase.biz.im.attachment;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.JsonUtils;

/**
 * Gift message attachment with type 1001.
 */
public final class GiftAttachment
extends BaseCustomAttachment {
    private final GiftData giftInfo;
    private final int num;
    private final long logId;
    private final long boxId;
    public static final Companion Companion;
    public static final String KEY_GIFT = "gift";
    public static final String KEY_NUM = "num";
    public static final String KEY_LOG_ID = "log_id";
    public static final String KEY_BOX_ID = "box_id";

    public GiftAttachment(GiftData giftInfo, int num, long logId, long boxId) {
        super(1001, 1001);
        this.giftInfo = giftInfo;
        this.num = num;
        this.logId = logId;
        this.boxId = boxId;
    }

    public GiftAttachment(GiftData giftInfo, int num, long logId, long boxId, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask bit 2 sets num to 1, bits 4 and 8 set logId and boxId
        // to 0, and giftInfo has no default.
        this(giftInfo, (mask & 2) != 0 ? 1 : num, (mask & 4) != 0 ? 0L : logId, (mask & 8) != 0 ? 0L : boxId);
    }

    public final GiftData getGiftInfo() {
        return this.giftInfo;
    }

    public final int getNum() {
        return this.num;
    }

    public final long getLogId() {
        return this.logId;
    }

    public final long getBoxId() {
        return this.boxId;
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The gift is embedded as a JSON string under "gift", not as a nested object.
            jsonObject.put(KEY_GIFT, JsonUtils.INSTANCE.toJson(this.giftInfo));
            jsonObject.put(KEY_LOG_ID, this.logId);
            jsonObject.put(KEY_BOX_ID, this.boxId);
            jsonObject.put(KEY_NUM, this.num);
            return jsonObject;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
