/*
 * Holds one process-wide ImUserInfo record in a static field and offers helpers that read or
 * change it only when a given IM id matches that record's id. setInfo replaces the record.
 * updateContent, setScore, setLastActive and setTimestamp each write one field of it and do
 * nothing when the id differs or no record is set. Other helpers send message direction and
 * session type lookups on to MessageHelper, format durations as minutes and seconds, and store a
 * message's point status.
 */
package chat;

import com.dalnedex.tt.appbase.biz.im.data.EChatMsgDirection;
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;
import com.dalnedex.tt.appbase.db.user.ImUserInfo;

import java.util.Arrays;


import app.call3.MessageHelper;

import app.util2.JsonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentUser {

    /**
     * Shared instance. All state lives in static fields, so every instance reads and writes the
     * same data.
     */
    @NotNull
    public static final CurrentUser instance = new CurrentUser();

    /**
     * Null until setInfo runs. The id-checked methods then find no record to read or write.
     */
    public static ImUserInfo info;

    /** The main screen's selected tab id (MainActivity.updateSelectedTab). */
    public static String selectedTabId;

    public static String getSelectedTabId() {
        return selectedTabId;
    }

    public static void setSelectedTabId(String tabId) {
        selectedTabId = tabId;
    }

    /**
     * Compares imId with the stored record's id. With no record stored, the comparison is against
     * null, so only a null imId would match.
     */
    public final boolean isCurrentUser(String imId) {
        ImUserInfo info = CurrentUser.info;
        return Intrinsics.areEqual(imId, info != null ? info.getImId() : null);
    }

    @NotNull
    public final String getAccountName(@NotNull String imId) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        // Stays empty when the id does not match, no record is set, the record has no userInfo, or
        // the nickname is null.
        String accountName = "";
        if (isCurrentUser(imId)) {
            ImUserInfo info = CurrentUser.info;
            if (info != null) {
                String name = info.userInfo != null ? info.userInfo.getNickname() : null;
                if (name != null) {
                    accountName = name;
                }
            }
        }
        return accountName;
    }

    public final ImUserInfo getInfo() {
        return CurrentUser.info;
    }

    public final ImUserInfo findUserInfo(@NotNull String imId) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        return this.isCurrentUser(imId) ? CurrentUser.info: null;
    }

    @NotNull
    public static final EChatMsgDirection getDirection(@NotNull FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return MessageHelper.getDirection(message);
    }

    @NotNull
    public static final EChatMsgSessionType getSessionType(@NotNull FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return MessageHelper.getSessionType(message);
    }

    @NotNull
    public final String formatDuration(long timeInMillis) {
        // Integer division drops leftover milliseconds. For example, 125999 ms gives 125 s, which
        // is 2 min 5 s, formatted as "02:05". Minutes never wrap into hours, so 3,600,000 ms
        // becomes "60:00".
        long totalSeconds = timeInMillis / (long)1000;     // 总秒数
        long minutes = totalSeconds / (long)60;
        long seconds = totalSeconds % (long)60;

        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "%02d:%02d";
        Object[] args = new Object[]{minutes, seconds};
        String formatted = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }

    public final void updateContent(@NotNull String imId, @NotNull String content) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        Intrinsics.checkNotNullParameter(content, "content");
        if (this.isCurrentUser(imId)) {
            ImUserInfo imUserInfo = CurrentUser.info;
            if (imUserInfo != null) {
                // The draft is written only for the current user's record; other ids are ignored.
                imUserInfo.draft = content;
            }
        }
    }

    public final void savePointStatus(@NotNull FLIMMessage msg, @NotNull ImMsgPointStatus pointStatus) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(pointStatus, "pointStatus");
        // The status is first stored as a JSON extra under a fixed key and then applied to the
        // message object, so the extra and the in-memory state carry the same value.
        MessageHelper.setExtra(msg, "key_chat_msg_point_status", JsonUtils.INSTANCE.toJson(pointStatus));
        msg.updateMsgPointStatus(pointStatus);
    }


    public final void setInfo(@Nullable ImUserInfo info) {
        CurrentUser.info = info;
    }

    public final void setScore(@NotNull String imId, float score) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        if (this.isCurrentUser(imId)) {
            ImUserInfo imUserInfo = CurrentUser.info;
            if (imUserInfo != null) {
                // Intimacy takes the score only when imId is the current user's.
                imUserInfo.intimacy = score;
            }
        }
    }

    public final void setLastActive(@NotNull String imId, long lastActive) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        if (this.isCurrentUser(imId)) {
            ImUserInfo imUserInfo = CurrentUser.info;
            if (imUserInfo != null) {
                imUserInfo.lastUpdateTime = lastActive;
            }
        }
    }

    public final void setTimestamp(@NotNull String imId, long timestamp) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        if (this.isCurrentUser(imId)) {
            ImUserInfo imUserInfo = CurrentUser.info;
            if (imUserInfo != null) {
                // The timestamp goes into lastMsgRemoteReadTime, under the same id and null checks
                // as the other setters.
                imUserInfo.lastMsgRemoteReadTime = timestamp;
            }
        }
    }
}
