/*
 * Holds an auth check result: a code, a title, a message, two button texts and a URL for the
 * positive action, each read by Gson from a key prefixed auth_. Every string may be null, since
 * the constructor checks nothing, and equals, hashCode and the parcel round trip all handle null.
 * The constructor's parameter order differs from the field declaration order. writeToParcel and
 * createFromParcel follow the parameter order. Only code, message and title have getters; the
 * other fields are read directly.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckUserAuthResp implements Parcelable {

    public static final Companion Companion = new Companion(null);

    @SerializedName("auth_code")
    public final int code;

    @SerializedName("auth_message")
    public final String message;

    @SerializedName("auth_title")
    public final String title;

    @SerializedName("auth_negative_button")
    public final String negativeButton;

    @SerializedName("auth_positive_Button")
    public final String positiveButton;

    @SerializedName("auth_positive_jump_url")
    public final String positiveJumpUrl;

    public static final Parcelable.Creator<CheckUserAuthResp> CREATOR = new Creator();

    /**
     * Parameters are assigned in a different order from the field list (title before message,
     * positive button before negative). Callers passing positional strings must follow this
     * signature, not the field layout.
     */
    public CheckUserAuthResp(int code, String title, String message, String positiveButton, String negativeButton, String positiveJumpUrl) {
        this.code = code;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.positiveJumpUrl = positiveJumpUrl;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckUserAuthResp)) return false;
        CheckUserAuthResp checkUserAuthResp = (CheckUserAuthResp) other;
        if (this.code != checkUserAuthResp.code) return false;
        if (!Intrinsics.areEqual(this.title, checkUserAuthResp.title)) return false;
        if (!Intrinsics.areEqual(this.message, checkUserAuthResp.message)) return false;
        if (!Intrinsics.areEqual(this.positiveButton, checkUserAuthResp.positiveButton)) return false;
        if (!Intrinsics.areEqual(this.negativeButton, checkUserAuthResp.negativeButton)) return false;
        if (!Intrinsics.areEqual(this.positiveJumpUrl, checkUserAuthResp.positiveJumpUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null string contributes 0. For code 2 with all strings null the steps are 62, 1922,
        // 59582, 1847042, 57258302, which is 2*31^5.
        int i = this.code * 31;
        String title = this.title;
        int i1 = (i + ((title == null) ? 0 : title.hashCode())) * 31;
        String message = this.message;
        int i2 = (i1 + ((message == null) ? 0 : message.hashCode())) * 31;
        String positiveButton = this.positiveButton;
        int i3 = (i2 + ((positiveButton == null) ? 0 : positiveButton.hashCode())) * 31;
        String negativeButton = this.negativeButton;
        int i4 = (i3 + ((negativeButton == null) ? 0 : negativeButton.hashCode())) * 31;
        String positiveJumpUrl = this.positiveJumpUrl;
        return i4 + ((positiveJumpUrl == null) ? 0 : positiveJumpUrl.hashCode());
    }

    @Override
    public String toString() {
        return "CheckUserAuthResp(code=" + this.code + ", title=" + this.title + ", message=" + this.message + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ", positiveJumpUrl=" + this.positiveJumpUrl + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written in constructor-parameter order, so createFromParcel can read the six values in
        // sequence and pass them straight to the constructor.
        out.writeInt(this.code);
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.positiveButton);
        out.writeString(this.negativeButton);
        out.writeString(this.positiveJumpUrl);
    }

    /**
     * Has no members. The marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<CheckUserAuthResp> {
        @Override
        public final CheckUserAuthResp createFromParcel(Parcel parcel) {
            // Reads into locals in the same order writeToParcel wrote them. A null string read
            // here is accepted as is, since the constructor does no null checks.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int code = parcel.readInt();
            String title = parcel.readString();
            String message = parcel.readString();
            String positiveButton = parcel.readString();
            String negativeButton = parcel.readString();
            String positiveJumpUrl = parcel.readString();
            return new CheckUserAuthResp(code, title, message, positiveButton, negativeButton, positiveJumpUrl);
        }

        @Override
        public final CheckUserAuthResp[] newArray(int size) {
            return new CheckUserAuthResp[size];
        }
    }
}
