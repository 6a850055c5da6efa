/*
 * Holds the details for one call window: the remote user's ID, profile text and image, call and
 * room types, expense and title text, time limit, charge type and which buttons to show. Instances
 * are immutable and travel between Android components as a Parcelable. The main constructor sets
 * all seventeen fields. A second constructor swaps in defaults chosen by a bit mask and then
 * delegates to the first. writeToParcel and the nested CallWindowDataCreator must stay in step,
 * because the creator reads values back in exactly the order they were written. equals, hashCode
 * and toString each cover every field.
 */
package com.dalnedex.tt.call.callwindow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallWindowData implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so it must keep that name and stay static.
     */
    public static final Parcelable.Creator<CallWindowData> CREATOR = new CallWindowDataCreator();
    public final long remoteUid;
    public final String remoteImId;
    public final String avatar;
    public final String nickname;
    public final int online;
    public final int age;
    public final int operateType;
    public final int callType;
    public final String callerExpense;
    public final String callTitle;
    public final int roomSource;
    public final int timeLimit;
    public final String inviteButtonLabel;
    public final int callChargesType;
    public final boolean showSettingButton;
    public final boolean showCollapseButton;
    public final String collapseLabel;

    /**
     * Stores each argument as given, with no validation, so any string may be null. The parameter
     * order is also the order in which createFromParcel reads values, so reordering parameters
     * must be mirrored there and in writeToParcel.
     */
    public CallWindowData(
      long remoteUid,
      String remoteImId,
      String avatar,
      String nickname,
      int online,
      int age,
      int operateType,
      int callType,
      String callerExpense,
      String callTitle,
      int roomSource,
      int timeLimit,
      String inviteButtonLabel,
      int callChargesType,
      boolean showSettingButton,
      boolean showCollapseButton,
      String collapseLabel) {
        super();
        this.remoteUid = remoteUid;
        this.remoteImId = remoteImId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.online = online;
        this.age = age;
        this.operateType = operateType;
        this.callType = callType;
        this.callerExpense = callerExpense;
        this.callTitle = callTitle;
        this.roomSource = roomSource;
        this.timeLimit = timeLimit;
        this.inviteButtonLabel = inviteButtonLabel;
        this.callChargesType = callChargesType;
        this.showSettingButton = showSettingButton;
        this.showCollapseButton = showCollapseButton;
        this.collapseLabel = collapseLabel;
    }

    // Fills in default values for the arguments whose bits are set in the mask.
    public CallWindowData(
      long remoteUid,
      String remoteImId,
      String avatar,
      String nickname,
      int online,
      int age,
      int operateType,
      int callType,
      String callerExpense,
      String callTitle,
      int roomSource,
      int timeLimit,
      String inviteButtonLabel,
      int callChargesType,
      boolean showSettingButton,
      boolean showCollapseButton,
      String collapseLabel,
      int mask,
      DefaultConstructorMarker marker) {
        // Each mask bit matches one argument by its zero-based position. Bit 4 (0x10) is online,
        // and bits 11 to 16 (0x800 to 0x10000) are timeLimit, inviteButtonLabel, callChargesType,
        // showSettingButton, showCollapseButton and collapseLabel. No other bit has any effect.
        // For example, mask 0x810 gives online 0 and timeLimit 10 and keeps every other argument,
        // while mask 0 keeps all arguments as passed.
        this(remoteUid,remoteImId,avatar,nickname,
            ((mask&0x10) != 0)?0:online,
             age,operateType,callType,callerExpense,callTitle,roomSource,
            ((mask&0x800) != 0)?10:timeLimit,
            ((mask&0x1000) != 0)?"":inviteButtonLabel,
            ((mask&0x2000) != 0)?0:callChargesType,
            ((mask&0x4000) != 0)?false:showSettingButton,
            ((mask&0x8000) != 0)?false:showCollapseButton,
            ((mask&0x10000) != 0)?"":collapseLabel);
    }

    public final int getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCallTitle() {
        return this.callTitle;
    }

    public final int getCallType() {
        return this.callType;
    }

    public final String getCallerExpense() {
        return this.callerExpense;
    }

    public final String getCollapseLabel() {
        return this.collapseLabel;
    }

    public final String getInviteButtonLabel() {
        return this.inviteButtonLabel;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getRemoteImId() {
        return this.remoteImId;
    }

    public final long getRemoteUid() {
        return this.remoteUid;
    }

    public final int getRoomSource() {
        return this.roomSource;
    }

    public final boolean getShowCollapseButton() {
        return this.showCollapseButton;
    }

    public final boolean getShowSettingButton() {
        return this.showSettingButton;
    }

    public final int getTimeLimit() {
        return this.timeLimit;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel holds no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks every field in declaration order. Primitives are compared with !=, and strings go
     * through Intrinsics.areEqual, which counts two nulls as equal and never calls equals on a
     * null. A field added here must also be added to hashCode, or equal objects could hash
     * differently.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallWindowData)) {
            return false;
        }
        CallWindowData data = (CallWindowData) other;
        if (this.remoteUid != data.remoteUid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteImId, data.remoteImId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, data.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, data.nickname)) {
            return false;
        }
        if (this.online != data.online) {
            return false;
        }
        if (this.age != data.age) {
            return false;
        }
        if (this.operateType != data.operateType) {
            return false;
        }
        if (this.callType != data.callType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callerExpense, data.callerExpense)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callTitle, data.callTitle)) {
            return false;
        }
        if (this.roomSource != data.roomSource) {
            return false;
        }
        if (this.timeLimit != data.timeLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteButtonLabel, data.inviteButtonLabel)) {
            return false;
        }
        if (this.callChargesType != data.callChargesType) {
            return false;
        }
        if (this.showSettingButton != data.showSettingButton) {
            return false;
        }
        if (this.showCollapseButton != data.showCollapseButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collapseLabel, data.collapseLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode of remoteUid and folds in each later field as result * 31 +
        // fieldHash, in the same order equals uses. A null string adds 0, and a boolean adds 1 or
        // 0. Overflow just wraps around. Example: with remoteUid 5 and every other field null, 0
        // or false, the result is 5 multiplied by 31 sixteen times, wrapped to an int.
        int result = Long.hashCode(this.remoteUid);
        result = result * 31 + (this.remoteImId == null ? 0 : this.remoteImId.hashCode());
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + this.online;
        result = result * 31 + this.age;
        result = result * 31 + this.operateType;
        result = result * 31 + this.callType;
        result = result * 31 + (this.callerExpense == null ? 0 : this.callerExpense.hashCode());
        result = result * 31 + (this.callTitle == null ? 0 : this.callTitle.hashCode());
        result = result * 31 + this.roomSource;
        result = result * 31 + this.timeLimit;
        result = result * 31 + (this.inviteButtonLabel == null ? 0 : this.inviteButtonLabel.hashCode());
        result = result * 31 + this.callChargesType;
        result = result * 31 + (this.showSettingButton ? 1 : 0);
        result = result * 31 + (this.showCollapseButton ? 1 : 0);
        return result * 31 + (this.collapseLabel == null ? 0 : this.collapseLabel.hashCode());
    }

    /**
     * Prints each field as name=value in declaration order; a null string shows as null.
     */
    @Override
    public String toString() {
        return "CallWindowData(remoteUid=" + this.remoteUid + ", remoteImId=" + this.remoteImId + ", avatar=" + this.avatar + ", nickname=" + this.nickname + ", online=" + this.online + ", age=" + this.age + ", operateType=" + this.operateType + ", callType=" + this.callType + ", callerExpense=" + this.callerExpense + ", callTitle=" + this.callTitle + ", roomSource=" + this.roomSource + ", timeLimit=" + this.timeLimit + ", inviteButtonLabel=" + this.inviteButtonLabel + ", callChargesType=" + this.callChargesType + ", showSettingButton=" + this.showSettingButton + ", showCollapseButton=" + this.showCollapseButton + ", collapseLabel=" + this.collapseLabel + ')';
    }

    /**
     * Writes the fields in declaration order and ignores flags. writeString also records null, so
     * null strings survive the round trip. Each boolean is stored as an int 1 or 0, because the
     * reading side turns it back with != 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.remoteUid);
        out.writeString(this.remoteImId);
        out.writeString(this.avatar);
        out.writeString(this.nickname);
        out.writeInt(this.online);
        out.writeInt(this.age);
        out.writeInt(this.operateType);
        out.writeInt(this.callType);
        out.writeString(this.callerExpense);
        out.writeString(this.callTitle);
        out.writeInt(this.roomSource);
        out.writeInt(this.timeLimit);
        out.writeString(this.inviteButtonLabel);
        out.writeInt(this.callChargesType);
        out.writeInt(this.showSettingButton ? 1 : 0);
        out.writeInt(this.showCollapseButton ? 1 : 0);
        out.writeString(this.collapseLabel);
    }


    /**
     * Rebuilds instances for Android's Parcelable machinery. It must read the same types in the
     * same order that writeToParcel writes them, or every later value shifts into the wrong field.
     */
    public static final class CallWindowDataCreator implements Parcelable.Creator<CallWindowData> {
        @Override
        public CallWindowData createFromParcel(Parcel parcel) {
            CallWindowData callWindowData;
            // Java evaluates arguments left to right, so the reads happen in parameter order and
            // match writeToParcel. The two readInt() != 0 calls restore showSettingButton and
            // showCollapseButton, and any nonzero int counts as true.
            callWindowData = new CallWindowData(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
            );
            return callWindowData;
        }

        @Override
        public CallWindowData[] newArray(int size) {
            return new CallWindowData[size];
        }


    }
}
