/*
 * Holds a text message with an optional jump URL, action, ext string and contact-preview highlight
 * value. It returns the URL, action and ext straight from its fields to MessageBannerSource
 * callers. packData copies all five values into JSON under the KEY_ constants. The defaults
 * constructor lets callers leave out any field except content.
 */
package com.dalnedex.tt.appbase.biz.im.attachment;

import com.dalnedex.tt.base.log.YFLog;

import org.json.JSONObject;

import app.banner.api.MessageBannerSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextH5Attachment extends BaseCustomAttachment implements MessageBannerSource {

    public static final Companion Companion = new Companion(null);
    public static final String KEY_ACTION = "action";
    public static final String KEY_CONTACT_CONTENT_HIGHLIGHT = "contact_content_highlight";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_EXT = "ext";
    public static final String KEY_JUMP_URL = "jump_url";
    private final String action;
    private final int contactContentHighlight;
    private final String content;
    private final String ext;
    private final String jumpUrl;

    public TextH5Attachment(String content, String jumpUrl, String action, String ext, int contactContentHighlight) {
        super(1108, 1108);
        this.content = content;
        this.jumpUrl = jumpUrl;
        this.action = action;
        this.ext = ext;
        this.contactContentHighlight = contactContentHighlight;
    }

    // Bits of mask select the default for each omitted argument.
    public TextH5Attachment(String content, String jumpUrl, String action, String ext, int contactContentHighlight, int mask, DefaultConstructorMarker marker) {
        // Content is always passed through. Bits 2, 4 and 8 set jumpUrl, action and ext to null,
        // and bit 16 sets the highlight to 0. For example, mask 30 keeps only content, while mask
        // 2 drops just the URL.
        this(content, (mask & 2) != 0 ? null : jumpUrl, (mask & 4) != 0 ? null : action, (mask & 8) != 0 ? null : ext, (mask & 16) != 0 ? 0 : contactContentHighlight);
    }

    public final String getAction() {
        return this.action;
    }

    public final int getContactContentHighlight() {
        return this.contactContentHighlight;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getExt() {
        return this.ext;
    }

    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    @Override
    public String getMessageAction() {
        // These banner getters return the raw fields, so an omitted action, ext or URL reaches the
        // banner as null.
        return this.action;
    }

    @Override
    public String getMessageExt() {
        return this.ext;
    }

    @Override
    public String getMessageJumpUrl() {
        return this.jumpUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so a null action, jumpUrl or ext
            // leaves its key out of the payload.
            data.put(KEY_ACTION, this.action);
            data.put(KEY_CONTENT, this.content);
            data.put(KEY_JUMP_URL, this.jumpUrl);
            data.put(KEY_EXT, this.ext);
            data.put(KEY_CONTACT_CONTENT_HIGHLIGHT, this.contactContentHighlight);
        } catch (Exception e) {
            // Unlike the sibling attachments, a failure here is only logged. The partly filled
            // object is returned with whatever keys were put before the error.
            YFLog.INSTANCE.debug("CustomAttachment", "e=" + e);
        }
        return data;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
