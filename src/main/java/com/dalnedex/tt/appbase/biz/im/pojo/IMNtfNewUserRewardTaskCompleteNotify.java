/*
 * Holds a new-user task completion notice of five non-null strings (title, icon, reward, subtitle
 * and button), filled from JSON by their @SerializedName keys and passed between Android
 * components as a Parcelable. The constructor rejects a null for any of them. writeToParcel writes
 * the five in declaration order and ParcelCreator reads them back in that same order into the
 * constructor, so the two must change together. equals compares all five fields one by one, and
 * hashCode folds them with the 31 multiplier in the same order, so equal notices get equal hashes.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新人任务完成通知
 */
public final class IMNtfNewUserRewardTaskCompleteNotify implements Parcelable {

    @SerializedName("title")
    public final String title;
    @SerializedName("icon")
    public final String icon;
    @SerializedName("reward")
    public final String reward;
    @SerializedName("subtitle")
    public final String subtitle;
    @SerializedName("button")
    public final String button;

    /**
     * Checks all five arguments before assigning any field, so a null argument throws without
     * leaving a partly built object.
     */
    public IMNtfNewUserRewardTaskCompleteNotify(String title, String icon, String reward, String subtitle, String button) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(button, "button");
        this.title = title;
        this.icon = icon;
        this.reward = reward;
        this.subtitle = subtitle;
        this.button = button;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getReward() {
        return this.reward;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Rejects null and other types through instanceof, then compares the strings in declaration
     * order and returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IMNtfNewUserRewardTaskCompleteNotify)) {
            return false;
        }
        IMNtfNewUserRewardTaskCompleteNotify that = (IMNtfNewUserRewardTaskCompleteNotify) obj;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reward, that.reward)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, that.button)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Expands to ((((title*31 + icon)*31 + reward)*31 + subtitle)*31 + button) in int
        // arithmetic that may wrap. Order matters: title "a" with icon "b" gives 97*31+98 = 3105
        // before the later terms, while swapping them gives 98*31+97 = 3135.
        return (((((((this.title.hashCode() * 31) + this.icon.hashCode()) * 31) + this.reward.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.button.hashCode();
    }

    public String toString() {
        return "IMNtfNewUserRewardTaskCompleteNotify(title=" + this.title + ", icon=" + this.icon + ", reward=" + this.reward + ", subtitle=" + this.subtitle + ", button=" + this.button + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order title, icon, reward, subtitle, button is the order createFromParcel maps
        // back onto constructor arguments.
        out.writeString(title);
        out.writeString(icon);
        out.writeString(reward);
        out.writeString(subtitle);
        out.writeString(button);
    }

    public static final class ParcelCreator implements Parcelable.Creator<IMNtfNewUserRewardTaskCompleteNotify> {
        @Override
        public final IMNtfNewUserRewardTaskCompleteNotify createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Five consecutive readString calls map by position to title, icon, reward, subtitle
            // and button, and a null string among them makes the constructor throw.
            return new IMNtfNewUserRewardTaskCompleteNotify(in.readString(),in.readString(),in.readString(),
                    in.readString(),in.readString());
        }

        @Override
        public final IMNtfNewUserRewardTaskCompleteNotify[] newArray(int size) {
            return new IMNtfNewUserRewardTaskCompleteNotify[size];
        }
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this notice from a parcel.
     */
    public static final Parcelable.Creator<IMNtfNewUserRewardTaskCompleteNotify> CREATOR = new ParcelCreator();
}
