/*
 * Holds a warning's title, message and button label as three non-null strings, which Gson fills
 * from the keys "title", "message" and "button" or which are rebuilt from a Parcel. writeToParcel
 * and CallWarnDataCreator.createFromParcel use the same order, title then message then button, so
 * a round trip gives an equal instance.
 */
package com.dalnedex.tt.appbase.biz.call.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CallWarnData implements Parcelable {

    /**
     * Android reads this public static CREATOR field to rebuild instances sent through a Parcel or
     * Bundle.
     */
    public static final Parcelable.Creator<CallWarnData> CREATOR = new CallWarnDataCreator();

    @SerializedName(value = "title")
    public final String title;

    public final String getTitle() {
        return this.title;
    }

    @SerializedName(value = "message")
    public final String message;

    public final String getMessage() {
        return this.message;
    }

    @SerializedName(value = "button")
    public final String button;

    public final String getButton() {
        return this.button;
    }

    public CallWarnData(String title, String message, String button) {
        // The constructor rejects each null string here, so equals, hashCode and toString can use
        // the fields without null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(button, "button");
        this.title = title;
        this.message = message;
        this.button = button;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallWarnData)) {
            return false;
        }
        CallWarnData data = (CallWarnData) other;
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, data.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, data.button)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with multiplier 31 over the same fields that equals
        // compares, so equal instances hash alike.
        return (((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.button.hashCode();
    }

    @Override
    public String toString() {
        return "CallWarnData(title=" + this.title + ", message=" + this.message + ", button=" + this.button + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.button);
    }

    public static final class CallWarnDataCreator implements Parcelable.Creator<CallWarnData> {
        @Override
        public final CallWarnData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the three reads match the write
            // order; a null string read from the parcel fails the constructor's checks.
            return new CallWarnData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CallWarnData[] newArray(int size) {
            return new CallWarnData[size];
        }
    }
}
