/*
 * Holds the contents of a dialog read from JSON by Gson using the annotated keys, and lets it be
 * passed between Android components as a Parcelable. The contents are a title, a message, positive
 * and negative button texts with one jump URL per button, and two int flags. writeToParcel
 * flattens the eight fields in a fixed order. The nested Creator reads them back in that same
 * order to rebuild an equal instance. equals, hashCode and toString all cover the same eight
 * fields, so two dialogs with identical content compare equal and hash alike.
 */
package com.dalnedex.tt.appbase.biz.message.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppDialog implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and stay static.
     */
    public static final Parcelable.Creator<AppDialog> CREATOR = new Creator();
    @SerializedName("cancelable")
    public final int cancelable;
    @SerializedName("canceled_on_touch_outside")
    public final int canceledOnTouchOutside;
    @SerializedName("message")
    public final String message;
    @SerializedName("negative")
    public final String negative;
    @SerializedName("negative_jump_url")
    public final String negativeJumpUrl;
    @SerializedName("positive")
    public final String positive;
    @SerializedName("positive_jump_url")
    public final String positiveJumpUrl;
    @SerializedName("title")
    public final String title;

    /**
     * Stores every argument as given with no null checks, so any of the six strings may be null,
     * for example after unparcelling a null.
     */
    public AppDialog(String title, String message, String positive, String negative, int cancelable, int canceledOnTouchOutside, String positiveJumpUrl, String negativeJumpUrl) {
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.positiveJumpUrl = positiveJumpUrl;
        this.negativeJumpUrl = negativeJumpUrl;
    }

    public final int getCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNegative() {
        return this.negative;
    }

    public final String getNegativeJumpUrl() {
        return this.negativeJumpUrl;
    }

    public final String getPositive() {
        return this.positive;
    }

    public final String getPositiveJumpUrl() {
        return this.positiveJumpUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AppDialog(String title, String message, String positive, String negative, int cancelable, int canceledOnTouchOutside, String positiveJumpUrl, String negativeJumpUrl, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes mask 255, which sets every bit from 1 to 128: all six
        // strings become "" and both flags become 1. A mask of 20 (4 + 16) would replace only
        // positive with "" and cancelable with 1, keeping the other arguments.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : positive, (mask & 8) != 0 ? "" : negative, (mask & 16) != 0 ? 1 : cancelable, (mask & 32) != 0 ? 1 : canceledOnTouchOutside, (mask & 64) != 0 ? "" : positiveJumpUrl, (mask & 128) != 0 ? "" : negativeJumpUrl);
    }

    public AppDialog() {
        // The nulls and zeros passed here are all discarded by mask 255, so the result has empty
        // strings and both flags equal to 1. When Gson builds an instance through this
        // constructor, keys absent from the JSON keep these defaults.
        this(null, null, null, null, 0, 0, null, null, 255, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Returns at the first field that differs. Intrinsics.areEqual treats two nulls as equal
        // and a null against a non-null as different, so null strings need no special case.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDialog)) {
            return false;
        }
        AppDialog appDialog = (AppDialog) other;
        if (!Intrinsics.areEqual(this.title, appDialog.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, appDialog.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positive, appDialog.positive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negative, appDialog.negative)) {
            return false;
        }
        if (this.cancelable != appDialog.cancelable) {
            return false;
        }
        if (this.canceledOnTouchOutside != appDialog.canceledOnTouchOutside) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveJumpUrl, appDialog.positiveJumpUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.negativeJumpUrl, appDialog.negativeJumpUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying the running
        // total by 31 before each add. A null string counts as 0, so equal dialogs always hash
        // alike, and int overflow simply wraps. A dialog with all strings null and both flags 0
        // hashes to 0.
        String title = this.title;
        int negativeJumpUrlHash = 0;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String message = this.message;
        int hashCode2 = (((((((hashCode + (message == null ? 0 : message.hashCode())) * 31) + (this.positive == null ? 0 : this.positive.hashCode())) * 31) + (this.negative == null ? 0 : this.negative.hashCode())) * 31) + this.cancelable) * 31;
        String positiveJumpUrl = this.positiveJumpUrl;
        int hashCode3 = (((hashCode2 + this.canceledOnTouchOutside) * 31) + (positiveJumpUrl == null ? 0 : positiveJumpUrl.hashCode())) * 31;
        String negativeJumpUrl = this.negativeJumpUrl;
        if (negativeJumpUrl != null) {
            negativeJumpUrlHash = negativeJumpUrl.hashCode();
        }
        return hashCode3 + negativeJumpUrlHash;
    }

    @Override
    public String toString() {
        return "AppDialog(title=" + this.title + ", message=" + this.message + ", positive=" + this.positive + ", negative=" + this.negative + ", cancelable=" + this.cancelable + ", canceledOnTouchOutside=" + this.canceledOnTouchOutside + ", positiveJumpUrl=" + this.positiveJumpUrl + ", negativeJumpUrl=" + this.negativeJumpUrl + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of writes here is the parcel format: four strings, two ints, then two strings.
        // Any reordered or added field has to change here and in createFromParcel together.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.positive);
        out.writeString(this.negative);
        out.writeInt(this.cancelable);
        out.writeInt(this.canceledOnTouchOutside);
        out.writeString(this.positiveJumpUrl);
        out.writeString(this.negativeJumpUrl);
    }

    public static final class Creator implements Parcelable.Creator<AppDialog> {
        @Override
        public final AppDialog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next value in exactly
            // the order writeToParcel wrote it.
            return new AppDialog(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AppDialog[] newArray(int size) {
            // Returns an array of nulls that the Parcel framework fills when it unparcels typed
            // arrays.
            return new AppDialog[size];
        }
    }
}
