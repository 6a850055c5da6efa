package com.dalnedex.tt.appbase.biz.im.attachment;

import org.json.JSONObject;

/**
 * A custom message whose type code this version does not know: kept as a non-null attachment (so it is not a
 * parse failure) and shown by the chat's unsupported-message holder.
 */
public final class UndefinedAttachment extends BaseCustomAttachment {
    public UndefinedAttachment() {
        super(1000, 1000);
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }
}
