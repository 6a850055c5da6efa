/*
 * Carries six string lists (boy, girl, boyAdj, girlAdj, boyIcon, girlIcon) and an
 * ipRelatedInviteCode string, read from JSON by Gson under the keys in each @SerializedName and
 * passed as a Parcelable. All seven fields are non-null. The no-arg constructor fills them with
 * empty lists and "" through the mask constructor. writeToParcel writes the six lists then the
 * string, and RandomUserInfoRespCreator reads them back in the same order. equals and hashCode
 * compare list contents, so element order matters.
 */
package com.dalnedex.tt.appbase.biz.login.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RandomUserInfoResp implements Parcelable {


    @SerializedName("boy")
    public final List<String> boy;
    @SerializedName("girl")
    public final List<String> girl;
    @SerializedName("boyAdj")
    public final List<String> boyAdj;
    @SerializedName("girlAdj")
    public final List<String> girlAdj;
    @SerializedName("boy_icon")
    public final List<String> boyIcon;
    @SerializedName("girl_icon")
    public final List<String> girlIcon;
    @SerializedName("ip_related_invite_code")
    public final String ipRelatedInviteCode;


    public static final Parcelable.Creator<RandomUserInfoResp> CREATOR = new RandomUserInfoRespCreator();

    /**
     * Every argument is checked for null and throws if null. The lists are stored as given, so
     * later changes to a mutable list passed in show through the getters.
     */
    public RandomUserInfoResp(List<String> boy, List<String> girl, List<String> boyAdj, List<String> girlAdj, List<String> boyIcon, List<String> girlIcon, String ipRelatedInviteCode) {
        Intrinsics.checkNotNullParameter(boy, "boy");
        Intrinsics.checkNotNullParameter(girl, "girl");
        Intrinsics.checkNotNullParameter(boyAdj, "boyAdj");
        Intrinsics.checkNotNullParameter(girlAdj, "girlAdj");
        Intrinsics.checkNotNullParameter(boyIcon, "boyIcon");
        Intrinsics.checkNotNullParameter(girlIcon, "girlIcon");
        Intrinsics.checkNotNullParameter(ipRelatedInviteCode, "ipRelatedInviteCode");
        this.boy = boy;
        this.girl = girl;
        this.boyAdj = boyAdj;
        this.girlAdj = girlAdj;
        this.boyIcon = boyIcon;
        this.girlIcon = girlIcon;
        this.ipRelatedInviteCode = ipRelatedInviteCode;
    }

    public final List<String> getBoy() {
        return this.boy;
    }

    public final List<String> getBoyAdj() {
        return this.boyAdj;
    }

    public final List<String> getBoyIcon() {
        return this.boyIcon;
    }

    public final List<String> getGirl() {
        return this.girl;
    }

    public final List<String> getGirlAdj() {
        return this.girlAdj;
    }

    public final List<String> getGirlIcon() {
        return this.girlIcon;
    }

    public final String getIpRelatedInviteCode() {
        return this.ipRelatedInviteCode;
    }

    public static final class RandomUserInfoRespCreator implements Creator<RandomUserInfoResp> {

        @Override
        public final RandomUserInfoResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads the six lists in the order they were
            // written, then the string. createStringArrayList builds new ArrayLists, so after a
            // round trip even lists that began as emptyList() come back as mutable ArrayLists;
            // equals still holds because List equality compares elements.
            return new RandomUserInfoResp(parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final RandomUserInfoResp[] newArray(int size) {
            return new RandomUserInfoResp[size];
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeStringList writes the element count and then each string, which is the layout
        // createStringArrayList expects.
        out.writeStringList(this.boy);
        out.writeStringList(this.girl);
        out.writeStringList(this.boyAdj);
        out.writeStringList(this.girlAdj);
        out.writeStringList(this.boyIcon);
        out.writeStringList(this.girlIcon);
        out.writeString(this.ipRelatedInviteCode);

    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RandomUserInfoResp) {
                // List equality is element-wise and ordered, so two responses holding the same
                // names in a different order are not equal.
                if (!Intrinsics.areEqual(this.boy, ((RandomUserInfoResp) other).boy) || !Intrinsics.areEqual(this.girl, ((RandomUserInfoResp) other).girl) || !Intrinsics.areEqual(this.boyAdj, ((RandomUserInfoResp) other).boyAdj) || !Intrinsics.areEqual(this.girlAdj, ((RandomUserInfoResp) other).girlAdj) || !Intrinsics.areEqual(this.boyIcon, ((RandomUserInfoResp) other).boyIcon) || !Intrinsics.areEqual(this.girlIcon, ((RandomUserInfoResp) other).girlIcon) || !Intrinsics.areEqual(this.ipRelatedInviteCode, ((RandomUserInfoResp) other).ipRelatedInviteCode)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        int hashCode = this.boy.hashCode();
        // Folds fields as h = h*31 + field in declaration order. An empty list hashes to 1, so six
        // empty lists and the code "a" (97) give 1, 32, 993, 30784, 954305, 29583456 and finally
        // 917087233. Larger values wrap on overflow.
        return (((((((((((hashCode * 31) + this.girl.hashCode()) * 31) + this.boyAdj.hashCode()) * 31) + this.girlAdj.hashCode()) * 31) + this.boyIcon.hashCode()) * 31) + this.girlIcon.hashCode()) * 31) + this.ipRelatedInviteCode.hashCode();
    }


    public String toString() {
        // Prints every field in declaration order, with lists shown through their own toString.
        return new StringBuilder().append("RandomUserInfoResp(boy=").append(this.boy).append(", girl=").append(this.girl).append(", boyAdj=").append(this.boyAdj).append(", girlAdj=").append(this.girlAdj).append(", boyIcon=").append(this.boyIcon).append(", girlIcon=").append(this.girlIcon).append(", ipRelatedInviteCode=").append(this.ipRelatedInviteCode).append(')').toString();
    }

    public RandomUserInfoResp() {
        // 127 is 1+2+4+8+16+32+64, so all seven bits are set and every null passed here is
        // replaced by its default.
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Uses the default (empty list or empty string) for each argument whose bit is set in mask.
    public RandomUserInfoResp(List boy, List girl, List boyAdj, List girlAdj, List boyIcon, List girlIcon, String ipRelatedInviteCode, int mask, DefaultConstructorMarker marker) {
        // With mask 5 (1|4), for example, boy and boyAdj become empty lists and the other five
        // arguments are kept. The marker argument is ignored.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : boy, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : girl, (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : boyAdj,
                (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : girlAdj, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : boyIcon,
                (mask & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : girlIcon, (mask & 64) != 0 ? "" : ipRelatedInviteCode);
    }

}
