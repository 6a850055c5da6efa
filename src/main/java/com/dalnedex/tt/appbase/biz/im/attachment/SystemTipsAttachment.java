/*
 * Shows a system tip built from an ImCustomNtfContent, either to every user or to one target user.
 * The content object supplies the preview text, jump URL, notify and sound flags, and time.
 * MessageBannerSourceHelper works out the banner action and ext from this attachment. packData
 * stores the content and showUid.
 */
package com.dalnedex.tt.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;

import org.json.JSONException;
import org.json.JSONObject;

import app.banner.api.MessageBannerSource;
import app.account.UserSession;
import app.util2.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SystemTipsAttachment extends BaseCustomAttachment implements MessageBannerSource {

    public static final Companion Companion = new Companion(null);
    public static final String KEY_MSG = "system_msg";
    public static final String KEY_SHOW_UID = "show_uid";
    private final ImCustomNtfContent imCustomNtfContent;
    private final long showUid;

    public SystemTipsAttachment(ImCustomNtfContent imCustomNtfContent, long showUid) {
        super(1103, 1103);
        this.imCustomNtfContent = imCustomNtfContent;
        this.showUid = showUid;
    }

    @Override
    public String getContactContent() {
        // The content object must be non-null, because this getter and the time, URL and flag
        // methods all call through it without a check.
        return this.imCustomNtfContent.getContactContent();
    }

    public final ImCustomNtfContent getImCustomNtfContent() {
        return this.imCustomNtfContent;
    }

    @Override
    public String getMessageAction() {
        // The shared helper derives action and ext from this object instead of reading stored
        // fields. TextH5Attachment, by contrast, returns its own fields.
        return MessageBannerSource.MessageBannerSourceHelper.actionOf(this);
    }

    @Override
    public String getMessageExt() {
        return MessageBannerSource.MessageBannerSourceHelper.extOf(this);
    }

    @Override
    public String getMessageJumpUrl() {
        return this.imCustomNtfContent.getJumpUrl();
    }

    public final long getShowUid() {
        return this.showUid;
    }

    @Override
    public long getTime() {
        // The content time is multiplied by 1000, so a stored 1700000000 comes back as
        // 1700000000000.
        return this.imCustomNtfContent.getTime() * 1000;
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        long showUid = this.showUid;
        // 0 means the tip is shown to every user
        if (showUid == 0L || showUid == UserSession.INSTANCE.getUid()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean needNotify(IMMessage message) {
        // Any nonzero notify or sound value in the content switches the matching behaviour on.
        return this.imCustomNtfContent.getNotify() != 0;
    }

    @Override
    public boolean needSound(IMMessage message) {
        return this.imCustomNtfContent.getSound() != 0;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // The content goes in as JsonUtils output under system_msg and the uid goes in under
            // show_uid. A JSONException is rethrown unchanged through sneakyThrow.
            data.put(KEY_MSG, JsonUtils.INSTANCE.toJson(this.imCustomNtfContent));
            data.put(KEY_SHOW_UID, this.showUid);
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
