/*
 * Gson-mapped intimacy entry for one user, holding an id, an IM account id, an intimacy score,
 * discount text and a numeric discount. All fields are mutable and set by deserialization; only
 * intimacy has a getter.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserIntimacyData {
    @SerializedName("user_id")
    public long userId;
    @SerializedName("imAccid")
    public String imAccId;
    @SerializedName("intimacy")
    public float intimacy;
    @SerializedName("intimacy_privilege_discount")
    public String intimacyPrivilegeDiscount;
    @SerializedName("discount")
    public float discount;

    public final float getIntimacy() {
        return this.intimacy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserIntimacyData)) {
            return false;
        }
        UserIntimacyData o = (UserIntimacyData) other;
        if (this.userId != o.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imAccId, o.imAccId)) {
            return false;
        }
        // Floats are compared as boxed values, so equality follows Float.equals: NaN equals NaN
        // and 0.0 differs from -0.0, unlike with ==.
        if (!Intrinsics.areEqual(Float.valueOf(this.intimacy), Float.valueOf(o.intimacy))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intimacyPrivilegeDiscount, o.intimacyPrivilegeDiscount)) {
            return false;
        }
        return Intrinsics.areEqual(Float.valueOf(this.discount), Float.valueOf(o.discount));
    }

    @Override
    public int hashCode() {
        // Folds all five fields in declaration order, multiplying by 31 before each addition.
        return (((((((Long.hashCode(this.userId) * 31) + this.imAccId.hashCode()) * 31) + Float.hashCode(this.intimacy)) * 31) + this.intimacyPrivilegeDiscount.hashCode()) * 31) + Float.hashCode(this.discount);
    }

    @Override
    public String toString() {
        return "UserIntimacyData(userId=" + this.userId + ", imAccId=" + this.imAccId + ", intimacy=" + this.intimacy + ", intimacyPrivilegeDiscount=" + this.intimacyPrivilegeDiscount + ", discount=" + this.discount + ")";
    }
}
