/*
 * Wraps an official message object as an IM custom attachment whose only payload is that object,
 * passed through JsonUtils.toJson and stored under officialMessage. The same value 1105 goes to
 * both base-constructor arguments, and the object is kept as given for readers of its getter.
 */
package com.dalnedex.tt.appbase.biz.im.attachment;

import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfficialMsgAttachment extends BaseCustomAttachment {

    public static final Companion Companion = new Companion(null);
    public static final String KEY_MSG = "officialMessage";
    private final OfficialMsg officialMessageBean;

    public OfficialMsgAttachment(OfficialMsg officialMessageBean) {
        super(1105, 1105);
        this.officialMessageBean = officialMessageBean;
    }

    public final OfficialMsg getOfficialMessageBean() {
        return this.officialMessageBean;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A JSONException from put is rethrown unchanged through sneakyThrow, so it leaves
            // packData without being declared or wrapped.
            data.put(KEY_MSG, JsonUtils.INSTANCE.toJson(this.officialMessageBean));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return data;
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
