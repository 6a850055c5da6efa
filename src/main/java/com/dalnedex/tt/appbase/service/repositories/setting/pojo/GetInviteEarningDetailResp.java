/*
 * Holds five invite-earning values as strings (total, headcount, recharge, commission and a
 * refresh-frequency tip) that Gson reads from snake_case keys and Android can pass as a
 * Parcelable. The constructor throws on any null argument, so every instance built through it has
 * five non-null strings, which hashCode relies on. writeToParcel writes the strings in declaration
 * order, and createFromParcel reads them back in that order before calling the constructor. Four
 * fields have getters; refreshFrequencyTips is reached through its public field.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetInviteEarningDetailResp implements Parcelable {

    /**
     * Amounts are kept as strings; the class never parses or computes with them.
     */
    @SerializedName("total_earning")
    public final String totalEarning;

    @SerializedName("headcount_earning")
    public final String headcountEarning;

    @SerializedName("recharge_earning")
    public final String rechargeEarning;

    @SerializedName("earning_commission")
    public final String earningCommission;

    @SerializedName("refresh_frequency_tips")
    public final String refreshFrequencyTips;

    public static final Parcelable.Creator<GetInviteEarningDetailResp> CREATOR = new Creator();

    public GetInviteEarningDetailResp(String totalEarning, String headcountEarning, String rechargeEarning, String earningCommission, String refreshFrequencyTips) {
        // Each check throws on null and names the parameter. The first null found stops
        // construction before any field is set.
        Intrinsics.checkNotNullParameter(totalEarning, "totalEarning");
        Intrinsics.checkNotNullParameter(headcountEarning, "headcountEarning");
        Intrinsics.checkNotNullParameter(rechargeEarning, "rechargeEarning");
        Intrinsics.checkNotNullParameter(earningCommission, "earningCommission");
        Intrinsics.checkNotNullParameter(refreshFrequencyTips, "refreshFrequencyTips");
        this.totalEarning = totalEarning;
        this.headcountEarning = headcountEarning;
        this.rechargeEarning = rechargeEarning;
        this.earningCommission = earningCommission;
        this.refreshFrequencyTips = refreshFrequencyTips;
    }

    public final String getEarningCommission() {
        return earningCommission;
    }

    public final String getHeadcountEarning() {
        return headcountEarning;
    }

    public final String getRechargeEarning() {
        return rechargeEarning;
    }

    public final String getTotalEarning() {
        return totalEarning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetInviteEarningDetailResp)) return false;
        GetInviteEarningDetailResp getInviteEarningDetailResp = (GetInviteEarningDetailResp) other;
        // Compares the strings field by field and stops at the first difference.
        if (!Intrinsics.areEqual(this.totalEarning, getInviteEarningDetailResp.totalEarning)) return false;
        if (!Intrinsics.areEqual(this.headcountEarning, getInviteEarningDetailResp.headcountEarning)) return false;
        if (!Intrinsics.areEqual(this.rechargeEarning, getInviteEarningDetailResp.rechargeEarning)) return false;
        if (!Intrinsics.areEqual(this.earningCommission, getInviteEarningDetailResp.earningCommission)) return false;
        if (!Intrinsics.areEqual(this.refreshFrequencyTips, getInviteEarningDetailResp.refreshFrequencyTips)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each string directly, relying on the constructor's null checks. The
        // fold is (((a*31+b)*31+c)*31+d)*31+e, so five empty strings give 0.
        return (((((this.totalEarning.hashCode() * 31 + this.headcountEarning.hashCode()) * 31 + this.rechargeEarning.hashCode()) * 31 + this.earningCommission.hashCode()) * 31 + this.refreshFrequencyTips.hashCode()));
    }

    @Override
    public String toString() {
        return "GetInviteEarningDetailResp(totalEarning=" + this.totalEarning + ", headcountEarning=" + this.headcountEarning + ", rechargeEarning=" + this.rechargeEarning + ", earningCommission=" + this.earningCommission + ", refreshFrequencyTips=" + this.refreshFrequencyTips + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order here must match the five readString calls in createFromParcel, since every
        // value is a string and a swap would not be detected.
        out.writeString(this.totalEarning);
        out.writeString(this.headcountEarning);
        out.writeString(this.rechargeEarning);
        out.writeString(this.earningCommission);
        out.writeString(this.refreshFrequencyTips);
    }

    public static final class Creator implements Parcelable.Creator<GetInviteEarningDetailResp> {
        @Override
        public final GetInviteEarningDetailResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null read from the parcel reaches the constructor, which then throws.
            String totalEarning = parcel.readString();
            String headcountEarning = parcel.readString();
            String rechargeEarning = parcel.readString();
            String earningCommission = parcel.readString();
            String refreshFrequencyTips = parcel.readString();
            return new GetInviteEarningDetailResp(totalEarning, headcountEarning, rechargeEarning, earningCommission, refreshFrequencyTips);
        }

        @Override
        public final GetInviteEarningDetailResp[] newArray(int size) {
            return new GetInviteEarningDetailResp[size];
        }
    }
}
