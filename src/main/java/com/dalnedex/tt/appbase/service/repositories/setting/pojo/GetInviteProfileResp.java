/*
 * Holds an invite summary: the invite code, the total invited count as an int, and today's invited
 * count, today's earning and total earning as strings. It also holds a tip text and two labels,
 * all mapped by Gson from snake_case keys. The constructor throws on any null string, so instances
 * built through it hold non-null values, which hashCode relies on. writeToParcel and
 * createFromParcel must keep the same order: string, int, then six strings. Getters cover only the
 * two invited counts and their labels; other fields are read directly.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetInviteProfileResp implements Parcelable {

    @SerializedName("invite_code")
    public final String inviteCode;

    /**
     * Kept as an int, unlike invitedNumOfToday, which is a string. It is also the only int in the
     * parcel layout.
     */
    @SerializedName("total_invited_num")
    public final int totalInvitedNum;

    @SerializedName("invited_num_of_today")
    public final String invitedNumOfToday;

    @SerializedName("earning_of_today")
    public final String earningOfToday;

    @SerializedName("total_earning")
    public final String totalEarning;

    @SerializedName("invite_tips")
    public final String inviteTips;

    @SerializedName("total_invited_num_label")
    public final String totalInvitedNumLabel;

    @SerializedName("invited_num_of_today_label")
    public final String invitedNumOfTodayLabel;

    public static final Parcelable.Creator<GetInviteProfileResp> CREATOR = new Creator();

    public GetInviteProfileResp(String inviteCode, int totalInvitedNum, String invitedNumOfToday, String earningOfToday, String totalEarning, String inviteTips, String totalInvitedNumLabel, String invitedNumOfTodayLabel) {
        // Each check throws on null with the parameter's name. totalInvitedNum is a primitive and
        // needs no check.
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter(invitedNumOfToday, "invitedNumOfToday");
        Intrinsics.checkNotNullParameter(earningOfToday, "earningOfToday");
        Intrinsics.checkNotNullParameter(totalEarning, "totalEarning");
        Intrinsics.checkNotNullParameter(inviteTips, "inviteTips");
        Intrinsics.checkNotNullParameter(totalInvitedNumLabel, "totalInvitedNumLabel");
        Intrinsics.checkNotNullParameter(invitedNumOfTodayLabel, "invitedNumOfTodayLabel");
        this.inviteCode = inviteCode;
        this.totalInvitedNum = totalInvitedNum;
        this.invitedNumOfToday = invitedNumOfToday;
        this.earningOfToday = earningOfToday;
        this.totalEarning = totalEarning;
        this.inviteTips = inviteTips;
        this.totalInvitedNumLabel = totalInvitedNumLabel;
        this.invitedNumOfTodayLabel = invitedNumOfTodayLabel;
    }

    public final String getInvitedNumOfToday() {
        return invitedNumOfToday;
    }

    public final String getInvitedNumOfTodayLabel() {
        return invitedNumOfTodayLabel;
    }

    public final int getTotalInvitedNum() {
        return totalInvitedNum;
    }

    public final String getTotalInvitedNumLabel() {
        return totalInvitedNumLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetInviteProfileResp)) return false;
        GetInviteProfileResp getInviteProfileResp = (GetInviteProfileResp) other;
        // Compares fields in declaration order and returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.inviteCode, getInviteProfileResp.inviteCode))
            return false;
        if (this.totalInvitedNum != getInviteProfileResp.totalInvitedNum) return false;
        if (!Intrinsics.areEqual(this.invitedNumOfToday, getInviteProfileResp.invitedNumOfToday))
            return false;
        if (!Intrinsics.areEqual(this.earningOfToday, getInviteProfileResp.earningOfToday))
            return false;
        if (!Intrinsics.areEqual(this.totalEarning, getInviteProfileResp.totalEarning))
            return false;
        if (!Intrinsics.areEqual(this.inviteTips, getInviteProfileResp.inviteTips))
            return false;
        if (!Intrinsics.areEqual(this.totalInvitedNumLabel, getInviteProfileResp.totalInvitedNumLabel))
            return false;
        if (!Intrinsics.areEqual(this.invitedNumOfTodayLabel, getInviteProfileResp.invitedNumOfTodayLabel))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and the int count enters
        // directly. With all strings empty and a count of 3, the result is 3*31^6 = 2662511043,
        // which wraps in int arithmetic to -1632456253.
        return ((((((this.inviteCode.hashCode() * 31 + this.totalInvitedNum) * 31 + this.invitedNumOfToday.hashCode()) * 31 + this.earningOfToday.hashCode()) * 31 + this.totalEarning.hashCode()) * 31 + this.inviteTips.hashCode()) * 31 + this.totalInvitedNumLabel.hashCode()) * 31 + this.invitedNumOfTodayLabel.hashCode();
    }

    @Override
    public String toString() {
        return "GetInviteProfileResp(inviteCode=" + this.inviteCode + ", totalInvitedNum=" + this.totalInvitedNum + ", invitedNumOfToday=" + this.invitedNumOfToday + ", earningOfToday=" + this.earningOfToday + ", totalEarning=" + this.totalEarning + ", inviteTips=" + this.inviteTips + ", totalInvitedNumLabel=" + this.totalInvitedNumLabel + ", invitedNumOfTodayLabel=" + this.invitedNumOfTodayLabel + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.inviteCode);
        // The one int sits between the first two strings, and createFromParcel must read it at the
        // same position.
        out.writeInt(this.totalInvitedNum);
        out.writeString(this.invitedNumOfToday);
        out.writeString(this.earningOfToday);
        out.writeString(this.totalEarning);
        out.writeString(this.inviteTips);
        out.writeString(this.totalInvitedNumLabel);
        out.writeString(this.invitedNumOfTodayLabel);
    }

    public static final class Creator implements Parcelable.Creator<GetInviteProfileResp> {
        @Override
        public final GetInviteProfileResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so each read takes the value
            // writeToParcel wrote in that position. A null string read here makes the constructor
            // throw.
            return new GetInviteProfileResp(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final GetInviteProfileResp[] newArray(int size) {
            return new GetInviteProfileResp[size];
        }
    }
}
