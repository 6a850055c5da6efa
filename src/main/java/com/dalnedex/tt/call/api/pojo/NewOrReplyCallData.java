/*
 * Carries the details of a call to start or answer across Android components as a Parcelable: a
 * source tag, the remote user's uid, IM account and profile, call and room codes, an operate code
 * and two display flags. Instances come from the full constructor, from the mask-taking
 * constructor, or from a CallParam via Companion.fromCallParam and create, which set operateType
 * to 1. writeToParcel and ParcelCreator.createFromParcel must handle the ten fields in the same
 * order. setRemoteUserInfo keeps remoteImId in step with the profile.
 */
package com.dalnedex.tt.call.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewOrReplyCallData implements Parcelable {

    public final String from;
    public final long remoteUid;
    
    /**
     * Not final, because setRemoteUserInfo overwrites it with the new profile's IM account id.
     */
    public String remoteImId;
    
    public UserInfo remoteUserInfo;
    public final int callType;
    public final int roomSource;

    public final int operateType;

    /**
     * Changed through setVideoEnable; the mask constructor defaults it to true.
     */
    public boolean videoEnable;
    
    public boolean ignoreCallerWindowStyleEnterFull;
    
    /**
     * May be null; isCallParamMissing counts a null value as missing only when operateType is 1.
     */
    public CallParam callParam;

    public NewOrReplyCallData(String from, long remoteUid, String remoteImId, UserInfo remoteUserInfo, int callType, int roomSource, int operateType, boolean videoEnable, boolean ignoreCallerWindowStyleEnterFull, CallParam callParam) {
        this.from = from;
        this.remoteUid = remoteUid;
        this.remoteImId = remoteImId;
        this.remoteUserInfo = remoteUserInfo;
        this.callType = callType;
        this.roomSource = roomSource;
        this.operateType = operateType;
        this.videoEnable = videoEnable;
        this.ignoreCallerWindowStyleEnterFull = ignoreCallerWindowStyleEnterFull;
        this.callParam = callParam;
    }

    public final CallParam getCallParam() {
        return callParam;
    }

    public final int getCallType() {
        return callType;
    }

    public final String getFrom() {
        return from;
    }

    public final int getOperateType() {
        return operateType;
    }

    public final String getRemoteImId() {
        return remoteImId;
    }

    public final long getRemoteUid() {
        return remoteUid;
    }

    public final UserInfo getRemoteUserInfo() {
        return remoteUserInfo;
    }

    public final int getRoomSource() {
        return roomSource;
    }

    public final boolean isVideoEnable() {
        return videoEnable;
    }

    public final boolean isOperateTypeZero() {
        return operateType == 0;
    }
    
    public final boolean isCallParamMissing() {
        // For example, uid 0 gives true whatever else is set. Uid 42 with operateType 1 and a null
        // callParam gives true, and uid 42 with operateType 0 and a null callParam gives false.
        return remoteUid <= 0 || (operateType == 1 && callParam == null);
    }

    public final boolean isCallTypeZero() {
        return callType == 0;
    }

    public final void setCallParam(CallParam callParam) {
        this.callParam = callParam;
    }

    public final void setRemoteUserInfo(UserInfo userInfo) {
        // A null userInfo throws here, before either remoteUserInfo or remoteImId is changed.
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.remoteUserInfo = userInfo;
        remoteImId = userInfo.getImAccId();
    }

    public final void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    // Default-arguments constructor: each bit set in mask replaces one argument by its default value.
    public NewOrReplyCallData(String from, long remoteUid, String remoteImId, UserInfo remoteUserInfo, int callType, int roomSource, int operateType, boolean videoEnable, boolean ignoreCallerWindowStyleEnterFull, CallParam callParam, int mask, DefaultConstructorMarker marker) {
        // Bit 8 clears remoteUserInfo, 0x80 forces videoEnable to true, 0x100 forces
        // ignoreCallerWindowStyleEnterFull to false and 0x200 clears callParam; every other
        // argument passes through and marker is not read. With mask 384 (0x80 + 0x100), both
        // passed booleans are replaced: video on, full-screen flag off.
        this(from, remoteUid, remoteImId, (mask & 8) != 0 ? null : remoteUserInfo, callType, roomSource, operateType, (mask & 0x80) != 0 ? true : videoEnable, (mask & 0x100) != 0 ? false : ignoreCallerWindowStyleEnterFull, (mask & 0x200) != 0 ? null : callParam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all ten fields; object fields use null-safe equality, so two null remoteImId
        // values count as equal.
        if (this == other) return true;
        if (!(other instanceof NewOrReplyCallData)) return false;

        NewOrReplyCallData that = (NewOrReplyCallData) other;

        if (!Intrinsics.areEqual(from, that.from)) return false;
        if (remoteUid != that.remoteUid) return false;
        if (!Intrinsics.areEqual(remoteImId, that.remoteImId)) return false;
        if (!Intrinsics.areEqual(remoteUserInfo, that.remoteUserInfo)) return false;
        if (callType != that.callType) return false;
        if (roomSource != that.roomSource) return false;
        if (operateType != that.operateType) return false;
        if (videoEnable != that.videoEnable) return false;
        if (ignoreCallerWindowStyleEnterFull != that.ignoreCallerWindowStyleEnterFull) return false;
        if (!Intrinsics.areEqual(callParam, that.callParam)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // from is hashed directly, so it must be non-null when hashCode runs, while the other
        // object fields hash to 0 when null. Every field equals compares feeds in here, so equal
        // objects get equal hashes.
        int result = from.hashCode();
        result = 31 * result + Long.hashCode(remoteUid);
        result = 31 * result + (remoteImId != null ? remoteImId.hashCode() : 0);
        result = 31 * result + (remoteUserInfo != null ? remoteUserInfo.hashCode() : 0);
        result = 31 * result + callType;
        result = 31 * result + roomSource;
        result = 31 * result + operateType;
        result = 31 * result + (videoEnable ? 1 : 0);
        result = 31 * result + (ignoreCallerWindowStyleEnterFull ? 1 : 0);
        result = 31 * result + (callParam != null ? callParam.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewOrReplyCallData(from=" + from + ", remoteUid=" + remoteUid + ", remoteImId=" + remoteImId + ", remoteUserInfo=" + remoteUserInfo + ", callType=" + callType + ", roomSource=" + roomSource + ", operateType=" + operateType + ", videoEnable=" + videoEnable + ", ignoreCallerWindowStyleEnterFull=" + ignoreCallerWindowStyleEnterFull + ", callParam=" + callParam + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the parcel format, and createFromParcel reads the same ten values in the
        // same sequence, so any added, removed or moved field must be mirrored there. Booleans are
        // written as the ints 1 or 0.
        out.writeString(from);
        out.writeLong(remoteUid);
        out.writeString(remoteImId);
        out.writeParcelable(remoteUserInfo, flags);
        out.writeInt(callType);
        out.writeInt(roomSource);
        out.writeInt(operateType);
        out.writeInt(videoEnable ? 1 : 0);
        out.writeInt(ignoreCallerWindowStyleEnterFull ? 1 : 0);
        out.writeParcelable(callParam, flags);
    }
    
    public static final class ParcelCreator implements Creator<NewOrReplyCallData> {

        @Override
        public final NewOrReplyCallData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order. Nested Parcelables
            // load with this class's class loader, and any non-zero int becomes true.
            return new NewOrReplyCallData(parcel.readString(), 
                    parcel.readLong(),
                    parcel.readString(),
                    (UserInfo) parcel.readParcelable(NewOrReplyCallData.class.getClassLoader()), 
                    parcel.readInt(),
                    parcel.readInt(), 
                    parcel.readInt(), 
                    parcel.readInt() != 0, 
                    parcel.readInt() != 0, 
                    (CallParam) parcel.readParcelable(NewOrReplyCallData.class.getClassLoader()));
        }

        @Override
        public final NewOrReplyCallData[] newArray(int size) {
            return new NewOrReplyCallData[size];
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewOrReplyCallData fromCallParam(String from, CallParam cp) {
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(cp, "cp");
            // The uid, IM account and profile come from cp's UserInfo, the call type and room
            // source come from cp itself, operateType is fixed at 1 and cp is kept as callParam.
            // Mask 384 makes the constructor ignore the two false arguments, so videoEnable ends
            // up true and ignoreCallerWindowStyleEnterFull ends up false.
            return new NewOrReplyCallData(from, cp.getUserInfo().getUid(), cp.getUserInfo().getImAccId(), cp.getUserInfo(), cp.getCallType(), cp.getRoomSource(), 1, false, false, cp, 384, null);
        }
    }

    public static final Companion Companion = new Companion(null);

    /** Companion.fromCallParam in the form the ringing pages call it. */
    public static NewOrReplyCallData create(String from, CallParam cp) {
        return Companion.fromCallParam(from, cp);
    }

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<NewOrReplyCallData> CREATOR = new ParcelCreator();

}
