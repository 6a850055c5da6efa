/*
 * Holds a greeting message's text and custom flag and writes both into the JSON payload through
 * packData. The contact preview falls back to a fixed label when the base class gives nothing. The
 * message counts as valid only when someone other than the signed-in user sent it.
 */
package com.dalnedex.tt.appbase.biz.im.attachment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import account.AccountModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GreetingAttachment extends BaseCustomAttachment {

    public static final Companion Companion = new Companion(null);
    public static final String KEY_CONTENT = "content";
    public static final String KEY_CUSTOM = "custom";
    private final String content;
    private final int custom;

    public GreetingAttachment(int uid, String content, int custom) {
        super(uid, 1004);
        this.content = content;
        this.custom = custom;
    }

    @Override
    public String getContactContent() {
        // A null or zero-length preview from the base class is replaced by the fixed label. Any
        // other string, even one of only spaces, is returned as is.
        String it = super.getContactContent();
        boolean empty = true;
        if (!(it == null || it.length() == 0)) {
            empty = false;
        }
        return empty ? "[今日缘分]" : it;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getCustom() {
        return this.custom;
    }

    @Override
    public boolean isValid(IMMessage imMsg) {
        UserInfo info = AccountModel.instance.getUserInfo();
        // Compares the sender with the current user's IM account id using a null-aware check. With
        // no user info loaded the id is null, so only a message with a null sender is rejected.
        return !Intrinsics.areEqual(imMsg.getFromAccount(), info != null ? info.getImAccId() : null);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("content", this.content);
            data.put(KEY_CUSTOM, this.custom);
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
