/*
 * Immutable, Parcelable settings for a text-editing screen, as passed to toContentEdit: title,
 * hint, prior content, input height and maximum input. The seven-argument constructor applies
 * per-field defaults from a bit mask, and the no-argument constructor uses it to default all five
 * fields. writeToParcel and Creator.createFromParcel must keep the same field order, three strings
 * then two ints, or values land in the wrong fields. equals, hashCode and toString all cover all
 * five fields.
 */
package com.dalnedex.tt.user.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextEditConfigure implements Parcelable {
    public final String title;
    public final String inputHint;
    public final String oldContent;
    public final int inputHeight;
    public final int maxInput;

    public final String getTitle() {
        return this.title;
    }

    public final String getInputHint() {
        return this.inputHint;
    }

    public final String getOldContent() {
        return this.oldContent;
    }

    public final int getInputHeight() {
        return this.inputHeight;
    }

    public final int getMaxInput() {
        return this.maxInput;
    }

    public TextEditConfigure(String title, String inputHint, String oldContent, int inputHeight, int maxInput) {
        this.title = title;
        this.inputHint = inputHint;
        this.oldContent = oldContent;
        this.inputHeight = inputHeight;
        this.maxInput = maxInput;
    }

    // 参数在 mask 中置位时使用默认值
    public TextEditConfigure(String title, String inputHint, String oldContent, int inputHeight, int maxInput, int mask, DefaultConstructorMarker marker) {
        // Bits map in field order: 1 title, 2 inputHint, 4 oldContent, 8 inputHeight, 16 maxInput.
        // Strings default to null and ints to 0. Mask 24 keeps the three strings and zeroes both
        // ints; marker is never read.
        this((mask & 1) != 0 ? null : title,
                (mask & 2) != 0 ? null : inputHint,
                (mask & 4) != 0 ? null : oldContent,
                (mask & 8) != 0 ? 0 : inputHeight,
                (mask & 16) != 0 ? 0 : maxInput);
    }

    public TextEditConfigure() {
        // 31 sets all five bits, giving null, null, null, 0, 0.
        this(null, null, null, 0, 0, 31, null);
    }

    public int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the contract createFromParcel reads back. Reordering or adding a
        // field needs the same change in both places.
        out.writeString(this.title);
        out.writeString(this.inputHint);
        out.writeString(this.oldContent);
        out.writeInt(this.inputHeight);
        out.writeInt(this.maxInput);
    }

    public static final Parcelable.Creator<TextEditConfigure> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<TextEditConfigure> {
        @Override
        public final TextEditConfigure createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString and two readInt
            // calls consume values in exactly the order writeToParcel wrote them.
            return new TextEditConfigure(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final TextEditConfigure[] newArray(int size) {
            // The array starts with every slot null.
            return new TextEditConfigure[size];
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEditConfigure)) {
            return false;
        }
        TextEditConfigure configure = (TextEditConfigure)other;
        // areEqual treats two null strings as equal, so two default instances compare equal.
        if (!Intrinsics.areEqual(this.title, configure.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputHint, configure.inputHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldContent, configure.oldContent)) {
            return false;
        }
        if (this.inputHeight != configure.inputHeight) {
            return false;
        }
        if (this.maxInput != configure.maxInput){
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds fields as ((((title*31+hint)*31+old)*31+height)*31+max), with null counting as 0
        // and overflow wrapping. All-null strings with height 2 and max 3 give 2*31+3 = 65, and
        // the default instance hashes to 0.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + (this.inputHint == null ? 0 : this.inputHint.hashCode())) * 31;
        result = (result + (this.oldContent == null ? 0 : this.oldContent.hashCode())) * 31 + this.inputHeight;
        result = result * 31 + this.maxInput;
        return result;
    }

    public String toString() {
        return "TextEditConfigure(title=" + this.title + ", " +
                "inputHint=" + this.inputHint + ", oldContent=" + this.oldContent + ", " +
                "inputHeight=" + this.inputHeight + ", maxInput=" + this.maxInput + ')';
    }
}
