/*
 * Holds one call's report: identity and outcome fields come through the constructor, and step
 * timestamps and flags are set afterwards through setters. toJson builds its JSONObject by hand
 * with the same key names as the Gson annotations and leaves out empty or unset parts. equals,
 * hashCode and toString look only at the ten constructor fields, so two reports that differ only
 * in later-set fields count as equal.
 */
package app.report;

import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CallReportBean {
    public static final Companion Companion = new Companion(null);

    @SerializedName("cname")
    public final String cname;
    @SerializedName("room_source")
    public final int roomSource;
    @SerializedName("call_type")
    public final int callType;
    @SerializedName("operate_type")
    public final int operateType;
    @SerializedName("status")
    public String status;
    @SerializedName("err_code")
    public Integer errCode;
    @SerializedName("err_msg")
    public String errMsg;
    @SerializedName("duration")
    public int duration;
    @SerializedName("uid")
    public final long uid;
    @SerializedName("init_time")
    public final String initTime;
    @SerializedName("network_type")
    public String networkType;
    @SerializedName("create_signalling")
    public String createSignalling;
    @SerializedName("join_signalling")
    public String joinSignalling;
    @SerializedName("get_rtc_token")
    public String getRtcToken;
    @SerializedName("joined_rtc")
    public String joinedRtc;
    @SerializedName("self_leave_rtc")
    public String selfLeaveRtc;
    @SerializedName("remote_joined_rtc")
    public String remoteJoinedRtc;
    @SerializedName("remote_leave_rtc")
    public String remoteLeaveRtc;
    @SerializedName("cancel_invite_time")
    public String cancelInviteTime;
    @SerializedName("isFloat")
    public boolean floating;
    /**
     * Stays empty until markReportTime sets it; toJson writes report_time only once it is
     * non-empty.
     */
    @SerializedName("report_time")
    public String reportTime = "";
    @SerializedName("video_enable")
    public boolean videoEnable = true;
    @SerializedName("receive_call_invite_in_background")
    public boolean receiveCallInviteInBackground = !AppObserver.foreground;
    /**
     * Null unless assigned directly. A null value leaves create_code out of the JSON, since
     * JSONObject.put removes a key given null.
     */
    @SerializedName("create_code")
    public Integer createCode;
    /**
     * No method in this class sets it, so it stays 0 unless assigned directly; toJson always
     * writes it.
     */
    @SerializedName("call_state")
    public int callState;

    public final String getCname() {
        return this.cname;
    }

    public CallReportBean(String cname, int roomSource, int callType, int operateType, String status, Integer errCode, String errMsg, int duration, long uid, String initTime) {
        this.cname = cname;
        this.roomSource = roomSource;
        this.callType = callType;
        this.operateType = operateType;
        this.status = status;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.duration = duration;
        this.uid = uid;
        this.initTime = initTime;
        // The step fields start as empty strings rather than null so that toJson can call length()
        // on them; networkType starts as "unknown".
        this.networkType = "unknown";
        this.createSignalling = "";
        this.joinSignalling = "";
        this.getRtcToken = "";
        this.joinedRtc = "";
        this.selfLeaveRtc = "";
        this.remoteJoinedRtc = "";
        this.remoteLeaveRtc = "";
        this.cancelInviteTime = "";
    }

    // Default-argument constructor: bits in mask select default values for the trailing parameters.
    public CallReportBean(String cname, int roomSource, int callType, int operateType, String status, Integer errCode, String errMsg, int duration, long uid, String initTime, int mask, DefaultConstructorMarker marker) {
        // Bits 16 to 512 cover status through initTime and replace them with "unknown", 10000,
        // null, 0, 0 and "" in that order. Lower bits are not checked, so the first four arguments
        // always pass through. Example: mask 144 (16 + 128) gives status "unknown" and duration 0.
        this(cname, roomSource, callType, operateType, (mask & 16) != 0 ? "unknown" : status, (mask & 32) != 0 ? Integer.valueOf(10000) : errCode, (mask & 64) != 0 ? null : errMsg, (mask & 128) != 0 ? 0 : duration, (mask & 256) != 0 ? 0L : uid, (mask & 512) != 0 ? "" : initTime);
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public final void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public final void setCreateSignalling(String createSignalling) {
        this.createSignalling = createSignalling;
    }

    public final void setJoinSignalling(String joinSignalling) {
        this.joinSignalling = joinSignalling;
    }

    public final void setGetRtcToken(String getRtcToken) {
        this.getRtcToken = getRtcToken;
    }

    public final void setJoinedRtc(String joinedRtc) {
        this.joinedRtc = joinedRtc;
    }

    public final void setSelfLeaveRtc(String selfLeaveRtc) {
        this.selfLeaveRtc = selfLeaveRtc;
    }

    public final void setRemoteJoinedRtc(String remoteJoinedRtc) {
        this.remoteJoinedRtc = remoteJoinedRtc;
    }

    public final void setRemoteLeaveRtc(String remoteLeaveRtc) {
        this.remoteLeaveRtc = remoteLeaveRtc;
    }

    public final void setCancelInviteTime(String cancelInviteTime) {
        this.cancelInviteTime = cancelInviteTime;
    }

    public final void setFloating(boolean floating) {
        this.floating = floating;
    }

    /**
     * Keeps only the first time: after markReportTime("a"), a later markReportTime("b") leaves
     * "a".
     */
    public final void markReportTime(String currTime) {
        if (this.reportTime.length() == 0) {
            this.reportTime = currTime;
        }
    }

    public final void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    /**
     * Builds a new JSONObject on each call, so calling it again after more setters gives an
     * updated string. Any exception from put is rethrown through sneakyThrow.
     */
    public final String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("cname", this.cname);
            json.put("room_source", this.roomSource);
            json.put("call_type", this.callType);
            json.put("operate_type", this.operateType);
            json.put("status", this.status);
            // status, err_code, err_msg and create_code may be null. JSONObject.put with a null
            // value removes the key, so these are absent rather than written as null.
            json.put("err_code", this.errCode);
            json.put("err_msg", this.errMsg);
            json.put("create_code", this.createCode);
            json.put("call_state", this.callState);
            // A duration of 0 or less is left out.
            if (this.duration > 0) {
                json.put("duration", this.duration);
            }
            json.put("uid", this.uid);
            json.put("init_time", this.initTime);
            json.put("network_type", this.networkType);
            json.put("video_enable", this.videoEnable);
            // Each step time is written only when non-empty, so unset steps do not appear.
            if (this.createSignalling.length() > 0) {
                json.put("create_signalling", this.createSignalling);
            }
            if (this.joinSignalling.length() > 0) {
                json.put("join_signalling", this.joinSignalling);
            }
            if (this.getRtcToken.length() > 0) {
                json.put("get_rtc_token", this.getRtcToken);
            }
            if (this.joinedRtc.length() > 0) {
                json.put("joined_rtc", this.joinedRtc);
            }
            if (this.selfLeaveRtc.length() > 0) {
                json.put("self_leave_rtc", this.selfLeaveRtc);
            }
            if (this.remoteJoinedRtc.length() > 0) {
                json.put("remote_joined_rtc", this.remoteJoinedRtc);
            }
            if (this.remoteLeaveRtc.length() > 0) {
                json.put("remote_leave_rtc", this.remoteLeaveRtc);
            }
            if (this.cancelInviteTime.length() > 0) {
                json.put("cancel_invite_time", this.cancelInviteTime);
            }
            json.put("isFloat", this.floating);
            if (this.reportTime.length() > 0) {
                json.put("report_time", this.reportTime);
            }
            if (this.operateType == 1) {
                json.put("receive_call_invite_in_background", this.receiveCallInviteInBackground);
            }
            String jsonString = json.toString();
            return jsonString;
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; it is rethrown unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallReportBean)) {
            return false;
        }
        CallReportBean callReportBean = (CallReportBean) o;
        // Compares the same ten fields that hashCode uses; the Intrinsics.areEqual calls accept
        // null on either side.
        if (!Intrinsics.areEqual(this.cname, callReportBean.cname) || this.roomSource != callReportBean.roomSource || this.callType != callReportBean.callType || this.operateType != callReportBean.operateType || !Intrinsics.areEqual(this.status, callReportBean.status) || !Intrinsics.areEqual(this.errCode, callReportBean.errCode) || !Intrinsics.areEqual(this.errMsg, callReportBean.errMsg) || this.duration != callReportBean.duration || this.uid != callReportBean.uid || !Intrinsics.areEqual(this.initTime, callReportBean.initTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ten constructor fields with the usual multiplier of 31, using 0 for a null
        // errCode or errMsg. cname, status and initTime are dereferenced directly and must be
        // non-null when this runs.
        int hashCode = ((((((((((this.cname.hashCode() * 31) + Integer.hashCode(this.roomSource)) * 31) + Integer.hashCode(this.callType)) * 31) + Integer.hashCode(this.operateType)) * 31) + this.status.hashCode()) * 31) + (this.errCode == null ? 0 : this.errCode.hashCode())) * 31;
        int errMsgHash = 0;
        if (this.errMsg != null) {
            errMsgHash = this.errMsg.hashCode();
        }
        return (((hashCode + errMsgHash) * 31 + Integer.hashCode(this.duration)) * 31 + Long.hashCode(this.uid)) * 31 + this.initTime.hashCode();
    }

    /**
     * Lists only the constructor fields; timestamps and flags do not appear.
     */
    public String toString() {
        return "CallReportBean(cname=" + this.cname + ", roomSource=" + this.roomSource + ", callType=" + this.callType + ", operateType=" + this.operateType + ", status=" + this.status + ", errCode=" + this.errCode + ", errMsg=" + this.errMsg + ", duration=" + this.duration + ", uid=" + this.uid + ", initTime=" + this.initTime + ")";
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At the
     * call site T is taken as RuntimeException, so no throws clause is needed, and the
     * RuntimeException return type lets the caller write throw before the call. The method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
