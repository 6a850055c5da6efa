/*
 * Holds the list of picture strings that Gson fills from the "picture" key of a picture-update
 * response, and carries that list across Android Parcels. writeToParcel writes the list as one
 * string list, and PictureCreator reads it back with createStringArrayList, so both sides must
 * keep the same single-field format. The no-argument constructor passes mask 1 to the masked
 * constructor, which swaps in an empty list, so construction never stores null. Equality and
 * hashing depend only on the list contents.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPictureUpdateResp implements Parcelable {
    /**
     * Android locates a Parcelable's factory through this static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<UserPictureUpdateResp> CREATOR = new PictureCreator();

    @SerializedName("picture")
    public final List<String> pictures;

    public final List<String> getPictures() {
        return pictures;
    }

    public UserPictureUpdateResp(List<String> pictures) {
        // A null list throws here, so every constructor path leaves a non-null list and hashCode
        // below can call into it without a null check.
        Intrinsics.checkNotNullParameter(pictures, "pictures");

        this.pictures = pictures;
    }

    // Falls back to an empty list when bit 1 of the mask is set.
    public UserPictureUpdateResp(List pictures, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : pictures);
    }

    public UserPictureUpdateResp() {
        // With mask 1 the null argument is discarded and an empty list is used instead, which
        // passes the null check in the main constructor.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPictureUpdateResp)) return false;
        UserPictureUpdateResp that = (UserPictureUpdateResp) o;
        // areEqual treats two nulls as equal and otherwise calls List.equals, which compares
        // elements pairwise in order.
        if (!Intrinsics.areEqual(this.pictures, that.pictures)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.pictures.hashCode();
    }

    @Override
    public String toString() {
        return "UserPictureUpdateResp(pictures=" + this.pictures + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.pictures);
    }

    public static final class PictureCreator implements Parcelable.Creator<UserPictureUpdateResp> {
        @Override
        public final UserPictureUpdateResp createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            // Reads the one string list written by writeToParcel and wraps it in a new instance,
            // so the result equals the sender's object.
            return new UserPictureUpdateResp(in.createStringArrayList());
        }

        @Override
        public final UserPictureUpdateResp[] newArray(int size) {
            return new UserPictureUpdateResp[size];
        }
    }
}
