/*
 * Holds a JSON-mapped payload as an immutable value whose final fields are matched to JSON keys by
 * Gson @SerializedName. The fields run from plain text, ids, counters and a highlight range to
 * optional nested call, log, push, dialog and task-reward objects. The full constructor stores
 * each argument as given, the mask constructor swaps chosen arguments for defaults before
 * delegating to it, and the no-argument constructor sets every mask bit. equals and hashCode walk
 * the same 37 fields in the same order. writeToParcel and ParcelCreator.createFromParcel share one
 * fixed field order, with a 0/1 int flag ahead of each optional nested object and boxed number.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.message.pojo.AppDialog;
import com.dalnedex.tt.appbase.biz.message.pojo.AppPush;
import com.dalnedex.tt.appbase.biz.message.pojo.AppRedPointEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImCustomNtfContent implements Parcelable {

    public static final Companion Companion = new Companion(null);

    /**
     * Android finds this static field by its CREATOR name when unparceling; the ParcelCreator
     * instance reads fields back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ImCustomNtfContent> CREATOR = new ParcelCreator();

    @com.google.gson.annotations.SerializedName("type")
    public final int type;

    /**
     * coin and intimacy are compared with Float.compare in equals and hashed through
     * Float.floatToIntBits, so two NaN values count as equal and 0.0f differs from -0.0f, which
     * keeps both methods consistent.
     */
    @com.google.gson.annotations.SerializedName("coin")
    public final float coin;
    @com.google.gson.annotations.SerializedName("intimacy")
    public final float intimacy;

    @com.google.gson.annotations.SerializedName("intimacy_level")
    public final String intimacyLevel;

    @com.google.gson.annotations.SerializedName("fromUserId")
    public final String fromUserId;

    @com.google.gson.annotations.SerializedName("toUserId")
    public final String toUserId;

    @com.google.gson.annotations.SerializedName("title")
    public final String title;

    @com.google.gson.annotations.SerializedName("message")
    public final String message;
    @com.google.gson.annotations.SerializedName("source")
    public final int source;

    @com.google.gson.annotations.SerializedName("highlightStart")
    public final int highlightStart; //高亮开始位置

    @com.google.gson.annotations.SerializedName("highlightEnd")
    public final int highlightEnd;  //高亮结束位置

    @com.google.gson.annotations.SerializedName("highlightColor")
    public final String highlightColor; //高亮颜色

    @com.google.gson.annotations.SerializedName("jumpUrl")
    public final String jumpUrl; //跳转

    //当前消息id状态
    @com.google.gson.annotations.SerializedName("msgPointStatusList")
    public final List<ImMsgPointStatus> msgPointStatusList;

    //联系方式
    @com.google.gson.annotations.SerializedName("contactContent")
    public final String contactContent;

    //联系方式是否高亮
    @com.google.gson.annotations.SerializedName("contactContentHighlight")
    public final boolean contactContentHighlight;

    /**
     * Optional: writeToParcel puts 0 for null, or 1 followed by the object's own payload, and the
     * reader restores null when it sees 0.
     */
    @com.google.gson.annotations.SerializedName("imMsgCallPair")
    public final IMMsgCallPair imMsgCallPair;

    /**
     * Carried as a full long in the parcel and hashed with Long.hashCode, which XORs the high and
     * low 32 bits.
     */
    @com.google.gson.annotations.SerializedName("time")
    public final long time;

    @com.google.gson.annotations.SerializedName("expense")
    public final String expense;

    /**
     * Unlike the other numbers, sound and notify default to 1, not 0, when their mask bits are
     * set.
     */
    @com.google.gson.annotations.SerializedName("sound")
    public final int sound;

    @com.google.gson.annotations.SerializedName("notify")
    public final int notify;

    @com.google.gson.annotations.SerializedName("logReq")
    public final GetLogReq logReq;

    @com.google.gson.annotations.SerializedName("logResp")
    public final GetLogResp logResp;


    @com.google.gson.annotations.SerializedName("imMsgStatus")
    public final ImMsgStatus imMsgStatus;


    @com.google.gson.annotations.SerializedName("callMonitor")
    public final CallMonitor callMonitor;


    @com.google.gson.annotations.SerializedName("red_point_event")
    public final AppRedPointEvent redPointEvent;

    @com.google.gson.annotations.SerializedName("app_common_push")
    public final AppPush appCommonPush;

    @com.google.gson.annotations.SerializedName("app_dialog")
    public final AppDialog appDialog;

    @com.google.gson.annotations.SerializedName("matchmaking_colling")
    public final IMNtfMatchmakingCollingNotice matchmakingCollingNotice;

    @com.google.gson.annotations.SerializedName("free_invite_call_info")
    public final IMFreeCallInfo freeInviteCallInfo;

    /**
     * Kept as a plain String here; nothing in this class parses its contents.
     */
    @com.google.gson.annotations.SerializedName("ntf_json")
    public final String ntfJson;

    @com.google.gson.annotations.SerializedName("icon")
    public final String icon;

    @com.google.gson.annotations.SerializedName("task_reward")
    public final String taskReward;

    /**
     * Boxed so that absence stays null; the parcel carries a presence int and then a double only
     * when a value exists.
     */
    @com.google.gson.annotations.SerializedName("task_reward_num")
    public final Double taskRewardNum;

    @com.google.gson.annotations.SerializedName("task_type")
    public final String taskType;

    @com.google.gson.annotations.SerializedName("task")
    public final String task;

    /**
     * Boxed like taskRewardNum, so null and 0 stay distinct both in equals and across a parcel
     * round trip.
     */
    @com.google.gson.annotations.SerializedName("reward_type")
    public final Integer rewardType;

    /**
     * Stores each argument as given, with no null checks or copying; msgPointStatusList keeps the
     * caller's list reference, so later changes to that list show through this object.
     */
    public ImCustomNtfContent(int type, float coin, float intimacy,String intimacyLevel, String fromUserId, String toUserId, String title, String message, int source, int highlightStart, int highlightEnd, String highlightColor, String jumpUrl, List<ImMsgPointStatus> msgPointStatusList, String contactContent, boolean contactContentHighlight, IMMsgCallPair imMsgCallPair, long time, String expense, int sound, int notify,
                              GetLogReq logReq,
                              GetLogResp logResp, ImMsgStatus imMsgStatus, CallMonitor callMonitor,
                              AppRedPointEvent redPointEvent, AppPush appCommonPush, AppDialog appDialog, IMNtfMatchmakingCollingNotice matchmakingCollingNotice, IMFreeCallInfo freeInviteCallInfo,
                              String ntfJson,String icon, String taskReward, Double taskRewardNum, String taskType, String task,Integer rewardType
    ) {
        this.type = type;
        this.coin = coin;
        this.intimacy = intimacy;
        this.intimacyLevel = intimacyLevel;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.title = title;
        this.message = message;
        this.source = source;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.highlightColor = highlightColor;
        this.jumpUrl = jumpUrl;
        this.msgPointStatusList = msgPointStatusList;
        this.contactContent = contactContent;
        this.contactContentHighlight = contactContentHighlight;
        this.imMsgCallPair = imMsgCallPair;
        this.time = time;
        this.expense = expense;
        this.sound = sound;
        this.notify = notify;
        this.logReq = logReq;
        this.logResp = logResp;
        this.imMsgStatus = imMsgStatus;
        this.callMonitor = callMonitor;
        this.redPointEvent = redPointEvent;
        this.appCommonPush = appCommonPush;
        this.appDialog = appDialog;
        this.matchmakingCollingNotice = matchmakingCollingNotice;
        this.freeInviteCallInfo = freeInviteCallInfo;
        this.ntfJson = ntfJson;
        this.icon = icon;
        this.taskReward = taskReward;
        this.taskRewardNum = taskRewardNum;
        this.taskType = taskType;
        this.task = task;
        this.rewardType = rewardType;
    }

    public final IMNtfMatchmakingCollingNotice getMatchmakingCollingNotice() {
        return matchmakingCollingNotice;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Hands out the stored list itself, so a caller that modifies it also changes this object's
     * equals, hashCode and parcel output.
     */
    public final List<ImMsgPointStatus> getMsgPointStatusList() {
        return msgPointStatusList;
    }
    public final int getNotify(){
        return notify;
    }

    public final String getNtfJson() {
        return ntfJson;
    }

    public final int getSound() {
        return sound;
    }
    public final String getTask() {
        return task;
    }

    public final String getTaskReward() {
        return taskReward;
    }

    public final Double getTaskRewardNum() {
        return taskRewardNum;
    }

    public final Integer getRewardType() {
        return rewardType;
    }

    public final String getTaskType() {
        return taskType;
    }

    public final long getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final AppPush getAppCommonPush() {
        return appCommonPush;
    }

    public final AppDialog getAppDialog() {
        return appDialog;
    }

    public final AppRedPointEvent getRedPointEvent() {
        return redPointEvent;
    }

    public final CallMonitor getCallMonitor() {
        return callMonitor;
    }
    public final String getContactContent() {
        return contactContent;
    }

    public final boolean isContactContentHighlight() {
        return contactContentHighlight;
    }

    public final float getCoin() {
        return coin;
    }

    public final String getExpense() {
        return expense;
    }

    public final IMFreeCallInfo getFreeInviteCallInfo() {
        return freeInviteCallInfo;
    }

    public final String getHighlightColor() {
        return highlightColor;
    }

    public final int getHighlightEnd() {
        return highlightEnd;
    }

    public final int getHighlightStart() {
        return highlightStart;
    }

    public final String getIcon() {
        return icon;
    }

    public final IMMsgCallPair getImMsgCallPair() {
        return imMsgCallPair;
    }

    public final ImMsgStatus getImMsgStatus() {
        return imMsgStatus;
    }

    public final float getIntimacy() {
        return intimacy;
    }

    public final String getIntimacyLevel() {
        return intimacyLevel;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final GetLogReq getLogReq() {
        return logReq;
    }

    public final GetLogResp getLogResp() {
        return logResp;
    }

    // Each set bit in mask / mask2 replaces the matching argument with its default value.
    public ImCustomNtfContent(
            int type,
            float coin,
            float intimacy,
            String intimacyLevel,
            String fromUserId,
            String toUserId,
            String title,
            String message,
            int source,
            int highlightStart,
            int highlightEnd,
            String highlightColor,
            String jumpUrl,
            List msgPointStatusList,
            String contactContent,
            boolean contactContentHighlight,
            IMMsgCallPair imMsgCallPair,
            long time,
            String expense,
            int sound,
            int notify,
            GetLogReq logReq,
            GetLogResp logResp,
            ImMsgStatus imMsgStatus,
            CallMonitor callMonitor,
            AppRedPointEvent appRedPointEvent,
            AppPush appCommonPush,
            AppDialog appDialog,
            IMNtfMatchmakingCollingNotice matchmakingCollingNotice,
            IMFreeCallInfo freeInviteCallInfo,
            String ntfJson,
            String icon,
            String taskReward,
            Double taskRewardNum,
            String taskType,
            String task,
            Integer rewardType,
            int mask, int mask2, DefaultConstructorMarker marker) {
        // A set bit selects a default: 0 or 0f for numbers and time, and "" for intimacyLevel,
        // fromUserId, toUserId, title, message, jumpUrl, contactContent and expense. It also gives
        // a new empty list for msgPointStatusList, false for contactContentHighlight, 1 for sound
        // and notify, and null for everything else, including highlightColor and icon. Bits 0 to
        // 31 of mask map to the first 32 arguments in order, ending with 0x80000000 for icon. Bits 0
        // to 4 of mask2 map to taskReward through rewardType.
        this((mask & 1) != 0 ? 0 : type,
                (mask & 2) != 0 ? 0.0f : coin,
                (mask & 4) == 0 ? intimacy : 0.0f,
                (mask & 8) != 0 ? "" : intimacyLevel,
                (mask & 16) != 0 ? "" : fromUserId,
                (mask & 32) != 0 ? "" : toUserId,
                (mask & 64) != 0 ? "" : title,
                (mask & 128) != 0 ? "" : message, (mask & 256) != 0 ? 0 : source,
                (mask & 512) != 0 ? 0 : highlightStart, (mask & 1024) != 0 ? 0 : highlightEnd,
                (mask & 2048) != 0 ? null : highlightColor,
                (mask & 4096) != 0 ? "" : jumpUrl,
                (mask & 8192) != 0 ? new ArrayList<ImMsgPointStatus>() : msgPointStatusList,
                (mask & 16384) != 0 ? "" : contactContent,
                (mask & 32768) != 0 ? false : contactContentHighlight,
                (mask & 65536) != 0 ? null : imMsgCallPair,
                (mask & 131072) != 0 ? 00 : time,
                (mask & 262144) != 0 ? "" : expense,
                (mask & 524288) != 0 ? 1 : sound,
                (mask & 1048576) != 0 ? 1 : notify,
                (mask & 2097152) != 0 ? null : logReq,
                (mask & 4194304) != 0 ? null : logResp,
                (mask & 8388608) != 0 ? null : imMsgStatus,
                (mask & 16777216) != 0 ? null : callMonitor,
                (mask & 33554432) != 0 ? null : appRedPointEvent,
                (mask & 67108864) != 0 ? null : appCommonPush,
                (mask & 134217728) != 0 ? null : appDialog,
                (mask & 268435456) != 0 ? null : matchmakingCollingNotice,
                (mask & 536870912) != 0 ? null : freeInviteCallInfo,
                (mask & 1073741824) != 0 ? null : ntfJson,
                (mask & 0x80000000) != 0 ? null : icon,
                (mask2 & 1) != 0 ? null : taskReward,
                (mask2 & 2) != 0 ? null : taskRewardNum,
                (mask2 & 4) != 0 ? null : taskType,
                (mask2 & 8) != 0 ? null : task,
                (mask2 & 16) != 0 ? null : rewardType
        );
    }

    /**
     * Passes mask -1 (all 32 bits set) and mask2 31 (binary 11111), so all 37 arguments are
     * replaced by the mask constructor's defaults. When Gson creates this class through this
     * constructor, any JSON key it does not find keeps that default: sound and notify stay 1, and
     * msgPointStatusList stays an empty list.
     */
    public ImCustomNtfContent() {
        // The arguments written here never reach the fields. For example, sound is passed as 0,
        // but bit 19 (524288) of mask is set, so the stored value is 1.
        this(0, 0f,0f,null, null, null, null, null,0,0,0,null,null,null,null,false,null,0L,null,0,0,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,-1,31,(DefaultConstructorMarker) null);
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in this object's own parcel
     * data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns at the first differing field, checked in declaration order; fields of nested types
     * rely on those types' own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ImCustomNtfContent)) {
            return false;
        }
        ImCustomNtfContent imCustomNtfContent = (ImCustomNtfContent) obj;
        if (this.type != imCustomNtfContent.type) {
            return false;
        }
        // Float.compare is used instead of != so NaN equals NaN and 0.0f differs from -0.0f,
        // matching the floatToIntBits values that hashCode uses.
        if (!(Float.compare(this.coin, imCustomNtfContent.coin) == 0)) {
            return false;
        }
        if (!(Float.compare(this.intimacy, imCustomNtfContent.intimacy) == 0)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, returns false when only one side is null,
        // and otherwise calls equals on this object's value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.intimacyLevel, imCustomNtfContent.intimacyLevel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fromUserId, imCustomNtfContent.fromUserId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toUserId, imCustomNtfContent.toUserId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, imCustomNtfContent.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, imCustomNtfContent.message)) {
            return false;
        }
        if (this.source != imCustomNtfContent.source) {
            return false;
        }
        if (this.highlightStart != imCustomNtfContent.highlightStart) {
            return false;
        }
        if (this.highlightEnd != imCustomNtfContent.highlightEnd) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.highlightColor, imCustomNtfContent.highlightColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jumpUrl, imCustomNtfContent.jumpUrl)) {
            return false;
        }
        // List equality is element by element in order, so the same statuses in another order make
        // two instances unequal, and a null list equals only a null list.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.msgPointStatusList, imCustomNtfContent.msgPointStatusList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contactContent, imCustomNtfContent.contactContent)) {
            return false;
        }
        if(this.contactContentHighlight != imCustomNtfContent.contactContentHighlight){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imMsgCallPair, imCustomNtfContent.imMsgCallPair)) {
            return false;
        }
        // time is compared exactly as a long, with no tolerance.
        if (this.time != imCustomNtfContent.time) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expense, imCustomNtfContent.expense)) {
            return false;
        }
        if (this.sound != imCustomNtfContent.sound) {
            return false;
        }
        if (this.notify != imCustomNtfContent.notify){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logReq, imCustomNtfContent.logReq)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logResp, imCustomNtfContent.logResp)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imMsgStatus, imCustomNtfContent.imMsgStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.callMonitor, imCustomNtfContent.callMonitor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.redPointEvent, imCustomNtfContent.redPointEvent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appCommonPush, imCustomNtfContent.appCommonPush)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appDialog, imCustomNtfContent.appDialog)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchmakingCollingNotice, imCustomNtfContent.matchmakingCollingNotice)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.freeInviteCallInfo, imCustomNtfContent.freeInviteCallInfo)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ntfJson, imCustomNtfContent.ntfJson)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, imCustomNtfContent.icon)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.taskReward, imCustomNtfContent.taskReward)){
            return false;
        }
        // Double.equals compares bit patterns, so NaN matches NaN and 0.0 differs from -0.0, in
        // line with Double.hashCode below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.taskRewardNum, imCustomNtfContent.taskRewardNum)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.taskType, imCustomNtfContent.taskType)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.task, imCustomNtfContent.task)){
            return false;
        }
        // rewardType compares by Integer value, not by reference, through Integer.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rewardType, imCustomNtfContent.rewardType)){
            return false;
        }

        // Reaching here means all 37 fields matched.
        return true;
    }

    /**
     * Builds the hash with the usual multiply-by-31 chain over the same 37 fields as equals, so
     * equal objects hash equally, and int overflow simply wraps. Fields guarded by a null check
     * add 0 when null. intimacyLevel, fromUserId, toUserId, title, message, jumpUrl,
     * msgPointStatusList, contactContent and expense are called directly and must be non-null
     * here.
     */
    @Override
    public int hashCode() {
        // Each step is the running value times 31 plus the next term. With type 2 and coin 0f the
        // value is 2 * 31 + 0 = 62, which is multiplied by 31 again before intimacy's bits are
        // added.
        int type = ((((((((((((((((((((this.type * 31) + Float.floatToIntBits(this.coin)) * 31) + Float.floatToIntBits(this.intimacy)) * 31) + this.intimacyLevel.hashCode()) * 31) + this.fromUserId.hashCode()) * 31) + this.toUserId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + this.source) * 31) + this.highlightStart) * 31) + this.highlightEnd) * 31;
        String highlightColor = this.highlightColor;
        int hashCode = ((((((((type + (highlightColor == null ? 0 : highlightColor.hashCode())) * 31) + this.jumpUrl.hashCode()) * 31) + this.msgPointStatusList.hashCode()) * 31) + this.contactContent.hashCode()) * 31);
        // The boolean adds 1 for true and 0 for false, then the chain continues with the next
        // multiply.
        int highlight = (hashCode + (contactContentHighlight ?1:0) )* 31;
        IMMsgCallPair audioMsgContent = this.imMsgCallPair;
        // Long.hashCode(time) XORs the two 32-bit halves, so time 5 gives the term 5 and time 2^32
        // gives 1.
        int hashCode2 = (((((((((highlight + (audioMsgContent == null ? 0 : audioMsgContent.hashCode())) * 31) + Long.hashCode(this.time)) * 31) + this.expense.hashCode()) * 31) + this.sound) * 31) + this.notify) * 31;
        GetLogReq logReq = this.logReq;
        int hashCode3 = hashCode2 + (logReq == null ? 0 : logReq.hashCode());
        // A null logReq adds 0, the same as one whose hashCode is 0; equals still tells those two
        // apart.
        int r2 = hashCode3 * 31;
        GetLogResp logResp = this.logResp;
        int hashCode4 = (r2 + (logResp == null ? 0 : logResp.hashCode()))*31;
        ImMsgStatus imMsgStatus = this.imMsgStatus;
        int hashCode5 = (hashCode4 + (imMsgStatus == null ? 0 : imMsgStatus.hashCode())) * 31;
        CallMonitor callMonitor = this.callMonitor;
        int hashCode6 = (hashCode5 + (callMonitor == null ? 0 : callMonitor.hashCode())) * 31;
        AppRedPointEvent redPointEvent = this.redPointEvent;
        int hashCode7 = (hashCode6 + (redPointEvent == null ? 0 : redPointEvent.hashCode())) * 31;
        AppPush appCommonPush = this.appCommonPush;
        int hashCode8 = (hashCode7 + (appCommonPush == null ? 0 : appCommonPush.hashCode())) * 31;
        AppDialog appDialog = this.appDialog;
        int hashCode9 = (hashCode8 + (appDialog == null ? 0 : appDialog.hashCode())) * 31;
        IMNtfMatchmakingCollingNotice matchmakingCollingNotice = this.matchmakingCollingNotice;
        int hashCode10 = (hashCode9 + (matchmakingCollingNotice == null ? 0 : matchmakingCollingNotice.hashCode())) * 31;
        IMFreeCallInfo freeInviteCallInfo = this.freeInviteCallInfo;
        int hashCode11 = (hashCode10 + (freeInviteCallInfo == null ? 0 : freeInviteCallInfo.hashCode())) * 31;
        String ntfJson = this.ntfJson;
        int hashCode12 = (hashCode11 + (ntfJson == null ? 0 : ntfJson.hashCode())) * 31;
        String icon = this.icon;
        int hashCode13 = (hashCode12 + (icon == null ? 0 : icon.hashCode())) * 31;
        String taskReward = this.taskReward;
        int hashCode14 = (hashCode13 + (taskReward == null ? 0 : taskReward.hashCode())) * 31;
        Double taskRewardNum = this.taskRewardNum;
        // Double.hashCode is derived from the double's bit pattern, consistent with Double.equals
        // in equals.
        int hashCode15 = (hashCode14+(taskRewardNum ==null?0:taskRewardNum.hashCode())) *31;
        String taskType = this.taskType;
        int hashCode16 = (hashCode15 + (taskType == null ? 0 : taskType.hashCode())) * 31;
        String task = this.task;
        int hashCode17 = (hashCode16 + (task == null ? 0 : task.hashCode())) * 31;
        Integer rewardType = this.rewardType;
        // The final term is added with no trailing * 31, closing the chain.
        return hashCode17 + (rewardType == null ? 0 : rewardType.hashCode());
    }

    /**
     * Prints every field in declaration order, with nested objects through their own toString and
     * null as "null". coin is labelled diamond, redPointEvent is labelled appRedPointEvent, and
     * rewardType is labelled taskRewardType, so log searches must use those labels.
     */
    @Override
    public String toString() {
        return "ImCustomNtfContent(type=" + this.type + ", diamond=" + this.coin + ", intimacy=" + this.intimacy + ", intimacyLevel=" + this.intimacyLevel + ", fromUserId=" + this.fromUserId + ", toUserId=" + this.toUserId + ", title=" + this.title + ", message=" + this.message + ", source=" + this.source + ", highlightStart=" + this.highlightStart + ", highlightEnd=" + this.highlightEnd + ", highlightColor=" + this.highlightColor + ", jumpUrl=" + this.jumpUrl + ", msgPointStatusList=" + this.msgPointStatusList + ", contactContent=" + this.contactContent + ", contactContentHighlight=" + this.contactContentHighlight + ", imMsgCallPair=" + this.imMsgCallPair + ", time=" + this.time + ", expense=" + this.expense + ", sound=" + this.sound + ", notify=" + this.notify + ", logReq=" + this.logReq + ", logResp=" + this.logResp + ", imMsgStatus=" + this.imMsgStatus + ", callMonitor=" + this.callMonitor + ", appRedPointEvent=" + this.redPointEvent + ", appCommonPush=" + this.appCommonPush + ", appDialog=" + this.appDialog + ", matchmakingCollingNotice=" + this.matchmakingCollingNotice + ", freeInviteCallInfo=" + this.freeInviteCallInfo + ", ntfJson=" + this.ntfJson + ", icon=" + this.icon + ", taskReward="+this.taskReward+", taskRewardNum="+this.taskRewardNum+", taskType="+this.taskType+", task="+this.task+", taskRewardType="+this.rewardType+")";
    }

    /**
     * Writes every field in declaration order, and createFromParcel reads them in exactly that
     * order. Adding, removing or moving a field on one side only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written if parcel is null; the reported parameter name is out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.type);
        parcel.writeFloat(this.coin);
        parcel.writeFloat(this.intimacy);
        // writeString accepts null and readString gives it back as null, so string fields need no
        // presence flag.
        parcel.writeString(this.intimacyLevel);
        parcel.writeString(this.fromUserId);
        parcel.writeString(this.toUserId);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeInt(this.source);
        parcel.writeInt(this.highlightStart);
        parcel.writeInt(this.highlightEnd);
        parcel.writeString(this.highlightColor);
        parcel.writeString(this.jumpUrl);
        List<ImMsgPointStatus> msgPointStatusList = this.msgPointStatusList;
        // The list goes as its size followed by each element's payload, so two statuses write 2
        // and then two records. The list is read here without a null check, so it must be
        // non-null.
        parcel.writeInt(msgPointStatusList.size());
        for (ImMsgPointStatus pointStatus : msgPointStatusList) {
            // Elements carry no per-element null flag, and the reader rebuilds each with
            // ImMsgPointStatus.CREATOR, so both sides must use the same element format.
            pointStatus.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.contactContent);
        // The boolean goes as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(this.contactContentHighlight?1:0);
        IMMsgCallPair imMsgCallPair = this.imMsgCallPair;
        // 0 marks a missing object and 1 is followed by its payload; the same pattern repeats for
        // each nested object below.
        if (imMsgCallPair == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imMsgCallPair.writeToParcel(parcel, flags);
        }
        // Written as a long, matching readLong on the reading side.
        parcel.writeLong(this.time);
        parcel.writeString(this.expense);
        parcel.writeInt(this.sound);
        parcel.writeInt(this.notify);
        GetLogReq getLogReq = this.logReq;
        if (getLogReq == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            getLogReq.writeToParcel(parcel, flags);
        }
        GetLogResp getLogResp = this.logResp;
        if (getLogResp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            getLogResp.writeToParcel(parcel, flags);
        }
        ImMsgStatus imMsgStatus = this.imMsgStatus;
        if (imMsgStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imMsgStatus.writeToParcel(parcel, flags);
        }

        CallMonitor callMonitor = this.callMonitor;
        if (callMonitor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            callMonitor.writeToParcel(parcel, flags);
        }
        AppRedPointEvent appRedPointEvent = this.redPointEvent;
        if (appRedPointEvent == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            appRedPointEvent.writeToParcel(parcel, flags);
        }
        AppPush appPush = this.appCommonPush;
        if (appPush == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            appPush.writeToParcel(parcel, flags);
        }
        AppDialog appDialog = this.appDialog;
        if (appDialog == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            appDialog.writeToParcel(parcel, flags);
        }
        IMNtfMatchmakingCollingNotice matchmakingCollingNotice = this.matchmakingCollingNotice;
        if (matchmakingCollingNotice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            matchmakingCollingNotice.writeToParcel(parcel, flags);
        }
        IMFreeCallInfo freeInviteCallInfo = this.freeInviteCallInfo;
        if (freeInviteCallInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            freeInviteCallInfo.writeToParcel(parcel, flags);
        }

        // Plain strings again, so null passes through without a flag.
        parcel.writeString(this.ntfJson);
        parcel.writeString(this.icon);

        parcel.writeString(this.taskReward);
        Double taskRewardNum = this.taskRewardNum;
        // Null writes just the flag 0; a value such as 2.5 writes 1 and then 2.5 as a double.
        if (taskRewardNum == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(taskRewardNum);
        }
        parcel.writeString(this.taskType);
        parcel.writeString(this.task);
        Integer rewardType = this.rewardType;
        // Same flag form, so null writes only 0 while 3 writes 1 then 3, which lets the reader
        // tell null from a real 0.
        if (rewardType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rewardType.intValue());
        }
    }

    /**
     * Declares nothing besides constructors; the static Companion field holds an instance of it.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Rebuilds an instance written by writeToParcel. Each local is read in the writer's order and
     * all are passed to the full constructor, so the mask defaults do not apply on this path.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ImCustomNtfContent> {
        @Override
        public final ImCustomNtfContent createFromParcel(Parcel parcel) {
            // Throws before reading if parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int type = parcel.readInt();
            float coin = parcel.readFloat();
            float intimacy = parcel.readFloat();
            String intimacyLevel = parcel.readString();
            String fromUserId = parcel.readString();
            String toUserId = parcel.readString();
            String title = parcel.readString();
            String message = parcel.readString();
            int source = parcel.readInt();
            int highlightStart = parcel.readInt();
            int highlightEnd = parcel.readInt();
            String highlightColor = parcel.readString();
            String jumpUrl = parcel.readString();
            // Reads the element count that writeToParcel put before the list; the ArrayList is
            // pre-sized to it, and a negative count makes that constructor throw.
            int pointStatusCount = parcel.readInt();
            ArrayList msgPointStatusList = new ArrayList(pointStatusCount);
            int i = 0;
            // Reads exactly pointStatusCount records; a count of 0 yields an empty list, never
            // null.
            while (i != pointStatusCount) {
                msgPointStatusList.add(ImMsgPointStatus.CREATOR.createFromParcel(parcel));
                i++;
            }
            String contactContent = parcel.readString();
            // Any non-zero int means true, mirroring the 1 or 0 written by writeToParcel.
            boolean contactContentHighlight = parcel.readInt() == 0 ? false : true;
            // The flag is read first and the payload only when the flag is non-zero. Only the
            // chosen branch of the ternary runs, so nothing extra is consumed for null.
            IMMsgCallPair audioMsgContent = parcel.readInt() == 0 ? null : IMMsgCallPair.CREATOR.createFromParcel(parcel);
            long time = parcel.readLong();
            String expense = parcel.readString();
            int sound = parcel.readInt();
            int notify = parcel.readInt();
            // Each nested object follows the same flag-then-payload form, in the same order as the
            // writer's null checks.
            GetLogReq logReq = parcel.readInt() == 0 ? null : GetLogReq.CREATOR.createFromParcel(parcel);
            GetLogResp logResp = parcel.readInt() == 0 ? null : GetLogResp.CREATOR.createFromParcel(parcel);
            ImMsgStatus imMsgStatus = parcel.readInt() == 0 ? null : ImMsgStatus.CREATOR.createFromParcel(parcel);
            CallMonitor callMonitor = parcel.readInt() == 0 ? null : CallMonitor.CREATOR.createFromParcel(parcel);
            AppRedPointEvent appRedPointEvent = parcel.readInt() == 0 ? null : AppRedPointEvent.CREATOR.createFromParcel(parcel);
            AppPush appPush = parcel.readInt() == 0 ? null : AppPush.CREATOR.createFromParcel(parcel);
            AppDialog appDialog = parcel.readInt() == 0 ? null : AppDialog.CREATOR.createFromParcel(parcel);
            IMNtfMatchmakingCollingNotice matchmakingCollingNotice = parcel.readInt() == 0 ? null : IMNtfMatchmakingCollingNotice.CREATOR.createFromParcel(parcel);
            IMFreeCallInfo freeInviteCallInfo = parcel.readInt() == 0 ? null : IMFreeCallInfo.CREATOR.createFromParcel(parcel);

            String ntfJson = parcel.readString();
            String icon = parcel.readString();

            String taskReward = parcel.readString();
            // The double is read only when the flag is non-zero; for 0 the result is a null Double
            // and the next read starts at taskType.
            Double taskRewardNum = parcel.readInt() == 0 ? null : parcel.readDouble();
            String taskType = parcel.readString();
            String task = parcel.readString();
            // Same form: flag 0 gives null, and anything else boxes the following int.
            Integer rewardType = parcel.readInt() == 0 ? null : parcel.readInt();

            // Arguments are positional, so their order must match the full constructor's parameter
            // list.
            return new ImCustomNtfContent(type, coin, intimacy, intimacyLevel, fromUserId, toUserId, title, message, source, highlightStart, highlightEnd, highlightColor, jumpUrl, msgPointStatusList,contactContent,contactContentHighlight, audioMsgContent, time, expense, sound, notify, logReq, logResp, imMsgStatus, callMonitor, appRedPointEvent, appPush, appDialog,matchmakingCollingNotice, freeInviteCallInfo,
                ntfJson,icon, taskReward,taskRewardNum,taskType,task,rewardType);
        }

        /**
         * Returns an array of the given size filled with nulls, as the Parcelable.Creator contract
         * asks.
         */
        @Override
        public final ImCustomNtfContent[] newArray(int size) {
            return new ImCustomNtfContent[size];
        }
    }
}
