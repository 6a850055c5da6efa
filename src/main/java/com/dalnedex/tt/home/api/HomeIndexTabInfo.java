/*
 * Models one home-page tab, filled by Gson through the @SerializedName keys and passed between
 * Android components as a Parcelable. Two int flags are exposed as booleans that are true only for
 * the value 1. equals, hashCode and toString cover all six fields. HomeIndexTabInfoCreator
 * rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it.
 */
package com.dalnedex.tt.home.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeIndexTabInfo implements Parcelable {
    @SerializedName("tab_id")
    public final String tabId;
    @SerializedName("tab_name")
    public final String tabName;
    @SerializedName("join_discount_tips_visibility")
    public final int joinDiscountTipsVisibility;
    /**
     * Serialized under the JSON key "default". The field is read through isDefault(), which
     * compares it to 1.
     */
    @SerializedName("default")

    public final int isDefault;
    @SerializedName("view_type")

    public final int viewType;
    /**
     * The only non-final field. It is part of equals and hashCode, so changing it alters the hash
     * of an object already stored in a hash-based collection.
     */
    @SerializedName("banner_position")
    public int bannerPosition;
    public static final HomeIndexTabInfoCompanion companion = new HomeIndexTabInfoCompanion(null);
    public static final Creator<HomeIndexTabInfo> CREATOR = new HomeIndexTabInfoCreator();

    public final int getBannerPosition() {
        return this.bannerPosition;
    }

    public final String getTabId() {
        return this.tabId;
    }

    public final String getTabName() {
        return this.tabName;
    }

    /**
     * Only the exact value 1 counts: 0, 2 or -1 all give false.
     */
    public final boolean isDefault() {
        return this.isDefault == 1;
    }

    public final boolean isJoinDiscountTipsVisible() {
        return this.joinDiscountTipsVisibility == 1;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeIndexTabInfo)) {
            return false;
        } else {
            HomeIndexTabInfo tabInfo = (HomeIndexTabInfo)other;
            if (!Intrinsics.areEqual(this.tabId, tabInfo.tabId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tabName, tabInfo.tabName)) {
                return false;
            } else if (this.joinDiscountTipsVisibility != tabInfo.joinDiscountTipsVisibility) {
                return false;
            } else if (this.isDefault != tabInfo.isDefault) {
                return false;
            } else if (this.viewType != tabInfo.viewType) {
                return false;
            } else {
                return this.bannerPosition == tabInfo.bannerPosition;
            }
        }
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals: ((((h(tabId)·31 +
     * h(tabName))·31 + joinDiscountTipsVisibility)·31 + isDefault)·31 + viewType)·31 +
     * bannerPosition. int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = this.tabId.hashCode();
        result = result * 31 + this.tabName.hashCode();
        result = result * 31 + this.joinDiscountTipsVisibility;
        result = result * 31 + this.isDefault;
        result = result * 31 + this.viewType;
        result = result * 31 + this.bannerPosition;
        return result;
    }

    @Override
    public String toString() {
        return "HomeIndexTabInfo(tabId=" + this.tabId + ", tabName=" + this.tabName + ", joinDiscountTipsVisibility=" + this.joinDiscountTipsVisibility + ", default=" + this.isDefault + ", viewType=" + this.viewType + ", bannerPosition=" + this.bannerPosition + ")";
    }

    /**
     * The write order (two strings, then four ints) must match the reads in createFromParcel.
     * Swapping any two writes would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.tabId);
        out.writeString(this.tabName);
        out.writeInt(this.joinDiscountTipsVisibility);
        out.writeInt(this.isDefault);
        out.writeInt(this.viewType);
        out.writeInt(this.bannerPosition);
    }

    public HomeIndexTabInfo(String tabId, String tabName, int joinDiscountTipsVisibility, int isDefault, int viewType, int bannerPosition) {
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        this.tabId = tabId;
        this.tabName = tabName;
        this.joinDiscountTipsVisibility = joinDiscountTipsVisibility;
        this.isDefault = isDefault;
        this.viewType = viewType;
        this.bannerPosition = bannerPosition;
    }

    public static final class HomeIndexTabInfoCompanion {

        public HomeIndexTabInfoCompanion() {
        }

        public HomeIndexTabInfoCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class HomeIndexTabInfoCreator implements Creator<HomeIndexTabInfo> {
        @Override
        public final HomeIndexTabInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. A null string
            // read back fails the constructor's checks.
            return new HomeIndexTabInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final HomeIndexTabInfo[] newArray(int size) {
            return new HomeIndexTabInfo[size];
        }
    }
}
