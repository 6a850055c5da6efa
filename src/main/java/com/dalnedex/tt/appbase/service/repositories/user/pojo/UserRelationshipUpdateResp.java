/*
 * Carries the two ints returned after a relationship update: "relation" and "follow_num", filled
 * by Gson. They are parceled as two ints in that order and read back in the same order by the
 * creator. Only relation has a getter, so callers read followNum through the public field.
 * Equality and hashing use both values.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRelationshipUpdateResp implements Parcelable {
    public static final Parcelable.Creator<UserRelationshipUpdateResp> CREATOR = new UserRelationshipUpdateRespCreator();

    @SerializedName("relation")
    public final int relation;
    @SerializedName("follow_num")
    public final int followNum;

    public final int getRelation() {
        return relation;
    }

    /**
     * The parameter named type is stored as relation; no range check is applied to either int.
     */
    public UserRelationshipUpdateResp(int type, int followNum) {
        this.relation = type;
        this.followNum = followNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRelationshipUpdateResp)) return false;
        UserRelationshipUpdateResp that = (UserRelationshipUpdateResp) o;
        if (this.relation != that.relation) {
            return false;
        }
        return this.followNum == that.followNum;
    }

    @Override
    public int hashCode() {
        // For example, relation 2 and followNum 10 hash to 2*31 + 10 = 72.
        return (this.relation * 31) + this.followNum;
    }

    @Override
    public String toString() {
        return "UserRelationshipUpdateResp(relation=" + this.relation + ", followNum=" + this.followNum + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.relation);
        out.writeInt(this.followNum);
    }

    public static final class UserRelationshipUpdateRespCreator implements Parcelable.Creator<UserRelationshipUpdateResp> {
        @Override
        public final UserRelationshipUpdateResp createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Left-to-right argument evaluation makes the first readInt the relation and the
            // second the follow count, matching writeToParcel.
            return new UserRelationshipUpdateResp(in.readInt(), in.readInt());
        }

        @Override
        public final UserRelationshipUpdateResp[] newArray(int size) {
            return new UserRelationshipUpdateResp[size];
        }
    }
}
