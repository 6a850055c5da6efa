/*
 * Carries a server reply that pairs the current intimacy value with a list of privilege levels.
 * Gson fills it from JSON through the SerializedName keys, and it is passed between Android
 * components as a Parcelable. writeToParcel writes the float, then the list size, then each level
 * in order. Creator.createFromParcel reads them back in that same order, so the two methods must
 * always change together.
 */
package com.dalnedex.tt.message.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetIntimacyPrivilegeLevelResp implements Parcelable {

    public static final Parcelable.Creator<GetIntimacyPrivilegeLevelResp> CREATOR = new Creator();

    @SerializedName(value = "current_intimacy")
    public final float currentIntimacy;

    @SerializedName(value = "list")
    public final List<IntimacyPrivilegeLevel> list;

    public GetIntimacyPrivilegeLevelResp(float currentIntimacy, List<IntimacyPrivilegeLevel> list) {
        this.currentIntimacy = currentIntimacy;
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetIntimacyPrivilegeLevelResp)) {
            return false;
        }
        GetIntimacyPrivilegeLevelResp resp = (GetIntimacyPrivilegeLevelResp) o;
        if (!Intrinsics.areEqual(Float.valueOf(currentIntimacy), Float.valueOf(resp.currentIntimacy))) {
            return false;
        }
        if (!Intrinsics.areEqual(list, resp.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the float's bit pattern with the list hash using multiplier 31, which keeps
        // hashCode consistent with equals. Like writeToParcel, it needs a non-null list; a null
        // list throws here.
        return Float.floatToIntBits(currentIntimacy) * 31 + list.hashCode();
    }

    @Override
    public String toString() {
        return "GetIntimacyPrivilegeLevelResp(currentIntimacy=" + currentIntimacy + ", list=" + list + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(currentIntimacy);
        List<IntimacyPrivilegeLevel> list = this.list;
        // The size prefix tells the reader how many levels follow. An empty list writes 0 and
        // reads back as an empty ArrayList.
        out.writeInt(list.size());
        for (IntimacyPrivilegeLevel level : list) {
            // Each level writes its own fields inline, with no per-item marker, so the reader must
            // know the element layout.
            level.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<GetIntimacyPrivilegeLevelResp> {
        @Override
        public final GetIntimacyPrivilegeLevelResp createFromParcel(Parcel parcel) {
            float currentIntimacy = parcel.readFloat();
            int size = parcel.readInt();
            ArrayList<IntimacyPrivilegeLevel> list = new ArrayList<>(size);
            // Reads exactly size entries through IntimacyPrivilegeLevel.CREATOR, consuming the
            // parcel in write order.
            for (int i = 0; i != size; i++) {
                list.add(IntimacyPrivilegeLevel.CREATOR.createFromParcel(parcel));
            }
            return new GetIntimacyPrivilegeLevelResp(currentIntimacy, list);
        }

        @Override
        public final GetIntimacyPrivilegeLevelResp[] newArray(int size) {
            // Used by the Parcelable machinery to allocate typed arrays; the elements start as
            // null.
            return new GetIntimacyPrivilegeLevelResp[size];
        }
    }

}
