/*
 * Acts as a singleton that keeps the message tab's show statistics in a static MessageHomeTabInfo
 * and provides helpers for conversation preview text and stored timestamps. onTabLazyLoad must run
 * before getHomeTabInfo returns anything but null: it loads the saved info or creates a new one,
 * resetting the count on a new day, and onTabResume then increments the count and saves it.
 * buildMessagePreview turns a contact's attachment type into the plain preview text on a
 * MessageData, and for some unread cases it also sets a red styled copy. Close times and the
 * anti-fraud show time are stored in DataStorage as epoch milliseconds, and reads default to 0.
 */
package message;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalnedex.tt.appbase.biz.im.attachment.BaseCustomAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.CallInviteAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.GreetingAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.OfficialMsgAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.SystemTipsAttachment;
import com.dalnedex.tt.appbase.biz.im.attachment.TextH5Attachment;
import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;
import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.time.TimeUtils;
import com.dalnedex.tt.message.R;

import strings.StringUtils;

import app.text2.StringExtKt;

import app.storage.JsonStorage;

public final class RecentContactHelper {

    public static final RecentContactHelper INSTANCE;

    /**
     * Null until onTabLazyLoad runs; it is static, so every caller shares one instance, and
     * MessageViewModel reads it for its first-dialog check.
     */
    private static MessageHomeTabInfo homeTabInfo;

    static {
        RecentContactHelper helper = new RecentContactHelper();
        INSTANCE = helper;
    }

    private RecentContactHelper() {
    }

    /**
     * The text must be non-null, because its length sets the span's end.
     */
    public final SpannableStringBuilder buildRedText(String text) {
        int redColor = Color.parseColor("#FF5151");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at the end also
        // turns red. An empty string gives an empty span.
        spannableString.setSpan(new ForegroundColorSpan(redColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * The styled copy is cleared first, so a red preview from an earlier call does not linger when
     * the new attachment case sets no style; the plain text is both stored on msg and returned.
     */
    public final String buildMessagePreview(RecentContact contact, MessageData msg) {
        msg.setSsbMessage(null);
        MsgAttachment attachment = contact.getAttachment();
        if (attachment instanceof CallAttachment) {
            msg.setMessage("[" + CallAttachment.Companion.describeCall((CallAttachment) attachment, null, true) + "]");
            // A declined call with unread messages gets the whole bracketed description in red,
            // built inline with the same colour and flags as buildRedText.
            if (CallAttachment.Companion.isCallDeclined((CallAttachment) attachment) && contact.getUnreadCount() > 0) {
                SpannableStringBuilder period = new SpannableStringBuilder(msg.getMessage());
                int end = msg.getMessage().length();
                period.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5151")), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                msg.setSsbMessage(period);
            }
        } else if (attachment instanceof GiftAttachment) {
            // The gift name is wrapped in brackets after a fixed prefix and is never styled.
            String msgText = "送出了[" + ((GiftAttachment) attachment).getGiftInfo().getName() + "]";
            msg.setMessage(msgText);
        } else if (attachment instanceof GreetingAttachment) {
            String contactContent = ((GreetingAttachment) attachment).getContactContent();
            msg.setMessage(contactContent);
            if (contact.getUnreadCount() > 0) {
                msg.setSsbMessage(buildRedText(msg.getMessage()));
            }
        } else if (attachment instanceof SystemTipsAttachment) {
            String contactContent = ((SystemTipsAttachment) attachment).getImCustomNtfContent().getContactContent();
            // Empty content gets a fixed bracketed placeholder with no style; red is used only
            // when there are unread messages and the content's highlight flag is set.
            if (contactContent.length() == 0) {
                msg.setMessage("[系统消息]");
            } else {
                String systemMsg = ((SystemTipsAttachment) attachment).getImCustomNtfContent().getContactContent();
                msg.setMessage(systemMsg);
                if (contact.getUnreadCount() > 0 && ((SystemTipsAttachment) attachment).getImCustomNtfContent().isContactContentHighlight()) {
                    msg.setSsbMessage(buildRedText(msg.getMessage()));
                }
            }
        } else if (attachment instanceof TextH5Attachment) {
            String contactContent = ((TextH5Attachment) attachment).getContactContent();
            // Null content is treated as empty, and highlighting here depends on an integer flag
            // equal to 1 rather than a boolean.
            String content = contactContent != null ? contactContent : "";
            if (content.length() == 0) {
                msg.setMessage("[系统消息]");
            } else {
                msg.setMessage(content);
                if (contact.getUnreadCount() > 0 && ((TextH5Attachment) attachment).getContactContentHighlight() == 1) {
                    msg.setSsbMessage(buildRedText(content));
                }
            }
        } else if (attachment instanceof CallInviteAttachment) {
            // Handled the same way as system tips: a placeholder for empty content, and red only
            // when unread and highlighted.
            String content = ((CallInviteAttachment) attachment).getImCustomNtfContent().getContactContent();
            if (content.length() == 0) {
                msg.setMessage("[系统消息]");
            } else {
                msg.setMessage(((CallInviteAttachment) attachment).getImCustomNtfContent().getContactContent());
                if (contact.getUnreadCount() > 0 && ((CallInviteAttachment) attachment).getImCustomNtfContent().isContactContentHighlight()) {
                    msg.setSsbMessage(buildRedText(msg.getMessage()));
                }
            }
        } else if (attachment instanceof OfficialMsgAttachment) {
            OfficialMsg officialMessageBean = ((OfficialMsgAttachment) attachment).getOfficialMessageBean();
            // The title is preferred; the content is used only when the title is blank.
            String previewText = "";
            String title = officialMessageBean.getTitle();
            String content = officialMessageBean.getContent();
            if (StringExtKt.isNotBlankText(title)) {
                if (title != null) {
                    previewText = title;
                }
            } else if (StringExtKt.isNotBlankText(content)) {
                if (content != null) {
                    previewText = content;
                }
            }
            // The image placeholder is used only when both title and content are blank and an
            // image is present. Example: title "  ", content null and a non-blank image give
            // "[图片]".
            if (StringUtils.isBlank(previewText) && StringExtKt.isNotBlankText(officialMessageBean.getImage())) {
                previewText = "[图片]";
            }
            msg.setMessage(previewText);
        } else if (attachment instanceof BaseCustomAttachment) {
            msg.setMessage("[系统消息]");
        } else {
            // Contacts without a recognised attachment use the contact's own content, with null
            // becoming an empty string.
            String previewText = contact.getContent();
            msg.setMessage(previewText != null ? previewText : "");
        }
        return msg.getMessage();
    }

    /**
     * Returns 0 when nothing has been saved; saveCloseFloatWindowNoticeTime stores the current
     * time under the same key.
     */
    public final long getCloseFloatWindowNoticeTime() {
        return DataStorage.INSTANCE.getLong(R.string.db_close_message_float_window_notice_time, 0L);
    }

    /**
     * Paired with saveMatchmakingNoticeCloseTime, which stores a time chosen by the caller rather
     * than now.
     */
    public final long getMatchmakingNoticeCloseTime() {
        return DataStorage.INSTANCE.getLong(R.string.db_matchmaking_colling_notice_close_time, 0L);
    }

    public final MessageHomeTabInfo getHomeTabInfo() {
        return homeTabInfo;
    }

    public final long getCloseNoticeTime() {
        return DataStorage.INSTANCE.getLong(R.string.db_close_message_notice_time, 0L);
    }

    /**
     * The result is the negation of TimeUtils.isSameDay between the stored time and now; when
     * nothing has been saved, the stored value compared is 0.
     */
    public final boolean needShowAntiFraudWarnDialog() {
        long lastShowTime = DataStorage.INSTANCE.getLong(R.string.db_last_show_anti_fraud_warn_dialog_time, 0L);
        boolean todayHadShow = TimeUtils.INSTANCE.isSameDay(lastShowTime, System.currentTimeMillis());
        YFLog.INSTANCE.debug("RecentContactHelper", "needShowAntiFraudWarnDialog todayHadShow=" + todayHadShow);
        return !todayHadShow;
    }

    /**
     * Example: with nothing saved, info becomes (now, 0), which is already today, so the count
     * stays 0; info saved yesterday with a count of 5 is reset to (now, 1). The reset is kept only
     * in memory until onTabResume saves it.
     */
    public final void onTabLazyLoad() {
        MessageHomeTabInfo infoFromJSON = JsonStorage.INSTANCE.get(R.string.db_message_home_tab_info, MessageHomeTabInfo.class);
        MessageHomeTabInfo cacheInfo = infoFromJSON != null ? infoFromJSON : new MessageHomeTabInfo(System.currentTimeMillis(), 0);
        homeTabInfo = cacheInfo;
        YFLog.INSTANCE.debug("RecentContactHelper", "onTabLazyLoad " + homeTabInfo);
        MessageHomeTabInfo info = homeTabInfo;
        if (info == null) return;

        // A new day restarts the show count.
        boolean isToday = TimeUtils.INSTANCE.isToday(info.getLastShowTime());
        if (!isToday) {
            info.setLastShowTime(System.currentTimeMillis());
            info.setTodayShowTime(1);
        }
    }

    /**
     * Before onTabLazyLoad this only logs. Otherwise it adds one to the count, stamps the current
     * time and saves the whole object, so a count of 1 from a new-day reset becomes 2.
     */
    public final void onTabResume() {
        MessageHomeTabInfo info = homeTabInfo;
        if (info != null) {
            int todayTime = info.getTodayShowTime();
            info.setTodayShowTime(todayTime + 1);
            info.setLastShowTime(System.currentTimeMillis());
            JsonStorage.INSTANCE.put(R.string.db_message_home_tab_info, info);
        }
        YFLog.INSTANCE.debug("RecentContactHelper", "onTabResume " + homeTabInfo);
    }

    public final void saveCloseFloatWindowNoticeTime() {
        DataStorage.INSTANCE.put(R.string.db_close_message_float_window_notice_time, System.currentTimeMillis());
    }

    /**
     * Stores the caller's time unchanged, which getMatchmakingNoticeCloseTime later returns.
     */
    public final void saveMatchmakingNoticeCloseTime(long time) {
        DataStorage.INSTANCE.put(R.string.db_matchmaking_colling_notice_close_time, time);
    }

    public final void saveCloseNoticeTime() {
        DataStorage.INSTANCE.put(R.string.db_close_message_notice_time, System.currentTimeMillis());
    }

    /**
     * Records the current time, which needShowAntiFraudWarnDialog compares with the current day to
     * allow at most one warning per day.
     */
    public final void saveAntiFraudWarnDialogTime() {
        DataStorage.INSTANCE.put(R.string.db_last_show_anti_fraud_warn_dialog_time, System.currentTimeMillis());
    }
}
