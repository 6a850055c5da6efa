package com.dalnedex.tt.appbase.biz.im.attachment;

import app.banner.api.MessageBannerSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

/**
 * Custom IM attachment whose message and view type are both 1109, carrying only a title.
 */
public final class ApplyWechatAttachment
extends BaseCustomAttachment
implements MessageBannerSource {
    private String title;
    public static final Companion Companion;
    public static final String KEY_TITLE = "title";

    public ApplyWechatAttachment(String title) {
        super(1109, 1109);
        this.title = title;
    }

    /**
     * Default-argument constructor: mask bit 1 replaces title with "".
     */
    public ApplyWechatAttachment(String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // With org.json, a null title removes the key, so the payload is then an empty object.
            jsonObject.put(KEY_TITLE, this.title);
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
     * Mask 1 gives an empty title rather than null.
     */
    public ApplyWechatAttachment() {
        this(null, 1, null);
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
