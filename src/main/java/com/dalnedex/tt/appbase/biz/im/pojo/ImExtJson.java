/*
 * Wraps one int read from the JSON key strange_message and exposes it as a boolean that is true
 * only for the value 1. The Companion parses a JSON string into this class through JsonUtils. The
 * no-argument constructor starts the flag at 0 via the mask constructor, and the parcel form is
 * that single int.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImExtJson implements Parcelable {
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<ImExtJson> CREATOR = new ParcelCreator();

    @com.google.gson.annotations.SerializedName("strange_message")
    public final int strangeMessage;

    public ImExtJson(int strangeMessage) {

        this.strangeMessage = strangeMessage;
    }

    /**
     * Only exactly 1 counts: 0, 2 and -1 all return false.
     */
    public final boolean isStrangeMessage() {
        return this.strangeMessage == 1;
    }

    // Bit 1 of mask replaces strangeMessage with its default value.
    public ImExtJson(int strangeMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When mask & 1 is non-zero the argument is ignored and strangeMessage becomes 0;
        // otherwise it is passed through.
        this((mask & 1) != 0 ? 0 : strangeMessage);
    }

    public ImExtJson() {
        // Mask 1 selects the default, so a new instance starts with strangeMessage 0 whatever the
        // first argument is.
        this(0, 1, null);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImExtJson)) {
            return false;
        }
        ImExtJson imExtJson = (ImExtJson) obj;
        if (this.strangeMessage != imExtJson.strangeMessage) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // The int itself serves as the hash, consistent with equals comparing only that field.
        return this.strangeMessage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImExtJson(strangeMessage=");
        sb.append(this.strangeMessage);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // One int is the whole parcel form; createFromParcel reads it straight back.
        parcel.writeInt(this.strangeMessage);
    }

    public static final class Companion {
        public Companion() {
        }

        public final ImExtJson fromJson(String extJson){
            // Throws before parsing if extJson is null, reporting the name json; parsing itself is
            // left to JsonUtils with ImExtJson.class as the target.
            Intrinsics.checkNotNullParameter(extJson, "json");
            return JsonUtils.INSTANCE.fromJson(extJson, ImExtJson.class);
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<ImExtJson> {
        @Override
        public final ImExtJson createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ImExtJson(parcel.readInt());
        }

        @Override
        public final ImExtJson[] newArray(int size) {
            return new ImExtJson[size];
        }
    }
}
