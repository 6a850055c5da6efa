package com.dalnedex.tt.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import app.account.UserSession;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Guide attachment with type 1102 whose payload is always an empty object, so showUid is never
 * sent.
 */
public final class CallGuideAttachment
extends BaseCustomAttachment {
    private final long showUid;
    public static final Companion Companion;
    public static final String KEY_SHOW_USER_ID = "show_user_id";

    public CallGuideAttachment(long showUid) {
        super(1102, 1102);
        this.showUid = showUid;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        // The message is valid only for the user whose uid equals showUid.
        return this.showUid == UserSession.INSTANCE.getUid();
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
