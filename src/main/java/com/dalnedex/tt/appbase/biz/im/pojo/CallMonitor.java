package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The server's call monitor notice (IM custom notification 10) for one call room: after how many
 * seconds without an answer or with a timeout the local stream is muted (callId names the user it
 * is about), a status text for the monitor toast, and, when positive, the seconds left before the
 * call ends.
 */
public final class CallMonitor implements Parcelable {
    /** Parcelable because ImCustomNtfContent, which carries it, is parcelled. */
    public static final Parcelable.Creator<CallMonitor> CREATOR = new Parcelable.Creator<CallMonitor>() {
        @Override
        public CallMonitor createFromParcel(Parcel in) {
            CallMonitor m = new CallMonitor();
            m.cname = in.readString();
            m.callId = in.readLong();
            m.noAnswer = in.readInt() != 0;
            m.noAnswerSeconds = in.readInt();
            m.timeout = in.readInt() != 0;
            m.timeoutSeconds = in.readInt();
            m.statusText = in.readString();
            m.statusCode = in.readInt();
            m.duration = in.readInt();
            return m;
        }

        @Override
        public CallMonitor[] newArray(int size) {
            return new CallMonitor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cname);
        out.writeLong(callId);
        out.writeInt(noAnswer ? 1 : 0);
        out.writeInt(noAnswerSeconds);
        out.writeInt(timeout ? 1 : 0);
        out.writeInt(timeoutSeconds);
        out.writeString(statusText);
        out.writeInt(statusCode);
        out.writeInt(duration);
    }

    @SerializedName("cname")
    public String cname;
    @SerializedName("call_id")
    public long callId;
    @SerializedName("no_answer")
    public boolean noAnswer;
    @SerializedName("no_answer_seconds")
    public int noAnswerSeconds;
    @SerializedName("timeout")
    public boolean timeout;
    @SerializedName("timeout_seconds")
    public int timeoutSeconds;
    @SerializedName("status_text")
    public String statusText;
    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("duration")
    public int duration;

    public String getCname() {
        return cname;
    }

    public long getCallId() {
        return callId;
    }

    public boolean isNoAnswer() {
        return noAnswer;
    }

    public int getNoAnswerSeconds() {
        return noAnswerSeconds;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public String getStatusText() {
        return statusText == null ? "" : statusText;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "CallMonitor(cname=" + cname + ", callId=" + callId + ", status=" + statusCode + ", duration=" + duration + ")";
    }
}
