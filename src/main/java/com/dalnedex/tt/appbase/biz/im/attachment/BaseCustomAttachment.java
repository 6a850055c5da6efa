package com.dalnedex.tt.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

/**
 * Base for custom IM attachments, serialized as {"type": msgType, "data": packData()}.
 */
public abstract class BaseCustomAttachment
implements MsgAttachment {
    private int msgType;
    private int viewType;
    private String contactContent;
    public static final Companion Companion;
    public static final String TAG = "CustomAttachment";
    public static final String KEY_DATA = "data";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CONTACT_CONTENT = "contact_content";
    public static final String KEY_CONTACT_CONTENT_OLD = "contactContent";

    public BaseCustomAttachment(int msgType, int viewType) {
        this.msgType = msgType;
        this.viewType = viewType;
        this.contactContent = "";
    }

    public final int getMsgType() {
        return this.msgType;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getContactContent() {
        return this.contactContent;
    }

    public abstract JSONObject packData();

    /**
     * When data is null only the type is written, and on a JSON error the error is logged and
     * whatever was put so far is returned.
     */
    public final String packData(int type, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_TYPE, type);
            if (data != null) {
                jsonObject.put(KEY_DATA, data);
            }
        } catch (Exception exception) {
            YFLog.INSTANCE.debug(TAG, "parse error=" + exception);
        }
        String string = jsonObject.toString();
        return string;
    }

    /**
     * Prefers "contact_content" and falls back to "contactContent" when the first is missing or
     * empty, so the result ends up "" when neither key is present.
     */
    public void parseData(JSONObject data) {
        String string = data.optString(KEY_CONTACT_CONTENT);
        if (string == null) {
            string = "";
        }
        this.contactContent = string;
        if (this.contactContent.length() == 0) {
            string = data.optString(KEY_CONTACT_CONTENT_OLD);
            this.contactContent = string != null ? string : "";
        }
    }

    @Override
    public String toJson(boolean send) {
        return this.packData(this.msgType, this.packData());
    }

    /**
     * Defaults are time 0 and sound, notify and valid all true, and subclasses override what they
     * need.
     */
    public long getTime() {
        return 0L;
    }

    public boolean needSound(IMMessage message) {
        return true;
    }

    public boolean needNotify(IMMessage message) {
        return true;
    }

    public boolean isValid(IMMessage imMsg) {
        return true;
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
