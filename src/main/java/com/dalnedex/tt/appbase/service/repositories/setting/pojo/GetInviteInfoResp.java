/*
 * Describes a user's invite setup: an id, the invite code, two integer visibility values,
 * commission tips, a rule URL and a list of share entries, as mapped by Gson from JSON.
 * getRandomShareData picks one share entry at random, or returns null when there is none. The
 * parcel layout nests InviteCommissionTips inline with no presence flag, then writes the share
 * list as a count followed by each entry. createFromParcel rebuilds both in that order. The
 * constructor rejects null for every reference argument, so the parcel code skips null handling.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

public final class GetInviteInfoResp implements Parcelable {

    @SerializedName("id")
    public final int id;

    @SerializedName("invite_code")
    public final String inviteCode;

    @SerializedName("invite_code_visibility")
    public final int inviteCodeVisibility;

    @SerializedName("invite_activity_visibility")
    public final int inviteActivityVisibility;

    @SerializedName("commission_tips")
    public final InviteCommissionTips commissionTips;

    @SerializedName("rule_url")
    public final String ruleUrl;

    /**
     * The list passed to the constructor is stored as given, not copied, so later changes the
     * caller makes to it show through this object.
     */
    @SerializedName("share_list")
    public final List<InviteShareData> shareList;

    public static final Parcelable.Creator<GetInviteInfoResp> CREATOR = new Creator();

    public GetInviteInfoResp(int id, String inviteCode, int inviteCodeVisibility, int inviteActivityVisibility, InviteCommissionTips commissionTips, String ruleUrl, List<InviteShareData> shareData) {
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Intrinsics.checkNotNullParameter(commissionTips, "commissionTips");
        Intrinsics.checkNotNullParameter(ruleUrl, "ruleUrl");
        // The check names the parameter shareData, though it is stored in shareList.
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        this.id = id;
        this.inviteCode = inviteCode;
        this.inviteCodeVisibility = inviteCodeVisibility;
        this.inviteActivityVisibility = inviteActivityVisibility;
        this.commissionTips = commissionTips;
        this.ruleUrl = ruleUrl;
        this.shareList = shareData;
    }

    public final InviteCommissionTips getCommissionTips() {
        return commissionTips;
    }

    public final int getInviteActivityVisibility() {
        return inviteActivityVisibility;
    }

    public final String getInviteCode() {
        return inviteCode;
    }

    public final int getInviteCodeVisibility() {
        return inviteCodeVisibility;
    }

    // Picks a random entry of the share list, or null when it is empty.
    public final InviteShareData getRandomShareData() {
        // Kotlin's random throws on an empty collection. Null and empty lists are therefore caught
        // here and turned into a null return.
        Collection<InviteShareData> collection = this.shareList;
        boolean hasData = !(collection == null || collection.isEmpty());

        if (!hasData) return null;
        // Random.Default gives each entry an equal chance, so repeated calls may return different
        // entries.
        return CollectionsKt.random(this.shareList, Random.Default);
    }

    public final List<InviteShareData> getShareList() {
        return shareList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof GetInviteInfoResp)) return false;
        GetInviteInfoResp getInviteInfoResp = (GetInviteInfoResp) other;
        if (this.id != getInviteInfoResp.id) return false;
        if (!Intrinsics.areEqual(this.inviteCode, getInviteInfoResp.inviteCode))
            return false;
        if (this.inviteCodeVisibility != getInviteInfoResp.inviteCodeVisibility) return false;
        if (this.inviteActivityVisibility != getInviteInfoResp.inviteActivityVisibility) return false;
        if (!Intrinsics.areEqual(this.commissionTips, getInviteInfoResp.commissionTips))
            return false;
        if (!Intrinsics.areEqual(this.ruleUrl, getInviteInfoResp.ruleUrl)) return false;
        // Lists compare element by element via List.equals, so order and length both matter.
        if (!Intrinsics.areEqual(this.shareList, getInviteInfoResp.shareList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all seven fields with multiplier 31. The two visibility ints enter directly, and
        // the list contributes its own element-based hash.
        return ((((((this.id * 31 + this.inviteCode.hashCode()) * 31 + this.inviteCodeVisibility) * 31 + this.inviteActivityVisibility) * 31 + this.commissionTips.hashCode()) * 31 + this.ruleUrl.hashCode()) * 31 + this.shareList.hashCode());
    }

    @Override
    public String toString() {
        // The list is labelled shareData here, not shareList.
        return "GetInviteInfoResp(id=" + this.id + ", inviteCode=" + this.inviteCode + ", inviteCodeVisibility=" + this.inviteCodeVisibility + ", inviteActivityVisibility=" + this.inviteActivityVisibility + ", commissionTips=" + this.commissionTips + ", ruleUrl=" + this.ruleUrl + ", shareData=" + this.shareList + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.inviteCode);
        out.writeInt(this.inviteCodeVisibility);
        out.writeInt(this.inviteActivityVisibility);
        // Written inline with no null flag. The reader assumes tips are always present, which the
        // constructor's null check ensures.
        this.commissionTips.writeToParcel(out, flags);
        out.writeString(this.ruleUrl);
        List<InviteShareData> shareDataList = this.shareList;
        // The count comes first so the reader knows how many entries follow. An empty list writes
        // just 0.
        out.writeInt(shareDataList.size());
        for (InviteShareData data : shareDataList) {
            data.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<GetInviteInfoResp> {
        @Override
        public final GetInviteInfoResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String inviteCode = parcel.readString();
            int inviteCodeVisibility = parcel.readInt();
            int inviteActivityVisibility = parcel.readInt();
            InviteCommissionTips commissionTips = InviteCommissionTips.CREATOR.createFromParcel(parcel);
            String ruleUrl = parcel.readString();
            // A count of 2 makes the loop read two InviteShareData entries back to back. A
            // negative count makes the ArrayList constructor throw IllegalArgumentException before
            // any entry is read.
            int size = parcel.readInt();
            List<InviteShareData> shareDataList = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                shareDataList.add(InviteShareData.CREATOR.createFromParcel(parcel));
            }
            return new GetInviteInfoResp(id, inviteCode, inviteCodeVisibility, inviteActivityVisibility, commissionTips, ruleUrl, shareDataList);
        }

        @Override
        public final GetInviteInfoResp[] newArray(int size) {
            return new GetInviteInfoResp[size];
        }
    }
}
