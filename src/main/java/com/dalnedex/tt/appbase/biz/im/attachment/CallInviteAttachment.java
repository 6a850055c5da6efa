package com.dalnedex.tt.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.JsonUtils;

/**
 * Call invite attachment with type 1104, wrapping notification content.
 */
public final class CallInviteAttachment
extends BaseCustomAttachment {
    private final ImCustomNtfContent imCustomNtfContent;
    public static final Companion Companion;
    public static final String KEY_MSG = "call_invite";

    public CallInviteAttachment(ImCustomNtfContent imCustomNtfContent) {
        super(1104, 1104);
        this.imCustomNtfContent = imCustomNtfContent;
    }

    public final ImCustomNtfContent getImCustomNtfContent() {
        return this.imCustomNtfContent;
    }

    @Override
    public long getTime() {
        // The content time is in seconds and is returned in milliseconds, so 12 becomes 12000.
        return this.imCustomNtfContent.getTime() * 1000L;
    }

    @Override
    public boolean needSound(IMMessage message) {
        // Any nonzero flag enables sound, and notify follows the same rule.
        return this.imCustomNtfContent.getSound() != 0;
    }

    @Override
    public boolean needNotify(IMMessage message) {
        return this.imCustomNtfContent.getNotify() != 0;
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The content is stored as a JSON string, not as a nested object.
            jsonObject.put(KEY_MSG, JsonUtils.INSTANCE.toJson(this.imCustomNtfContent));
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
