/*
 * Describes one call invitation: server JSON fills the annotated fields, the object moves between
 * Android components as a Parcelable, and accessors turn the raw fields into the values the call
 * flow needs. The ext field is a JSON string that parseExt decodes once into a CallParamExt,
 * cached in parsedExt. Every ext-based getter calls parseExt first, so callers need no set-up
 * call. Expense getters prefer non-empty ext values and fall back to top-level fields, and the
 * timeout check compares the invitation time against ServerClock. The cache fields are neither
 * parcelled nor compared, so a copy rebuilt from a parcel decodes ext again on first use.
 */
package com.dalnedex.tt.appbase.biz.call.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;

import utils.ServerClock;

import com.google.gson.annotations.SerializedName;

import app.util2.JsonUtils;

import app.text2.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallParam implements Parcelable {

    /**
     * Set to true before the first decode attempt, so an ext that yields no object is not decoded
     * again on later calls.
     */
    public boolean extParsed;

    /**
     * Cached result of decoding ext. It stays null until parseExt runs, or when decoding produced
     * nothing, in which case the getters return their fallbacks.
     */
    public CallParamExt parsedExt;

    public static final Parcelable.Creator<CallParam> CREATOR = new CallParamCreator();

    /**
     * Holds no state or members; the marker constructor only delegates to the plain one.
     */
    public static final CallParamCompanion Companion = new CallParamCompanion(null);

    /**
     * Filled from the JSON key channelId, while signalCid comes from channel_id. The two are
     * separate values, and isCallable checks both.
     */
    @SerializedName("channelId")
    public final String roomId;

    @SerializedName("expense")
    public String expense;

    @SerializedName("call_charges")
    public int callChargesType;

    @SerializedName("call_type_label")
    public String callTypeLabel;

    /**
     * Read as seconds by getTimeoutMillis, where zero or a negative value means 30.
     */
    @SerializedName("timeout_duration")
    public long timeoutDuration;

    @SerializedName("room_expense")
    public String roomExpense;

    @SerializedName("room_time_limit")
    public int roomTimeLimit;

    @SerializedName("room_source")
    public int roomSource;

    @SerializedName("request_id")
    public final String requestId;

    /**
     * Subtracted from ServerClock's server time and compared with a millisecond timeout in
     * isTimedOut, so it must share the clock and unit of getServerTime.
     */
    @SerializedName("time")
    public final long time;

    @SerializedName("user_info")
    public final UserInfo userInfo;

    @SerializedName("channel_type")
    public final int callType;

    @SerializedName("call_to_video_url")
    public String callToVideoUrl;

    @SerializedName("from_user_video_url")
    public String fromVideoUrl;

    @SerializedName("from_window_styles")
    public int callerWindowStyle;

    @SerializedName("call_window_styles")
    public int receiverWindowStyle;

    @SerializedName("new_call_window_styles")
    public int newReceiverWindowStyle;

    @SerializedName("call_title")
    public String callTitle;

    @SerializedName("call_tip_content")
    public String callTipContent;

    /**
     * Only the value 1 counts as set, per isCheck; any other number, including 0 or 2, reads as
     * not set. A set flag makes isCallable false.
     */
    @SerializedName("check")
    public int check;

    /**
     * Raw JSON for the extra settings. It is only ever decoded through parseExt and is never
     * changed afterwards.
     */
    @SerializedName("ext")
    public final String ext;

    /**
     * This value and hangUpReminderTime are boxed and nullable. Each is parcelled behind a
     * presence int of 0 or 1, so null survives a round trip.
     */
    @SerializedName("pay_uid")
    public Long payUid;

    @SerializedName("hang_up_reminder_time")
    public Integer hangUpReminderTime;

    @SerializedName("tips")
    public String tips;

    @SerializedName("cname")
    public String cname;

    @SerializedName("channel_id")
    public String signalCid;

    /**
     * Defaults to -1 in the default-arguments constructor, unlike the other ints, which default to
     * 0.
     */
    @SerializedName("origin_source")
    public int originRoomSource;

    public final boolean isCheck() {
        return this.check == 1;
    }

    /**
     * Logs the ids and the check flag on every call, then requires three things: a non-blank
     * roomId or cname, a non-blank signalCid, and check not equal to 1. For example, an empty
     * roomId with cname "r1", signalCid "s1" and check 0 gives true; the same values with check 1
     * give false.
     */
    public final boolean isCallable() {
        YFLog.INSTANCE.info("CallParam", this.roomId + '-' + this.cname + '-' + this.signalCid + '-' + isCheck());
        return (StringExtKt.isNotBlankText(this.roomId) || StringExtKt.isNotBlankText(this.cname)) && StringExtKt.isNotBlankText(this.signalCid) && !isCheck();
    }

    /**
     * Returns the ext receiverExpense when it is non-null and non-empty, otherwise the top-level
     * expense. With an ext receiverExpense of "" and expense "20", the result is "20".
     */
    public final String getReceiverExpense() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        String it = callExt != null ? callExt.getReceiverExpense() : null;
        // An empty string counts as missing here, so only a real value from ext overrides the
        // fallback.
        String str = !(it == null || it.length() == 0) ? it : null;
        if (str != null) {
            return str;
        }
        return this.expense;
    }

    public final void setSignalCid(String signalCid) {
        Intrinsics.checkNotNullParameter(signalCid, "signalCid");
        this.signalCid = signalCid;
    }

    public final void setOriginRoomSource(int originRoomSource) {
        this.originRoomSource = originRoomSource;
    }

    /**
     * Follows the same rule as getReceiverExpense, but reads the ext callerExpense and falls back
     * to roomExpense rather than expense.
     */
    public final String getCallerExpense() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        String it = callExt != null ? callExt.getCallerExpense() : null;
        String str = !(it == null || it.length() == 0) ? it : null;
        if (str != null) {
            return str;
        }
        return this.roomExpense;
    }

    /**
     * Returns a three-way answer: null when no ext object was decoded, otherwise the decoded flag.
     * This lets callers tell an absent ext from an explicit false.
     */
    public final Boolean getCallCanHalfPrice() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        if (callExt != null) {
            return Boolean.valueOf(callExt.getCallCanHalfPrice());
        }
        return null;
    }

    // Parses the ext JSON lazily, at most once.
    public final void parseExt() {
        if (!this.extParsed && this.parsedExt == null) {
            this.extParsed = true;
            this.parsedExt = JsonUtils.INSTANCE.fromJson(this.ext, CallParamExt.class);
        }
    }

    /**
     * Gives -1 when no ext object exists, the same value the no-argument CallParamExt uses for its
     * counts, so a missing count stays distinct from a real count of 0.
     */
    public final int getInviteAudioFreeCount() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        return callExt != null ? callExt.getInviteAudioFreeCount() : -1;
    }

    public final int getInviteVideoFreeCount() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        return callExt != null ? callExt.getInviteVideoFreeCount() : -1;
    }

    /**
     * Turns a missing ext or a null config into an empty string, so the result is never null.
     */
    public final String getInviteAudioConfig() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        String audioConfig = callExt != null ? callExt.getInviteAudioConfigContent() : null;
        return audioConfig == null ? "" : audioConfig;
    }

    public final String getInviteVideoConfig() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        String videoConfig = callExt != null ? callExt.getInviteVideoConfigContent() : null;
        return videoConfig == null ? "" : videoConfig;
    }

    /**
     * Returns null either when ext was not decoded or when it carried no warning dialog.
     */
    public final CallWarnData getWarnData() {
        parseExt();
        CallParamExt callExt = this.parsedExt;
        return callExt != null ? callExt.getWarnDialog() : null;
    }

    /**
     * Rebuilds tips by plain concatenation with no separator; for example, label "Video " and
     * expense "10" give "Video 10". It also replaces cname with roomId, overwriting any value that
     * came from JSON.
     */
    public final void refreshTips() {
        this.tips = this.callTypeLabel + this.expense;
        this.cname = this.roomId;
    }

    public final int getCallCharges() {
        return this.callChargesType;
    }

    public final int getCallType() {
        return this.callType;
    }

    public final int getNewReceiverWindowStyle() {
        return this.newReceiverWindowStyle;
    }

    public final int getOriginRoomSource() {
        return this.originRoomSource;
    }

    public final int getReceiverWindowStyle() {
        return this.receiverWindowStyle;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final int getRoomSource() {
        return this.roomSource;
    }

    public final int getRoomTimeLimit() {
        return this.roomTimeLimit;
    }

    public final String getSignalCid() {
        return this.signalCid;
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * Treats timeoutDuration as seconds: 45 gives 45000, while 0 or -5 fall back to 30 and give
     * 30000.
     */
    public final long getTimeoutMillis() {
        long timeoutSeconds = this.timeoutDuration <= 0 ? 30L : this.timeoutDuration;
        return timeoutSeconds * 1000;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * Checks only the length, so a roomId made of spaces is returned as is. An empty roomId yields
     * cname, or an empty string when cname is null.
     */
    public final String getRoomIdOrCname() {
        return this.roomId.length() == 0 ? this.cname != null ? this.cname : "" : this.roomId;
    }

    /**
     * True once more than the timeout has passed since time on the server clock. With time 1000000
     * and timeoutDuration 30, a server time of 1030000 is not yet timed out, but 1030001 is.
     */
    public final boolean isTimedOut() {
        return ServerClock.INSTANCE.getServerTime() - this.time > getTimeoutMillis();
    }

    /**
     * Throws on null for roomId, expense, callTypeLabel, roomExpense, requestId and userInfo;
     * every other reference may be null. hashCode relies on those six being non-null.
     */
    public CallParam(String roomId, String expense, int callChargesType, String callTypeLabel, long timeoutDuration, String roomExpense, int roomTimeLimit, int roomSource, String requestId, long time, UserInfo userInfo, int callType, String callToVideoUrl, String fromVideoUrl, int receiverWindowStyle, int newReceiverWindowStyle, int callerWindowStyle, String callTitle, String callTipContent, int check, String ext, Long payUid, Integer hangUpReminderTime, String tips, String cname, String signalCid, int originRoomSource) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(expense, "expense");
        Intrinsics.checkNotNullParameter(callTypeLabel, "callTypeLabel");
        Intrinsics.checkNotNullParameter(roomExpense, "roomExpense");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.roomId = roomId;
        this.expense = expense;
        this.callChargesType = callChargesType;
        this.callTypeLabel = callTypeLabel;
        this.timeoutDuration = timeoutDuration;
        this.roomExpense = roomExpense;
        this.roomTimeLimit = roomTimeLimit;
        this.roomSource = roomSource;
        this.requestId = requestId;
        this.time = time;
        this.userInfo = userInfo;
        this.callType = callType;
        this.callToVideoUrl = callToVideoUrl;
        this.fromVideoUrl = fromVideoUrl;
        this.receiverWindowStyle = receiverWindowStyle;
        this.newReceiverWindowStyle = newReceiverWindowStyle;
        this.callerWindowStyle = callerWindowStyle;
        this.callTitle = callTitle;
        this.callTipContent = callTipContent;
        this.check = check;
        this.ext = ext;
        this.payUid = payUid;
        this.hangUpReminderTime = hangUpReminderTime;
        this.tips = tips;
        this.cname = cname;
        this.signalCid = signalCid;
        this.originRoomSource = originRoomSource;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public CallParam(String roomId, String expense, int callChargesType, String callTypeLabel, long timeoutDuration, String roomExpense, int roomTimeLimit, int roomSource, String requestId, long time, UserInfo userInfo, int callType, String callToVideoUrl, String fromVideoUrl, int receiverWindowStyle, int newReceiverWindowStyle, int callerWindowStyle, String callTitle, String callTipContent, int check, String ext, Long payUid, Integer hangUpReminderTime, String tips, String cname, String signalCid, int originRoomSource, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for the nth parameter, counting from zero, and a set bit substitutes the
        // default shown here. For example, mask 0x10 alone gives a 30-second timeoutDuration, and
        // 0x400 gives a fresh UserInfo instead of the one passed in. Reference defaults are "" for
        // the required strings and for ext, and null for the optional ones; originRoomSource
        // defaults to -1.
        this((mask & 1) != 0 ? "" : roomId, (mask & 2) != 0 ? "" : expense, (mask & 4) != 0 ? 0 : callChargesType,
                (mask & 8) != 0 ? "" : callTypeLabel, (mask & 0x10) != 0 ? 30L : timeoutDuration,
                (mask & 0x20) != 0 ? "" : roomExpense, (mask & 0x40) != 0 ? 0 : roomTimeLimit,
                (mask & 0x80) != 0 ? 0 : roomSource, (mask & 0x100) != 0 ? "" : requestId,
                (mask & 0x200) != 0 ? 0L : time,
                (mask & 0x400) != 0
                ? new UserInfo() : userInfo,
                (mask & 0x800) != 0 ? 0 : callType, (mask & 0x1000) != 0 ? null : callToVideoUrl,
                (mask & 0x2000) != 0 ? null : fromVideoUrl, (mask & 0x4000) != 0 ? 0 : receiverWindowStyle,
                (mask & 0x8000) != 0 ? 0 : newReceiverWindowStyle, (mask & 0x10000) != 0 ? 0 : callerWindowStyle,
                (mask & 0x20000) != 0 ? null : callTitle, (mask & 0x40000) != 0 ? null : callTipContent,
                (mask & 0x80000) != 0 ? 0 : check, (mask & 0x100000) != 0 ? "" : ext,
                (mask & 0x200000) != 0 ? null : payUid, (mask & 0x400000) != 0 ? null : hangUpReminderTime,
                (mask & 0x800000) != 0 ? null : tips, (mask & 0x1000000) != 0 ? null : cname,
                (mask & 0x2000000) == 0 ? signalCid : null, (mask & 0x4000000) != 0 ? -1 : originRoomSource);
    }

    public CallParam() {
        // 134217727 is 2 to the 27 minus 1, which sets all 27 parameter bits. Every argument
        // passed here is therefore ignored and replaced by its default: empty strings, zeros, a
        // 30-second timeout, a new UserInfo and originRoomSource -1.
        this(null, null, 0, null, 0L, null, 0, 0, null, 0L, null, 0, null, null, 0, 0, 0, null, null, 0, null, null, null, null, null, null, 0, 134217727, null);
    }

    public static final class CallParamCreator implements Parcelable.Creator<CallParam> {

        /**
         * Reads the fields in the exact order writeToParcel wrote them. UserInfo is read through
         * its own creator at the point where the writer delegated to UserInfo, and each of the two
         * nullable numbers reads a presence int first, where 0 means null.
         */
        @Override
        public final CallParam createFromParcel(Parcel parcel) {
            Long payUid;
            Integer hangUpReminderTime;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String roomId = parcel.readString();
            String expense = parcel.readString();
            int callChargesType = parcel.readInt();
            String callTypeLabel = parcel.readString();
            long timeoutDuration = parcel.readLong();
            String roomExpense = parcel.readString();
            int roomTimeLimit = parcel.readInt();
            int roomSource = parcel.readInt();
            String requestId = parcel.readString();
            long time = parcel.readLong();
            UserInfo userInfo = UserInfo.CREATOR.createFromParcel(parcel);
            int callType = parcel.readInt();
            String callToVideoUrl = parcel.readString();
            String fromVideoUrl = parcel.readString();
            int receiverWindowStyle = parcel.readInt();
            int newReceiverWindowStyle = parcel.readInt();
            int callerWindowStyle = parcel.readInt();
            String callTitle = parcel.readString();
            String callTipContent = parcel.readString();
            int check = parcel.readInt();
            String ext = parcel.readString();
            if (parcel.readInt() == 0) {
                payUid = null;
            } else {
                payUid = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                hangUpReminderTime = null;
            } else {
                hangUpReminderTime = Integer.valueOf(parcel.readInt());
            }
            // The last four values are read inside the argument list, and Java's left-to-right
            // argument evaluation keeps them in the order tips, cname, signalCid,
            // originRoomSource. A null for any of the six required values makes the constructor
            // throw.
            return new CallParam(roomId, expense, callChargesType, callTypeLabel, timeoutDuration, roomExpense, roomTimeLimit, roomSource, requestId, time, userInfo, callType, callToVideoUrl, fromVideoUrl, receiverWindowStyle, newReceiverWindowStyle, callerWindowStyle, callTitle, callTipContent, check, ext, payUid, hangUpReminderTime, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final CallParam[] newArray(int size) {
            return new CallParam[size];
        }
    }

    public static final class CallParamCompanion {
        public CallParamCompanion() {
        }

        public CallParamCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Compares all 27 serialized fields, using null-tolerant equality for references. The parse
     * cache fields are left out, so a decoded copy and an undecoded copy still compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallParam)) {
            return false;
        }
        CallParam callParam = (CallParam) other;
        if (!Intrinsics.areEqual(this.roomId, callParam.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expense, callParam.expense)) {
            return false;
        }
        if (this.callChargesType != callParam.callChargesType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callTypeLabel, callParam.callTypeLabel)) {
            return false;
        }
        if (this.timeoutDuration != callParam.timeoutDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomExpense, callParam.roomExpense)) {
            return false;
        }
        if (this.roomTimeLimit != callParam.roomTimeLimit) {
            return false;
        }
        if (this.roomSource != callParam.roomSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, callParam.requestId)) {
            return false;
        }
        if (this.time != callParam.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, callParam.userInfo)) {
            return false;
        }
        if (this.callType != callParam.callType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callToVideoUrl, callParam.callToVideoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromVideoUrl, callParam.fromVideoUrl)) {
            return false;
        }
        if (this.receiverWindowStyle != callParam.receiverWindowStyle) {
            return false;
        }
        if (this.newReceiverWindowStyle != callParam.newReceiverWindowStyle) {
            return false;
        }
        if (this.callerWindowStyle != callParam.callerWindowStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callTitle, callParam.callTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callTipContent, callParam.callTipContent)) {
            return false;
        }
        if (this.check != callParam.check) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, callParam.ext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payUid, callParam.payUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hangUpReminderTime, callParam.hangUpReminderTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, callParam.tips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cname, callParam.cname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signalCid, callParam.signalCid)) {
            return false;
        }
        return this.originRoomSource == callParam.originRoomSource;
    }

    public int hashCode() {
        // Starts from roomId and folds in each later field with the multiply-by-31 step. The six
        // constructor-checked references are hashed directly, and every nullable one contributes 0
        // when null.
        int result = this.roomId.hashCode();
        return (((((((((((((((((((((((((((((((((((((((((((((((((((result * 31) + this.expense.hashCode()) * 31) + Integer.hashCode(this.callChargesType)) * 31) + this.callTypeLabel.hashCode()) * 31) + Long.hashCode(this.timeoutDuration)) * 31) + this.roomExpense.hashCode()) * 31) + Integer.hashCode(this.roomTimeLimit)) * 31) + Integer.hashCode(this.roomSource)) * 31) + this.requestId.hashCode()) * 31) + Long.hashCode(this.time)) * 31) + this.userInfo.hashCode()) * 31) + Integer.hashCode(this.callType)) * 31) + (this.callToVideoUrl == null ? 0 : this.callToVideoUrl.hashCode())) * 31) + (this.fromVideoUrl == null ? 0 : this.fromVideoUrl.hashCode())) * 31) + Integer.hashCode(this.receiverWindowStyle)) * 31) + Integer.hashCode(this.newReceiverWindowStyle)) * 31) + Integer.hashCode(this.callerWindowStyle)) * 31) + (this.callTitle == null ? 0 : this.callTitle.hashCode())) * 31) + (this.callTipContent == null ? 0 : this.callTipContent.hashCode())) * 31) + Integer.hashCode(this.check)) * 31) + (this.ext == null ? 0 : this.ext.hashCode())) * 31) + (this.payUid == null ? 0 : this.payUid.hashCode())) * 31) + (this.hangUpReminderTime == null ? 0 : this.hangUpReminderTime.hashCode())) * 31) + (this.tips == null ? 0 : this.tips.hashCode())) * 31) + (this.cname == null ? 0 : this.cname.hashCode())) * 31) + (this.signalCid != null ? this.signalCid.hashCode() : 0)) * 31) + Integer.hashCode(this.originRoomSource);
    }

    public String toString() {
        return "CallParam(roomId=" + this.roomId + ", expense=" + this.expense + ", callChargesType=" + this.callChargesType + ", callTypeLabel=" + this.callTypeLabel + ", timeoutDuration=" + this.timeoutDuration + ", roomExpense=" + this.roomExpense + ", roomTimeLimit=" + this.roomTimeLimit + ", roomSource=" + this.roomSource + ", requestId=" + this.requestId + ", time=" + this.time + ", userInfo=" + this.userInfo + ", callType=" + this.callType + ", callToVideoUrl=" + this.callToVideoUrl + ", fromVideoUrl=" + this.fromVideoUrl + ", receiverWindowStyle=" + this.receiverWindowStyle + ", newReceiverWindowStyle=" + this.newReceiverWindowStyle + ", callerWindowStyle=" + this.callerWindowStyle + ", callTitle=" + this.callTitle + ", callTipContent=" + this.callTipContent + ", check=" + this.check + ", ext=" + this.ext + ", payUid=" + this.payUid + ", hangUpReminderTime=" + this.hangUpReminderTime + ", tips=" + this.tips + ", cname=" + this.cname + ", signalCid=" + this.signalCid + ", originRoomSource=" + this.originRoomSource + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout that createFromParcel mirrors, so inserting, removing or
     * reordering a write without the matching read shifts every later value. flags is passed on to
     * UserInfo.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.roomId);
        out.writeString(this.expense);
        out.writeInt(this.callChargesType);
        out.writeString(this.callTypeLabel);
        out.writeLong(this.timeoutDuration);
        out.writeString(this.roomExpense);
        out.writeInt(this.roomTimeLimit);
        out.writeInt(this.roomSource);
        out.writeString(this.requestId);
        out.writeLong(this.time);
        this.userInfo.writeToParcel(out, flags);
        out.writeInt(this.callType);
        out.writeString(this.callToVideoUrl);
        out.writeString(this.fromVideoUrl);
        out.writeInt(this.receiverWindowStyle);
        out.writeInt(this.newReceiverWindowStyle);
        out.writeInt(this.callerWindowStyle);
        out.writeString(this.callTitle);
        out.writeString(this.callTipContent);
        out.writeInt(this.check);
        out.writeString(this.ext);
        // A presence int of 1 comes before the value and a 0 stands alone, matching the reader's
        // readInt() == 0 test.
        if (this.payUid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.payUid.longValue());
        }
        if (this.hangUpReminderTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.hangUpReminderTime.intValue());
        }
        out.writeString(this.tips);
        out.writeString(this.cname);
        out.writeString(this.signalCid);
        out.writeInt(this.originRoomSource);
    }
}
