package com.dalnedex.tt.appbase.biz.im.attachment;

import app.banner.api.MessageBannerSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

/**
 * Reminder attachment with type 1107, where only jumpUrl is exposed as the banner's jump target.
 */
public final class CustomRemindAttachment
extends BaseCustomAttachment
implements MessageBannerSource {
    private final String content;
    private final String subTitle;
    private final String jumpUrl;
    private final String button;
    private final String bgUrl;
    public static final Companion Companion;
    public static final String KEY_CONTENT = "content";
    public static final String KEY_SUB_TITLE = "sub_title";
    public static final String KEY_JUMP_URL = "jump_url";
    public static final String KEY_BUTTON = "button";
    public static final String KEY_BG_URL = "background_url";

    public CustomRemindAttachment(String content, String subTitle, String jumpUrl, String button, String bgUrl) {
        super(1107, 1107);
        this.content = content;
        this.subTitle = subTitle;
        this.jumpUrl = jumpUrl;
        this.button = button;
        this.bgUrl = bgUrl;
    }

    /**
     * Default-argument constructor: mask bits 2, 4, 8 and 0x10 null out subTitle, jumpUrl, button
     * and bgUrl, and content has no default.
     */
    public CustomRemindAttachment(String content, String subTitle, String jumpUrl, String button, String bgUrl, int mask, DefaultConstructorMarker marker) {
        this(content, (mask & 2) != 0 ? null : subTitle, (mask & 4) != 0 ? null : jumpUrl, (mask & 8) != 0 ? null : button,
                (mask & 0x10) != 0 ? null : bgUrl);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getBgUrl() {
        return this.bgUrl;
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // org.json drops a key whose value is null, so null fields are absent from the payload
            // rather than written as JSON null.
            jsonObject.put(KEY_CONTENT, this.content);
            jsonObject.put(KEY_SUB_TITLE, this.subTitle);
            jsonObject.put(KEY_JUMP_URL, this.jumpUrl);
            jsonObject.put(KEY_BUTTON, this.button);
            jsonObject.put(KEY_BG_URL, this.bgUrl);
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
        return this.jumpUrl;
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
