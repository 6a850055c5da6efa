/*
 * Gson-mapped response carrying the JSON fields "isCheck" and "loginType" as isChecked and
 * loginType. equals, hashCode and toString all cover both fields. The no-argument constructor goes
 * through the default-mask constructor with mask 3, so Gson or a caller gets false and 0 until the
 * fields are filled.
 */
package login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckPrivacyResp {
    public static final Companion Companion = new Companion(null);
    /**
     * The JSON key "isCheck" fills the field named isChecked.
     */
    @SerializedName("isCheck")
    public boolean isChecked;
    @SerializedName("loginType")
    public final int loginType;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mask 3 sets both bit 1 and bit 2, so both arguments take their defaults: false and 0.
     */
    public CheckPrivacyResp() {
        this(false, 0, 3, null);
    }

    public CheckPrivacyResp(boolean isChecked, int loginType) {
        this.isChecked = isChecked;
        this.loginType = loginType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPrivacyResp)) {
            return false;
        }
        CheckPrivacyResp checkPrivacyResp = (CheckPrivacyResp) obj;
        return this.isChecked == checkPrivacyResp.isChecked && this.loginType == checkPrivacyResp.loginType;
    }

    @Override
    public int hashCode() {
        int checked = this.isChecked ? 1 : 0;
        // true counts as 1 and false as 0. isChecked true with loginType 2 gives 1*31+2 = 33;
        // false with 2 gives 2. Equal objects therefore get equal hashes.
        return ((checked != 0 ? 1 : checked) * 31) + this.loginType;
    }

    public final int getLoginType() {
        return this.loginType;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public String toString() {
        return "CheckPrivacyResp(isCheck=" + this.isChecked + ", loginType=" + this.loginType + ")";
    }

    // Bits of defaultMask select which arguments fall back to their defaults.
    public CheckPrivacyResp(boolean isChecked, int loginType, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps the isChecked passed in but sets loginType to 0.
        this((defaultMask & 1) != 0 ? false : isChecked, (defaultMask & 2) != 0 ? 0 : loginType);
    }
}
