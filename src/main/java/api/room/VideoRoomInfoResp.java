/*
 * Gson-mapped room information response, with each field filled from the JSON key named in its
 * SerializedName. equals, hashCode and toString cover all six fields, and RtcRoomInfoRequest
 * decodes into this type.
 */
package api.room;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRoomInfoResp {

    @SerializedName("cname")
    public String cname;

    @SerializedName("members")
    public List<Object> members;

    @SerializedName("cid")
    public long cid;

    @SerializedName("total")
    public int total;

    @SerializedName("requestId")
    public String requestId;

    @SerializedName("code")
    public int code;

    public final List<Object> getMembers() {
        return this.members;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRoomInfoResp)) {
            return false;
        }
        VideoRoomInfoResp other = (VideoRoomInfoResp) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (this.cid != other.cid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cname, other.cname)) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.members, other.members)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // requestId, cname and members hash to 0 when null; Gson leaves a field null when its key
        // is absent. Long.hashCode folds the 64-bit cid into an int.
        return ((((this.code * 31 + (this.requestId == null ? 0 : this.requestId.hashCode())) * 31 + Long.hashCode(this.cid)) * 31 + (this.cname == null ? 0 : this.cname.hashCode())) * 31 + this.total) * 31 + (this.members == null ? 0 : this.members.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        // The output is labelled GetVideoRoomInfoResp.
        return "GetVideoRoomInfoResp(code=" + this.code + ", requestId=" + this.requestId + ", cid=" + this.cid + ", cname=" + this.cname + ", total=" + this.total
                + ", members=" + this.members + ")";
    }
}
