/*
 * Gson-mapped reply carrying the can_say_hi and desc strings, both nullable and defaulting to
 * null; only canSayHi has a getter. The companion object has no members.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckCanSayHiResp {
    public static final Companion Companion = new Companion(null);

    @SerializedName("can_say_hi")
    public final String canSayHi;

    @SerializedName("desc")
    public final String desc;

    public final String getCanSayHi() {
        return this.canSayHi;
    }

    public CheckCanSayHiResp(String canSayHi, String desc) {
        this.canSayHi = canSayHi;
        this.desc = desc;
    }

    /**
     * Mask bit 1 nulls canSayHi and bit 2 nulls desc; the no-argument constructor passes 3, so
     * both end up null.
     */
    public CheckCanSayHiResp(String canSayHi, String desc, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : canSayHi, (mask & 2) != 0 ? null : desc);
    }

    public CheckCanSayHiResp() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CheckCanSayHiResp) {
            CheckCanSayHiResp checkCanSayHiResp = (CheckCanSayHiResp) obj;
            if (Intrinsics.areEqual(this.canSayHi, checkCanSayHiResp.canSayHi)) {
                return Intrinsics.areEqual(this.desc, checkCanSayHiResp.desc);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; e.g. when both are null the result is 0 * 31 + 0 = 0.
        int result = (this.canSayHi == null ? 0 : this.canSayHi.hashCode()) * 31;
        String descValue = this.desc;
        return result + (descValue != null ? descValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckCanSayHiResp(canSayHi=" + this.canSayHi + ", desc=" + this.desc + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
