/*
 * Holds one uid decoded from the uid JSON key, with equality, hash and text form based only on
 * that value.
 */
package app.account2;

import com.google.gson.annotations.SerializedName;

public final class UserRegisterResp {

    @SerializedName("uid")
    public long uid;

    public final long getUid() {
        return this.uid;
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "UserRegisterResp(uid=" + this.uid + ")";
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit uid into an int, so equal uids always give equal hashes,
        // while distinct uids may collide.
        return Long.hashCode(this.uid);
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRegisterResp)) {
            return false;
        }

        UserRegisterResp result = (UserRegisterResp) other;
        return this.uid == result.uid;
    }
}
