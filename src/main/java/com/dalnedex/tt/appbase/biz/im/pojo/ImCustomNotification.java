/*
 * Carries one IM custom notification as an immutable value that can be passed between Android
 * components. Companion.fromNotification turns an SDK CustomNotification into JSON and maps it
 * back onto these seven fields. parseContent then decodes the content string into an
 * ImCustomNtfContent. writeToParcel and ParcelCreator.createFromParcel move the same fields
 * through a Parcel, so they must agree on field order. equals, hashCode and toString cover all
 * seven fields.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import app.util2.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImCustomNotification implements Parcelable {

    /**
     * Shared instance through which callers reach fromNotification without an ImCustomNotification
     * in hand.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android rebuilds instances from a Parcel through this creator, which reads fields in the
     * order writeToParcel wrote them.
     */
    public static final Creator<ImCustomNotification> CREATOR = new ParcelCreator();

    /**
     * Gson maps the SerializedName keys onto these fields, so renaming a Java field does not
     * change the JSON keys it reads.
     */
    @SerializedName("sessionId")
     public final String sessionId;

    @SerializedName("sessionType")
     public final String sessionType;

    @SerializedName("fromAccount")
     public final String fromAccount;

    @SerializedName("time")
     public final long time;

@SerializedName("content")
     public final String content;

    @SerializedName("sendToOnlineUserOnly")
     public final boolean sendToOnlineUserOnly;

    @SerializedName("config")
     public final String config;

    /**
     * Every reference argument is required; a null throws before any field is set, so all string
     * fields are non-null once built.
     */
    public ImCustomNotification(String sessionId, String sessionType, String fromAccount, long time, String content, boolean sendToOnlineUserOnly, String config) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(config, "config");
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.time = time;
        this.content = content;
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
        this.config = config;
    }

    /**
     * Decodes the content JSON on every call rather than caching it, so each caller pays the parse
     * again.
     */
    public final ImCustomNtfContent parseContent() {
        return JsonUtils.INSTANCE.fromJson(content, ImCustomNtfContent.class);
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final long getTime() {
        return time;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImCustomNotification) {
            ImCustomNotification other = (ImCustomNotification) o;
            // Fields are checked in declaration order and the first mismatch returns false; time
            // and the flag compare by value.
            if (!Intrinsics.areEqual(sessionId, other.sessionId)) return false;
            else if (!Intrinsics.areEqual(sessionType, other.sessionType)) return false;
            else if (!Intrinsics.areEqual(fromAccount, other.fromAccount)) return false;
            else if (!(time == other.time)) return false;
            else if (!Intrinsics.areEqual(content, other.content)) return false;
            else if (!(sendToOnlineUserOnly == other.sendToOnlineUserOnly)) return false;
            else if (!Intrinsics.areEqual(config, other.config)) return false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares with the multiply-by-31 scheme, so equal objects
        // hash alike.
        int result = ((((sessionId.hashCode() * 31 + sessionType.hashCode()) * 31 + fromAccount.hashCode()) * 31 + Long.hashCode(time)) * 31 + content.hashCode()) * 31;
        int flag = sendToOnlineUserOnly ? 1 : 0;
        // The flag adds 1 when true and 0 when false, e.g. true gives (result + 1) * 31 + config
        // hash.
        return (result + (flag != 0 ? 1 : flag)) * 31 + config.hashCode();
    }

    @Override
    public String toString() {
        return "ImCustomNotification(sessionId=" + sessionId + ", sessionType=" + sessionType + ", fromAccount=" + fromAccount + ", time=" + time + ", content=" + content + ", sendToOnlineUserOnly=" + sendToOnlineUserOnly + ", config=" + config + ')';
    }

    @Override
    public  void writeToParcel( final Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the read order in createFromParcel; adding or moving a field means
        // changing both.
        out.writeString(sessionId);
        out.writeString(sessionType);
        out.writeString(fromAccount);
        out.writeLong(time);
        out.writeString(content);
        // The flag travels as an int, 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        out.writeInt((int)(sendToOnlineUserOnly ? 1 : 0));
        out.writeString(config);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Companion {
        public final ImCustomNotification fromNotification(final CustomNotification ntf) {
            Intrinsics.checkNotNullParameter(ntf, "ntf");
            // If toJsonObj gives null, null rather than a JSON string is handed to fromJson.
            JSONObject json = ntf.toJsonObj();
            return JsonUtils.INSTANCE.fromJson(json != null ? json.toString() : null, ImCustomNotification.class);
        }

        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; the Companion field
         * above is built this way with null.
         */
        public Companion( DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class ParcelCreator implements Creator<ImCustomNotification> {
         @Override
         public final ImCustomNotification createFromParcel( final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads follow the write order; a
            // null string read makes the constructor throw.
            return new ImCustomNotification(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final ImCustomNotification[] newArray(int size) {
            return new ImCustomNotification[size];
        }
    }
}
