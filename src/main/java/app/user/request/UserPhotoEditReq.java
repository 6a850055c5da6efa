/*
 * JSON body for a photo edit, which Gson writes under the keys uid, operation and picture.
 * Equality, hashCode and toString are all built from these three fields.
 */
package app.user.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoEditReq {

    @SerializedName("uid")
    public final long uid;

    @SerializedName("operation")
    public final String operation;

    @SerializedName("picture")
    public final List<String> picture;

    public UserPhotoEditReq(long uid, String operation, List<String> pictures) {
        super();
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The pictures argument is checked under the name picture, which matches the JSON key.
        Intrinsics.checkNotNullParameter(pictures, "picture");
        this.uid = uid;
        this.operation = operation;
        this.picture = pictures;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPhotoEditReq)) {
            return false;
        }
        UserPhotoEditReq other = (UserPhotoEditReq) obj;
        // Fields are compared in the order uid, operation, picture, and the lists are compared
        // element by element through List.equals.
        if (this.uid != other.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, other.picture)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(this.uid);
        int hashCode = this.operation.hashCode();
        // Combines as ((h(uid) * 31) + h(operation)) * 31 + h(picture), so equal objects get equal
        // hashes. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (((result * 31) + hashCode) * 31) + this.picture.hashCode();
    }

    public String toString() {
        return "UserPhotoEditReq(uid=" + this.uid + ", operation=" + this.operation + ", picture=" + this.picture + ')';
    }
}
