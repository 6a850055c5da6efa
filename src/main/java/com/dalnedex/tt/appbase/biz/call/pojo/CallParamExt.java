/*
 * Holds the extra call settings that CallParam decodes from its ext JSON string: invite config
 * texts, invite free counts, caller and receiver titles and expenses, an optional warning dialog
 * and a half-price flag. Gson fills the fields by the annotated keys. As a Parcelable, it is
 * written by writeToParcel and rebuilt by the nested creator in the same order, with the nested
 * warnDialog behind a presence flag. The default-arguments constructor sets -1 for both counts and
 * empty strings for the texts, and the no-argument constructor applies all of those defaults.
 */
package com.dalnedex.tt.appbase.biz.call.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallParamExt implements Parcelable {

    public static final Parcelable.Creator<CallParamExt> CREATOR = new CallParamExtCreator();

    @SerializedName("invite_call_video_config_content")
    public final String inviteVideoConfigContent;

    @SerializedName("invite_call_audio_config_content")
    public final String inviteAudioConfigContent;

    /**
     * Unlike the other fields, the two count fields are not final. Their default is -1, which
     * CallParam also returns when no ext object exists.
     */
    @SerializedName("invite_video_free_count")
    public int inviteVideoFreeCount;

    @SerializedName("invite_audio_free_count")
    public int inviteAudioFreeCount;

    @SerializedName("caller_title")
    public final String callerTitle;

    @SerializedName("receiver_title")
    public final String receiverTitle;

    @SerializedName("caller_expense")
    public final String callerExpense;

    @SerializedName("receiver_expense")
    public final String receiverExpense;

    /**
     * May be null; the parcel writes a 0 or 1 before it so that null survives a round trip.
     */
    @SerializedName("warn_dialog")
    public final CallWarnData warnDialog;

    /**
     * CallParam exposes this as a nullable Boolean, so a missing ext stays separate from false.
     */
    @SerializedName("price_half_discount")
    public final boolean callCanHalfPrice;

    public final boolean getCallCanHalfPrice() {
        return this.callCanHalfPrice;
    }

    public final String getCallerExpense() {
        return this.callerExpense;
    }

    public final int getInviteAudioFreeCount() {
        return this.inviteAudioFreeCount;
    }

    public final String getInviteAudioConfigContent() {
        return this.inviteAudioConfigContent;
    }

    public final String getInviteVideoConfigContent() {
        return this.inviteVideoConfigContent;
    }

    public final int getInviteVideoFreeCount() {
        return this.inviteVideoFreeCount;
    }

    public final String getReceiverExpense() {
        return this.receiverExpense;
    }

    public final CallWarnData getWarnDialog() {
        return this.warnDialog;
    }

    /**
     * Performs no null checks, so any reference argument may be null; equals, hashCode and
     * toString all tolerate nulls.
     */
    public CallParamExt(String inviteVideoConfigContent, String inviteAudioConfigContent, int inviteVideoFreeCount, int inviteAudioFreeCount, String callerTitle, String receiverTitle, String callerExpense, String receiverExpense, CallWarnData warnDialog, boolean callCanHalfPrice) {
        this.inviteVideoConfigContent = inviteVideoConfigContent;
        this.inviteAudioConfigContent = inviteAudioConfigContent;
        this.inviteVideoFreeCount = inviteVideoFreeCount;
        this.inviteAudioFreeCount = inviteAudioFreeCount;
        this.callerTitle = callerTitle;
        this.receiverTitle = receiverTitle;
        this.callerExpense = callerExpense;
        this.receiverExpense = receiverExpense;
        this.warnDialog = warnDialog;
        this.callCanHalfPrice = callCanHalfPrice;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public CallParamExt(String inviteVideoConfigContent, String inviteAudioConfigContent, int inviteVideoFreeCount, int inviteAudioFreeCount, String callerTitle, String receiverTitle, String callerExpense, String receiverExpense, CallWarnData warnDialog, boolean callCanHalfPrice, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 0x200 map to the ten parameters in order. For example, mask 0x0C sets
        // both free counts to -1 while keeping the passed strings, and mask 0x80 gives an empty
        // receiverExpense.
        this((mask & 1) != 0 ? "" : inviteVideoConfigContent, (mask & 2) != 0 ? "" : inviteAudioConfigContent,
                (mask & 4) != 0 ? -1 : inviteVideoFreeCount, (mask & 8) == 0 ? inviteAudioFreeCount : -1,
                (mask & 0x10) != 0 ? "" : callerTitle, (mask & 0x20) != 0 ? "" : receiverTitle,
                (mask & 0x40) != 0 ? "" : callerExpense, (mask & 0x80) == 0 ? receiverExpense : "",
                (mask & 0x100) != 0 ? null : warnDialog, (mask & 0x200) != 0 ? false : callCanHalfPrice);
    }

    public CallParamExt() {
        // 1023 sets all ten bits, so the zeros and nulls passed here are discarded. The object
        // starts with empty texts, counts of -1, no warning dialog and a false half-price flag.
        this(null, null, 0, 0, null, null, null, null, null, false, 1023, null);
    }

    public static final class CallParamExtCreator implements Parcelable.Creator<CallParamExt> {

        @Override
        public final CallParamExt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String inviteVideoConfigContent = parcel.readString();
            String inviteAudioConfigContent = parcel.readString();
            int inviteVideoFreeCount = parcel.readInt();
            int inviteAudioFreeCount = parcel.readInt();
            String callerTitle = parcel.readString();
            String receiverTitle = parcel.readString();
            String callerExpense = parcel.readString();
            String receiverExpense = parcel.readString();
            // Inside the argument list, the presence int for warnDialog is read first, then the
            // dialog body only when that int is non-zero, and only then the half-price int.
            // Left-to-right evaluation keeps this in line with writeToParcel, and any non-zero
            // last int becomes true.
            return new CallParamExt(inviteVideoConfigContent, inviteAudioConfigContent, inviteVideoFreeCount, inviteAudioFreeCount, callerTitle, receiverTitle, callerExpense, receiverExpense, parcel.readInt() == 0 ? null : CallWarnData.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final CallParamExt[] newArray(int size) {
            return new CallParamExt[size];
        }
    }

    /**
     * Compares every field, using null-tolerant equality for the references. For warnDialog, that
     * dialog's own equals decides nested equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallParamExt)) {
            return false;
        }
        CallParamExt callParamExt = (CallParamExt) other;
        if (!Intrinsics.areEqual(this.inviteVideoConfigContent, callParamExt.inviteVideoConfigContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteAudioConfigContent, callParamExt.inviteAudioConfigContent)) {
            return false;
        }
        if (this.inviteVideoFreeCount != callParamExt.inviteVideoFreeCount) {
            return false;
        }
        if (this.inviteAudioFreeCount != callParamExt.inviteAudioFreeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callerTitle, callParamExt.callerTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverTitle, callParamExt.receiverTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callerExpense, callParamExt.callerExpense)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverExpense, callParamExt.receiverExpense)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warnDialog, callParamExt.warnDialog)) {
            return false;
        }
        return this.callCanHalfPrice == callParamExt.callCanHalfPrice;
    }

    /**
     * Each nullable reference adds 0 when null and the boolean adds 1 or 0, with each step
     * multiplying the running result by 31. Objects that are equal under equals therefore hash the
     * same.
     */
    public int hashCode() {
        int result = this.inviteVideoConfigContent == null ? 0 : this.inviteVideoConfigContent.hashCode();
        result = (result * 31) + (this.inviteAudioConfigContent == null ? 0 : this.inviteAudioConfigContent.hashCode());
        result = (result * 31) + Integer.hashCode(this.inviteVideoFreeCount);
        result = (result * 31) + Integer.hashCode(this.inviteAudioFreeCount);
        result = (result * 31) + (this.callerTitle == null ? 0 : this.callerTitle.hashCode());
        result = (result * 31) + (this.receiverTitle == null ? 0 : this.receiverTitle.hashCode());
        result = (result * 31) + (this.callerExpense == null ? 0 : this.callerExpense.hashCode());
        result = (result * 31) + (this.receiverExpense == null ? 0 : this.receiverExpense.hashCode());
        result = (result * 31) + (this.warnDialog != null ? this.warnDialog.hashCode() : 0);
        return (result * 31) + (this.callCanHalfPrice ? 1 : 0);
    }

    /**
     * The labels for the two config fields read inviteCallVideoConfigContent and
     * inviteCallAudioConfigContent rather than the field names, which matters when searching logs
     * for them.
     */
    public String toString() {
        return "CallParamExt(inviteCallVideoConfigContent=" + this.inviteVideoConfigContent + ", inviteCallAudioConfigContent=" + this.inviteAudioConfigContent + ", inviteVideoFreeCount=" + this.inviteVideoFreeCount + ", inviteAudioFreeCount=" + this.inviteAudioFreeCount + ", callerTitle=" + this.callerTitle + ", receiverTitle=" + this.receiverTitle + ", callerExpense=" + this.callerExpense + ", receiverExpense=" + this.receiverExpense + ", warnDialog=" + this.warnDialog + ", callCanHalfPrice=" + this.callCanHalfPrice + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight plain values first in declaration order, then the warning dialog and the
     * flag. createFromParcel reads them back in this same sequence, so both must change together.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.inviteVideoConfigContent);
        out.writeString(this.inviteAudioConfigContent);
        out.writeInt(this.inviteVideoFreeCount);
        out.writeInt(this.inviteAudioFreeCount);
        out.writeString(this.callerTitle);
        out.writeString(this.receiverTitle);
        out.writeString(this.callerExpense);
        out.writeString(this.receiverExpense);
        if (this.warnDialog == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.warnDialog.writeToParcel(out, flags);
        }
        // Booleans are parcelled as ints, 1 for true and 0 for false.
        out.writeInt(this.callCanHalfPrice ? 1 : 0);
    }
}
