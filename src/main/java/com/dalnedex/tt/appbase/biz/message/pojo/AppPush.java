/*
 * Carries one push entry read from JSON by Gson using the annotated keys: an IM id, an icon, a
 * name, content text, an optional button label and a jump URL. The constructor rejects null for
 * every field except button, and hashCode relies on that by calling hashCode directly on those
 * five fields. writeToParcel and the nested Creator move the six strings through a Parcel in one
 * fixed order. equals, hashCode and toString each cover all six fields.
 */
package com.dalnedex.tt.appbase.biz.message.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AppPush implements Parcelable {
    /**
     * Must remain a public static field named CREATOR for Android to unparcel this type.
     */
    public static final Parcelable.Creator<AppPush> CREATOR = new Creator();
    @SerializedName("button")
    public final String button;
    @SerializedName("content")
    public final String content;
    @SerializedName("icon")
    public final String icon;
    @SerializedName("im_id")
    public final String imId;
    @SerializedName("jump_url")
    public final String jumpUrl;
    @SerializedName("name")
    public final String name;

    public AppPush(String imId, String icon, String name, String content, String button, String jumpUrl) {
        // Each check throws immediately if its argument is null, before any field is assigned.
        // This keeps imId, icon, name, content and jumpUrl non-null for equals and hashCode.
        Intrinsics.checkNotNullParameter(imId, "imId");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(jumpUrl, "jumpUrl");
        this.imId = imId;
        this.icon = icon;
        this.name = name;
        this.content = content;
        // button is the only field that is not checked, so it is the only one that may
        // legitimately be null.
        this.button = button;
        this.jumpUrl = jumpUrl;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getImId() {
        return this.imId;
    }

    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppPush)) {
            return false;
        }
        AppPush appPush = (AppPush) other;
        if (!Intrinsics.areEqual(this.imId, appPush.imId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, appPush.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, appPush.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, appPush.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, appPush.button)) {
            return false;
        }
        return Intrinsics.areEqual(this.jumpUrl, appPush.jumpUrl);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on the five fields that the constructor guarantees non-null.
        // Only button needs the null-to-0 branch on the next line.
        int hashCode = ((((((this.imId.hashCode() * 31) + this.icon.hashCode()) * 31) + this.name.hashCode()) * 31) + this.content.hashCode()) * 31;
        String button = this.button;
        return ((hashCode + (button == null ? 0 : button.hashCode())) * 31) + this.jumpUrl.hashCode();
    }

    @Override
    public String toString() {
        return "AppPush(imId=" + this.imId + ", icon=" + this.icon + ", name=" + this.name + ", content=" + this.content + ", button=" + this.button + ", jumpUrl=" + this.jumpUrl + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.imId);
        out.writeString(this.icon);
        out.writeString(this.name);
        out.writeString(this.content);
        out.writeString(this.button);
        out.writeString(this.jumpUrl);
    }

    public static final class Creator implements Parcelable.Creator<AppPush> {
        @Override
        public final AppPush createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Every readString goes straight into the checking constructor, so a parcel holding
            // null for any field but button makes unparcelling throw instead of producing an
            // instance.
            return new AppPush(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AppPush[] newArray(int size) {
            // Plain sized array for the Parcel framework to fill.
            return new AppPush[size];
        }
    }
}
