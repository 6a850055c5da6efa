/*
 * Holds one uid's last report times for pages 1, 2 and 3 as millisecond timestamps, with 0 until a
 * page is stamped. Gson reads and writes the fields under the SerializedName keys used in the
 * stored JSON cache.
 */
package app.garrora;

import com.google.gson.annotations.SerializedName;

public final class UserGarroRaInfo {
    @SerializedName("last_gallery_report_time")
    public long lastGalleryReportTime;
    @SerializedName("last_moment_info_report_time")
    public long lastMomentInfoReportTime;
    @SerializedName("last_user_profile_report_time")
    public long lastUserProfileReportTime;
    @SerializedName("uid")
    public final long uid;

    public UserGarroRaInfo(long uid) {
        this.uid = uid;
    }

    public final long getLastGalleryReportTime() {
        return this.lastGalleryReportTime;
    }

    public final void setLastGalleryReportTime(long time) {
        this.lastGalleryReportTime = time;
    }

    public final long getLastMomentInfoReportTime() {
        return this.lastMomentInfoReportTime;
    }

    public final void setLastMomentInfoReportTime(long time) {
        this.lastMomentInfoReportTime = time;
    }

    public final long getLastUserProfileReportTime() {
        return this.lastUserProfileReportTime;
    }

    public final void setLastUserProfileReportTime(long time) {
        this.lastUserProfileReportTime = time;
    }

    public final long getUid() {
        return this.uid;
    }

    /**
     * Equality uses only uid and ignores the timestamps, so two entries for the same uid compare
     * equal whatever their times.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UserGarroRaInfo) && this.uid == ((UserGarroRaInfo) other).uid;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.uid);
    }

    @Override
    public String toString() {
        // Prints only the uid; the timestamps are not shown in logs.
        return "UserGarroRaInfo(uid=" + this.uid + ')';
    }
}
