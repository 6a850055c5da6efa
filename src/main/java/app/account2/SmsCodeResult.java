/*
 * Holds one boolean decoded from the passwd JSON key, with equality, hash and text form based only
 * on that flag.
 */
package app.account2;

import com.google.gson.annotations.SerializedName;

public final class SmsCodeResult {

    /**
     * A Java boolean field starts as false, so it stays false unless a value is assigned.
     */
    @SerializedName("passwd")
    public boolean passwordSet;

    public final boolean getPasswordSet() {
        return this.passwordSet;
    }

    public final boolean isPasswordSet() {
        return passwordSet;
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "PostSetPwdResp(passwd=" + passwordSet + ")";
    }

    /**
     * True hashes to 1 and false to 0, so equal objects always get equal hashes.
     */
    public int hashCode() {
        return this.passwordSet ? 1 : 0;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsCodeResult)) {
            return false;
        }
        SmsCodeResult result = (SmsCodeResult) other;

        return this.passwordSet == result.passwordSet;
    }
}
