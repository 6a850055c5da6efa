/*
 * Gson-mapped count of free calls read from free_call_num, defaulting to 0 through the mask
 * constructor; equality and hash use only that count.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserExtraCashInfo {
    @SerializedName("free_call_num")
    public final int freeCallNum;

    public final int getFreeCallNum() {
        return this.freeCallNum;
    }

    public UserExtraCashInfo(int freeCall) {
        this.freeCallNum = freeCall;
    }

    public UserExtraCashInfo(int freeCall, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : freeCall);
    }

    public UserExtraCashInfo() {
        this(0, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserExtraCashInfo)) {
            return false;
        }
        return this.freeCallNum == ((UserExtraCashInfo) other).freeCallNum;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.freeCallNum);
    }

    @Override
    public String toString() {
        // The string form labels the value freeCall, the constructor's parameter name, not the
        // field name.
        return "UserExtraCashInfo(freeCall=" + this.freeCallNum + ")";
    }
}
