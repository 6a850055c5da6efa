/*
 * Gson-mapped answer on whether a card can be used, with usedTimes and useLimit counts; the
 * defaults are false, 0 and 0. The constructor takes canUse, usedTimes, useLimit, which is not the
 * order the fields are declared in.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetCanUseCardResp {

    @SerializedName("canUse")
    public final boolean canUse;

    @SerializedName("useLimit")
    public final int useLimit;

    @SerializedName("usedTimes")
    public final int usedTimes;

    public final boolean getCanUse() {
        return this.canUse;
    }

    public GetCanUseCardResp(boolean canUse, int usedTimes, int useLimit) {
        this.canUse = canUse;
        this.usedTimes = usedTimes;
        this.useLimit = useLimit;
    }

    public GetCanUseCardResp(boolean canUse, int usedTimes, int useLimit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2 and 4 reset canUse, usedTimes and useLimit to their defaults; the
        // no-argument constructor passes 7, which resets all three.
        this((mask & 1) != 0 ? false : canUse, (mask & 2) != 0 ? 0 : usedTimes, (mask & 4) != 0 ? 0 : useLimit);
    }

    public GetCanUseCardResp() {
        this(false, 0, 0, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetCanUseCardResp)) {
            return false;
        }
        GetCanUseCardResp o = (GetCanUseCardResp) other;
        if (this.canUse != o.canUse) {
            return false;
        }
        if (this.usedTimes != o.usedTimes) {
            return false;
        }
        return this.useLimit == o.useLimit;
    }

    @Override
    public int hashCode() {
        // The boolean hashes as 1 or 0; e.g. true, 2 uses and a limit of 5 give (1 * 31 + 2) * 31
        // + 5 = 1028.
        int canUseHash = this.canUse ? 1 : 0;
        return (((canUseHash * 31) + Integer.hashCode(this.usedTimes)) * 31) + Integer.hashCode(this.useLimit);
    }

    @Override
    public String toString() {
        return "GetCanUseCardResp(canUse=" + this.canUse + ", usedTimes=" + this.usedTimes + ", useLimit=" + this.useLimit + ")";
    }
}
