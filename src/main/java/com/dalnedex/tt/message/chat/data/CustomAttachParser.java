/*
 * Turns the JSON stored in custom IM attachments into BaseCustomAttachment subclasses,
 * implementing the NIM SDK's MsgAttachmentParser. parse reads the integer "type" and the optional
 * "data" object, then dispatches to one helper per known type; any other type becomes an
 * UndefinedAttachment. The helpers return null for null data and for most failures, and parse
 * catches the rest, so a malformed payload yields a null attachment rather than an exception.
 * Companion.isInvalid lets callers ask a message's custom attachment whether it still applies to
 * that message.
 */
package com.dalnedex.tt.message.chat.data;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.appbase.biz.im.attachment.AgreeWechatAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.ApplyWechatAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.BaseCustomAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CallGuideAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CallInviteAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CustomRemindAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.GreetingAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.OfficialMsgAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.RechargeRemindAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.SystemTipsAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.TextH5Attachment;
import com.dalnedex.tt.appbase.biz.im.attachment.UndefinedAttachment;
import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.base.log.YFLog;

import app.call3.CallInfo;

import app.text2.StringExtKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomAttachParser implements MsgAttachmentParser {

    /**
     * "call_invite" holds a nested JSON string that JsonUtils decodes into ImCustomNtfContent. A
     * missing key makes getString throw, and the catch returns null without logging.
     */
    public final BaseCustomAttachment parseCallInvite(JSONObject data) {
        if (data == null) return null;
        try {
            String callInviteStr = data.getString("call_invite");
            ImCustomNtfContent imCustomNtfContent = JsonUtils.INSTANCE.fromJson(callInviteStr, ImCustomNtfContent.class);
            if (imCustomNtfContent == null) return null;
            return new CallInviteAttachment(imCustomNtfContent);
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads at most the first two entries of "buttons". Each non-null entry overwrites
     * buttonContent, so the last one read wins. For example, three buttons with contents A, B and
     * C give "B", and no buttons give "".
     */
    public final BaseCustomAttachment parseAgreeWechat(JSONObject data) {
        if (data == null) return null;
        try {
            String title = data.optString("title");
            JSONArray array = data.optJSONArray("buttons");
            String buttonContent = "";
            if (array != null) {
                int size = Math.min(array.length(), 2);
                for (int i = 0; i < size; i++) {
                    JSONObject rechargeItemData = array.optJSONObject(i);
                    if (rechargeItemData != null) {
                        buttonContent = rechargeItemData.optString("content");
                    }
                }
            }
            return new AgreeWechatAttachment(title, buttonContent);
        } catch (Exception e) {
            // A caught exception is logged and then falls through to the final log line and the
            // null return.
            YFLog.INSTANCE.error(TAG, "e=" + e);
        }
        YFLog.INSTANCE.error(TAG, "not self guide");
        return null;
    }

    /**
     * optString yields "" for a missing title, so any non-null data object produces an attachment.
     */
    public final BaseCustomAttachment parseApplyWechat(JSONObject data) {
        if (data == null) return null;
        try {
            String title = data.optString("title");
            return new ApplyWechatAttachment(title);
        } catch (Exception e) {
            YFLog.INSTANCE.error(TAG, "e=" + e);
        }
        YFLog.INSTANCE.error(TAG, "not self guide");
        return null;
    }

    public final BaseCustomAttachment parseRechargeRemind(JSONObject data) {
        if (data == null) return null;
        try {
            // Every field is read with an opt method defaulting to 0 or "", so a missing key never
            // aborts the parse. Note that the constructor takes title and subTitle before sound
            // and notify.
            long showUid = data.optLong("show_user_id");
            int sound = data.optInt("sound");
            String title = data.optString("title");
            String subTitle = data.optString("sub_title");
            int notify = data.optInt("notify");
            return new RechargeRemindAttachment(showUid, title, subTitle, sound, notify);
        } catch (Exception e) {
            YFLog.INSTANCE.error(TAG, "e=" + e);
        }
        YFLog.INSTANCE.error(TAG, "not self guide");
        return null;
    }

    public final BaseCustomAttachment parseCall(JSONObject data) {
        if (data == null) return null;
        try {
            // Same nested-string pattern as parseCallInvite, here decoding "call_msg" into
            // CallInfo.
            String callMsgStr = data.getString("call_msg");
            CallInfo callInfo = JsonUtils.INSTANCE.fromJson(callMsgStr, CallInfo.class);
            if (callInfo == null) return null;
            return new CallAttachment(callInfo);
        }catch (Exception e) {
            return null;
        }
    }

    public final BaseCustomAttachment parseGift(JSONObject data) {
        if (data == null) return null;
        try {
            String giftStr = data.getString("gift");
            // optInt gives 0 when "num" is absent or not numeric, and any value of 0 or below,
            // such as -3, is raised to 1 further down.
            int num = data.optInt("num");
            GiftData gift = JsonUtils.INSTANCE.fromJson(giftStr, GiftData.class);
            if (gift == null) return null;
            // Math.max keeps the count at least 1, so a missing "num" gives 1.
            return new GiftAttachment(gift, Math.max(num, 1), 0L, 0L, 12, null);
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * type is passed through from parse, where it is 1004, and stored on the attachment. If
     * "custom" is absent it defaults to 1.
     */
    public final BaseCustomAttachment parseGreeting(int type, JSONObject data) {
        if (data == null) return null;
        try {
            String content = data.optString("content");
            if (content == null) {
                content = "";
            }
            int custom = data.optInt("custom", 1);
            // A blank greeting is dropped by returning null. A non-blank one also gets parseData,
            // so the attachment can read further keys from the same object.
            if (StringExtKt.isNotBlankText(content)) {
                BaseCustomAttachment attachment = new GreetingAttachment(type, content, custom);
                attachment.parseData(data);
                return attachment;
            }
            return null;
        } catch (Exception e) {
            YFLog.INSTANCE.error(TAG, "e=" + e);
        }
        return null;
    }

    /**
     * All five fields are optional strings that default to "", so any non-null object yields a
     * CustomRemindAttachment.
     */
    public final BaseCustomAttachment parseCustomRemind(JSONObject data) {
        if (data == null) return null;
        try {
            String content = data.optString("content");
            String subTitle = data.optString("sub_title");
            String jumpUrl = data.optString("jump_url");
            String button = data.optString("button");
            String url = data.optString("background_url");
            return new CustomRemindAttachment(content, subTitle, jumpUrl, button, url);
        } catch (Exception e) {
            YFLog.INSTANCE.error(TAG, "e=" + e);
        }
        YFLog.INSTANCE.error(TAG, "not self guide");
        return null;
    }

    public final BaseCustomAttachment parseTextH5(JSONObject data) {
        if (data == null) return null;
        try {
            // Only "content" is required; a missing content throws and returns null silently.
            // "ext" is kept as a raw JSON string, and the highlight defaults to 0.
            String content = data.getString("content");
            String jumpUrl = data.optString("jump_url");
            String action = data.optString("action");
            String contactContentJson = data.optString("ext");
            int contactContentHighlight = data.optInt("contact_content_highlight", 0);
            BaseCustomAttachment attachment = new TextH5Attachment(content, jumpUrl, action, contactContentJson, contactContentHighlight);
            attachment.parseData(data);
            return attachment;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Declared to return CallGuideAttachment rather than the base type. Its only input is
     * "show_user_id", which defaults to 0.
     */
    public final CallGuideAttachment parseCallGuide(JSONObject data) {
        if (data == null) return null;
        try {
            long showUid = data.optLong("show_user_id");
            return new CallGuideAttachment(showUid);
        } catch (Exception e) {
            YFLog.INSTANCE.error(TAG, "e=" + e);
        }
        YFLog.INSTANCE.error(TAG, "not self guide");
        return null;
    }

    public final BaseCustomAttachment parseOfficialMsg(JSONObject data) {
        if (data == null) return null;
        try {
            // Unlike the other keys, this one is camelCase. Its value is again a nested JSON
            // string decoded by JsonUtils.
            String officialMessageStr = data.getString("officialMessage");
            OfficialMsg officialMsg = JsonUtils.INSTANCE.fromJson(officialMessageStr, OfficialMsg.class);
            if (officialMsg == null) return null;
            return new OfficialMsgAttachment(officialMsg);
        }catch (Exception e) {
            return null;
        }
    }

    public final BaseCustomAttachment parseSystemTips(JSONObject data) {
        if (data == null) return null;
        try {
            String systemMsgStr = data.getString("system_msg");
            ImCustomNtfContent systemMsg = JsonUtils.INSTANCE.fromJson(systemMsgStr, ImCustomNtfContent.class);
            if (systemMsg == null) return null;
            // The uid is optional and defaults to 0. It is read only after the nested "system_msg"
            // decodes successfully.
            long showUid = data.optLong("show_uid",0L);
            return new SystemTipsAttachment(systemMsg,showUid);
        }catch (Exception e) {
            return null;
        }
    }

    @Override
    public MsgAttachment parse(String json) {
        BaseCustomAttachment attachment = null;
        try {
            YFLog.INSTANCE.debugInDebugBuild(TAG, "parse " + json);
            JSONObject root = new JSONObject(json);
            // getInt throws if "type" is missing or not numeric; the outer catch then returns
            // null. optJSONObject yields null for an absent "data", and each helper turns that
            // into a null attachment.
            int type = root.getInt("type");
            JSONObject data = root.optJSONObject("data");
            switch (type) {
                case 1001: {
                    attachment = parseGift(data);
                    break;
                }
                case 1002: {
                    attachment = parseCall(data);
                    break;
                }
                case 1004: {
                    attachment = parseGreeting(type, data);
                    break;
                }
                case 1104: {
                    attachment = parseCallInvite(data);
                    break;
                }
                case 1105: {
                    attachment = parseOfficialMsg(data);
                    break;
                }
                case 1103: {
                    attachment = parseSystemTips(data);
                    break;
                }
                case 1101:
                    attachment = parseRechargeRemind(data);
                    break;
                case 1108:
                    attachment = parseTextH5(data);
                    break;
                case 1109:
                    attachment = parseApplyWechat(data);
                    break;
                case 1119:
                    attachment = parseAgreeWechat(data);
                    break;
                case 1107:
                    attachment = parseCustomRemind(data);
                    break;
                case 1102:
                    attachment = parseCallGuide(data);
                    break;
                // An unlisted type, such as 1003 or 1106, returns an UndefinedAttachment rather
                // than null, even when "data" is absent.
                default: {
                    attachment = new UndefinedAttachment();
                    break;
                }
            }
        }catch (Exception e) {
            // The helpers catch their own exceptions, so errors reaching this point mostly come
            // from parsing the root object. attachment is still null here, and null is returned.
            YFLog.INSTANCE.debug(TAG, "parse error=" + e);
        }
        return attachment;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null or non-custom attachment fails the instanceof check and counts as valid. Custom
         * attachments decide for themselves through isValid, given the whole message.
         */
        public final boolean isInvalid(IMMessage imMsg) {
            MsgAttachment attachment = imMsg.getAttachment();
            if (!(attachment instanceof BaseCustomAttachment)) {
                return false;
            }
            BaseCustomAttachment customAttachment = (BaseCustomAttachment) attachment;
            return !customAttachment.isValid(imMsg);
        }
    }

    /**
     * Shared log tag for every error and debug line in this parser.
     */
    public static final String TAG = "CustomAttachParser";
    /**
     * Built through the marker constructor with null, which simply delegates to the no-argument
     * constructor.
     */
    public static final CustomAttachParser.Companion Companion = new CustomAttachParser.Companion(null);

}
