package com.dalnedex.tt.appbase.biz.im.attachment;

import app.banner.api.MessageBannerSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

/**
 * Custom IM attachment whose message and view type are both 1119, carrying a title and an optional
 * wechat value.
 */
public final class AgreeWechatAttachment
extends BaseCustomAttachment
implements MessageBannerSource {
    private String title;
    private String wechat;
    public static final Companion Companion;
    public static final String KEY_TITLE = "title";
    public static final String KEY_WECHAT = "wechat";
    public static final String KEY_BUTTONS = "buttons";
    public static final String KEY_BUTTONS_CONTENT = "content";

    public AgreeWechatAttachment(String title, String wechat) {
        super(1119, 1119);
        this.title = title;
        this.wechat = wechat;
    }

    /**
     * Default-argument constructor: mask bit 1 replaces title with "" and bit 2 replaces wechat
     * with "".
     */
    public AgreeWechatAttachment(String title, String wechat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : wechat);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getWechat() {
        return this.wechat;
    }

    public final void setWechat(String wechat) {
        this.wechat = wechat;
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_TITLE, this.title);
            String wechat = this.wechat;
            // The wechat key is left out entirely when the value is null.
            if (wechat != null) {
                jsonObject.put(KEY_WECHAT, wechat);
            }
            return jsonObject;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getMessageExt() {
        return MessageBannerSource.MessageBannerSourceHelper.extOf(this);
    }

    @Override
    public String getMessageAction() {
        return MessageBannerSource.MessageBannerSourceHelper.actionOf(this);
    }

    @Override
    public String getMessageJumpUrl() {
        return null;
    }

    /**
     * Mask 3 sets both fields to "", so a no-argument instance starts with empty strings rather
     * than null.
     */
    public AgreeWechatAttachment() {
        this(null, null, 3, null);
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
