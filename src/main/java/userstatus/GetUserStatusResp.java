/*
 * Holds a user's status as read by Gson from keys such as is_delete, is_banned and is_black. The
 * int flags are exposed as booleans that are true only for the value 1. The masked constructor
 * replaces each argument whose bit is set with a default, and the no-arg constructor passes mask
 * 15 to default all four. online and inLive are set only by field assignment and are left out of
 * toString, equals and hashCode.
 */
package userstatus;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserStatusResp {

    @SerializedName("is_delete")
    public final int isDelete;

    @SerializedName("is_banned")
    public final int isBanned;

    @SerializedName("banned_tips")
    public final String bannedTips;

    @SerializedName("is_black")
    public int isBlacked;

    @SerializedName("online")
    public int online;

    @SerializedName("in_live")
    public int inLive;

    public GetUserStatusResp(int isDelete, int isBanned, String bannedTips, int isBlacked) {
        this.isDelete = isDelete;
        this.isBanned = isBanned;
        this.bannedTips = bannedTips;
        this.isBlacked = isBlacked;
    }

    public GetUserStatusResp() {
        this(0, 0, null, 0, 15, null);
    }

    public GetUserStatusResp(int isDelete, int isBanned, String bannedTips, int isBlacked, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 default isDelete, isBanned, bannedTips (to empty) and isBlacked in
        // that order; for example, mask 4 keeps the given flags but ignores bannedTips.
        this((mask & 1) != 0 ? 0 : isDelete, (mask & 2) != 0 ? 0 : isBanned, (mask & 4) != 0 ? "" : bannedTips, (mask & 8) != 0 ? 0 : isBlacked);
    }

    public final boolean isDeleted() {
        // Any value other than exactly 1, such as 2, reads as not deleted; the other boolean
        // getters below follow the same rule.
        return this.isDelete == 1;
    }

    public final boolean isBanned() {
        return this.isBanned == 1;
    }

    public final String getBannedTips() {
        return this.bannedTips;
    }

    public final boolean isOnline() {
        return this.online == 1;
    }

    public final boolean isInLive() {
        return this.inLive == 1;
    }

    public final boolean isBlacked() {
        return this.isBlacked == 1;
    }

    public final void setBlacked(int isBlacked) {
        this.isBlacked = isBlacked;
    }

    public final void setBlackedFlag(boolean blacked) {
        // Maps the boolean onto the 1/0 encoding that isBlacked() reads back.
        this.isBlacked = blacked ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GetUserStatusResp(isDelete=" + this.isDelete + ", isBanned=" + this.isBanned + ", bannedTips=" + this.bannedTips + ", isBlacked=" + this.isBlacked + ")";
    }

    @Override
    public int hashCode() {
        // Example: isDelete 1, isBanned 0, null tips and isBlacked 1 give ((1*31+0)*31+0)*31+1 =
        // 29792.
        int result = ((this.isDelete * 31) + this.isBanned) * 31;
        String bannedTips = this.bannedTips;
        return ((result + (bannedTips == null ? 0 : bannedTips.hashCode())) * 31) + this.isBlacked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserStatusResp)) {
            return false;
        }
        GetUserStatusResp getUserStatusResp = (GetUserStatusResp) obj;
        // Two responses that differ only in online or inLive compare equal, because only the four
        // constructor fields are checked.
        return this.isDelete == getUserStatusResp.isDelete && this.isBanned == getUserStatusResp.isBanned && Intrinsics.areEqual(this.bannedTips, getUserStatusResp.bannedTips) && this.isBlacked == getUserStatusResp.isBlacked;
    }
}
