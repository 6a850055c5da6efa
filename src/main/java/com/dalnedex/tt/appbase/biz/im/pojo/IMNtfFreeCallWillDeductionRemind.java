/*
 * Holds a free-call-ending reminder made of four non-null strings (cname, title, message and
 * button), filled from JSON by their @SerializedName keys and passed between Android components as
 * a Parcelable. The constructor checks each string for null. writeToParcel writes the strings in
 * the order cname, title, message, button, and ParcelCreator reads them back in that order into
 * the same constructor, so a null read from the parcel throws there. equals compares all four
 * fields and hashCode folds them in the same order.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 免费通话结束提醒
 */
public final class IMNtfFreeCallWillDeductionRemind implements Parcelable {

    @SerializedName("cname")
    public final String cname;

    @SerializedName("title")
    public final String title;

    @SerializedName("message")
    public final String message;

    @SerializedName("button")
    public final String button;

    /**
     * Throws through Intrinsics on the first null argument, before any field is assigned.
     */
    public IMNtfFreeCallWillDeductionRemind(String cname, String title, String message, String button) {
        Intrinsics.checkNotNullParameter(cname, "cname");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(button, "button");
        this.cname = cname;
        this.title = title;
        this.message = message;
        this.button = button;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getCname() {
        return this.cname;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Rejects null and other types through instanceof, then returns false at the first differing
     * field, in the order cname, title, message, button.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IMNtfFreeCallWillDeductionRemind)) {
            return false;
        }
        IMNtfFreeCallWillDeductionRemind remind = (IMNtfFreeCallWillDeductionRemind) obj;
        if (!Intrinsics.areEqual(this.cname, remind.cname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, remind.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, remind.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, remind.button)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((cname*31 + title)*31 + message)*31 + button in int arithmetic. For example,
        // "a", "b", "c", "d" (hashes 97 to 100) give ((97*31+98)*31+99)*31+100 = 2987074.
        return (((((this.cname.hashCode() * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + this.button.hashCode();
    }

    public String toString() {
        return "IMNtfFreeCallWillDeductionRemind(cname=" + this.cname + ", title=" + this.title + ", message=" + this.message + ", button=" + this.button + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(cname);
        out.writeString(title);
        out.writeString(message);
        out.writeString(button);
    }

    public static final class ParcelCreator implements Parcelable.Creator<IMNtfFreeCallWillDeductionRemind> {
        @Override
        public final IMNtfFreeCallWillDeductionRemind createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Each readString call takes the next string, so the argument order here must match
            // the write order in writeToParcel.
            return new IMNtfFreeCallWillDeductionRemind(in.readString(),in.readString(),in.readString(),
                    in.readString());
        }

        @Override
        public final IMNtfFreeCallWillDeductionRemind[] newArray(int size) {
            return new IMNtfFreeCallWillDeductionRemind[size];
        }
    }

    public static final Parcelable.Creator<IMNtfFreeCallWillDeductionRemind> CREATOR = new ParcelCreator();
}
