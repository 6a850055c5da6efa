/*
 * Carries a recharge reminder's title, subtitle, and sound and notify flags for one target user.
 * The attachment is valid only when showUid matches the current session uid. Its sound and notify
 * flags alone decide needSound and needNotify. packData returns an empty JSON object.
 */
package com.dalnedex.tt.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import app.account.UserSession;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RechargeRemindAttachment extends BaseCustomAttachment {

    public static final Companion Companion = new Companion(null);
    public static final String KEY_NOTIFY = "notify";
    public static final String KEY_SHOW_USER_ID = "show_user_id";
    public static final String KEY_SOUND = "sound";
    public static final String KEY_SUB_TITLE = "sub_title";
    public static final String KEY_TITLE = "title";
    private final int notify;
    private final int sound;
    private final long showUid;
    private final String subTitle;
    private final String title;

    public RechargeRemindAttachment(long showUid, String title, String subTitle, int sound, int notify) {
        super(1101, 1101);
        this.showUid = showUid;
        this.title = title;
        this.subTitle = subTitle;
        this.sound = sound;
        this.notify = notify;
    }

    // Bits of mask select the default for each omitted argument.
    public RechargeRemindAttachment(long showUid, String title, String subTitle, int sound, int notify, int mask, DefaultConstructorMarker marker) {
        // Bits 2 and 4 turn title and subTitle into empty strings, and bits 8 and 16 set sound and
        // notify to 1. showUid is always passed through. Example: mask 24 keeps both strings but
        // sets both flags to 1.
        this(showUid, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subTitle, (mask & 8) != 0 ? 1 : sound, (mask & 16) != 0 ? 1 : notify);
    }

    public final int getNotify() {
        return this.notify;
    }

    public final int getSound() {
        return this.sound;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        // This is an exact match with the session uid. Unlike SystemTipsAttachment there is no
        // zero-for-everyone case, so showUid 0 matches only a session uid of 0.
        return this.showUid == UserSession.INSTANCE.getUid();
    }

    @Override
    public boolean needNotify(IMMessage message) {
        // Any nonzero value, not just 1, turns notification on, and the same rule holds for sound
        // below.
        return this.notify != 0;
    }

    @Override
    public boolean needSound(IMMessage message) {
        return this.sound != 0;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
