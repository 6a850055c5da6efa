/*
 * Gson payload holding one optional Integer written under the key allow_call.
 */
package api.room;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeartbeatReq {

    @SerializedName("allow_call")
    public final Integer allowCall;

    public HeartbeatReq(Integer allowCall) {
        this.allowCall = allowCall;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HeartbeatReq) && Intrinsics.areEqual(this.allowCall, ((HeartbeatReq) obj).allowCall);
        }
        return true;
    }

    public final Integer getAllowCall() {
        return this.allowCall;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer allowCall = this.allowCall;
        // null hashes to 0, and any other value hashes to the Integer's own hash, which is its int
        // value.
        if (allowCall == null) {
            return 0;
        }
        return allowCall.hashCode();
    }

    public String toString() {
        return "PostHeartbeat(allowCall=" + this.allowCall + ')';
    }

    public HeartbeatReq(Integer allowCall, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 replaces allowCall with null.
        this((mask & 1) != 0 ? null : allowCall);
    }

    public HeartbeatReq() {
        // Delegates with mask 1, so allowCall ends up null.
        this(null, 1, null);
    }
}
