/*
 * Holds a four-field configuration (type, num, total, title) that Gson fills from the matching
 * JSON keys and that Android can pass between components as a Parcelable. The two extra
 * constructors supply defaults, and the no-arg one yields type 1, num 0, total 10 and an empty
 * title. writeToParcel and Creator.createFromParcel must agree on field order: three ints, then
 * one string. equals, hashCode and toString cover all four fields.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccostConfig implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    @SerializedName("type")
    public final int type;

    @SerializedName("num")
    public final int num;

    @SerializedName("total")
    public final int total;

    @SerializedName("title")
    public final String title;

    public static final Parcelable.Creator<AccostConfig> CREATOR = new Creator();

    /**
     * Throws when title is null, so every instance built here has a non-null title, which hashCode
     * relies on.
     */
    public AccostConfig(int type, int num, int total, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.num = num;
        this.total = total;
        this.title = title;
    }

    public final int getNum() {
        return num;
    }

    public final int getTotal() {
        return total;
    }

    public final int getType() {
        return type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccostConfig(int type, int num, int total, String title, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks type 1, bit 2 num 0, bit 4 total 10 and bit 8 an empty title. The title
        // default is applied before the main constructor's null check runs.
        this((mask & 1) != 0 ? 1 : type, (mask & 2) != 0 ? 0 : num, (mask & 4) != 0 ? 10 : total, (mask & 8) != 0 ? "" : title);
    }

    public AccostConfig() {
        // Mask 15 is 1|2|4|8, so all four arguments are replaced and the null title never reaches
        // the null check. The result is (1, 0, 10, "").
        this(0, 0, 0, null, 15, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccostConfig)) return false;
        AccostConfig accostConfig = (AccostConfig) other;
        if (this.type != accostConfig.type) return false;
        if (this.num != accostConfig.num) return false;
        if (this.total != accostConfig.total) return false;
        if (!Intrinsics.areEqual(this.title, accostConfig.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For the default instance it gives
        // ((1*31+0)*31+10)*31+0 = 30101.
        return (((this.type * 31 + this.num) * 31 + this.total) * 31 + this.title.hashCode());
    }

    @Override
    public String toString() {
        return "AccostConfig(type=" + this.type + ", num=" + this.num + ", total=" + this.total + ", title=" + this.title + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.type);
        out.writeInt(this.num);
        out.writeInt(this.total);
        out.writeString(this.title);
    }

    public static final class Creator implements Parcelable.Creator<AccostConfig> {
        @Override
        public final AccostConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readInt calls fill type, num
            // and total in the order writeToParcel wrote them.
            return new AccostConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final AccostConfig[] newArray(int size) {
            return new AccostConfig[size];
        }
    }
}
