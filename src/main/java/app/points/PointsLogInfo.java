/*
 * Holds one points log entry parsed from JSON under the SerializedName keys: log id, user id, the
 * balance field, the change amount, a remark used as the title, a time text and a status.
 * Equality, hashing and toString each cover all seven fields.
 */
package app.points;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsLogInfo {
    @SerializedName("users_dot_log_current_dot")
    public final float currentPoints;
    @SerializedName("users_dot_log_dot")
    public final float points;
    @SerializedName("status")
    public final String status;
    @SerializedName("users_dot_log_create_time_text")
    public final String time;
    @SerializedName("users_dot_log_remark")
    public final String title;
    @SerializedName("users_dot_log_user_id")
    public final long userId;
    @SerializedName("users_dot_log_id")
    public final long logId;

    public PointsLogInfo(long logId, long userId, float currentPoints, float points, String title, String time, String status) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(status, "status");
        this.logId = logId;
        this.userId = userId;
        this.currentPoints = currentPoints;
        this.points = points;
        this.title = title;
        this.time = time;
        this.status = status;
    }

    /**
     * Each mask bit from 1 to 64 picks the default for one argument, in order; bit 8 is written
     * with == 0 but behaves the same way, keeping points only when the bit is clear.
     */
    public /* synthetic */ PointsLogInfo(long logId, long userId, float currentPoints, float points, String title, String time, String status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : logId, (mask & 2) != 0 ? 0 : userId, (mask & 4) != 0 ? 0.0f : currentPoints, (mask & 8) == 0 ? points : 0.0f, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? "" : time, (mask & 64) != 0 ? "" : status);
    }

    public final float getCurrentPoints() {
        return this.currentPoints;
    }

    public final float getPoints() {
        return this.points;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Mask 127 sets all seven bits, giving zero numbers and empty strings, so the no-arg instance
     * has non-null strings for hashCode.
     */
    public PointsLogInfo() {
        this(0, 0, 0.0f, 0.0f, null, null, null, 127, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsLogInfo)) {
            return false;
        }
        PointsLogInfo info = (PointsLogInfo) other;
        // The cheap primitive comparisons of the two ids run before the boxed float and string
        // checks.
        if (this.logId != info.logId) {
            return false;
        }
        if (this.userId != info.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.currentPoints), Float.valueOf(info.currentPoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.points), Float.valueOf(info.points))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, info.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, info.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, info.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order logId, userId, currentPoints, points,
        // title, time, status; floats enter as their IEEE bit patterns, and the strings are
        // dereferenced, so they must be non-null.
        return (((((((((((Long.hashCode(this.logId) * 31) + Long.hashCode(this.userId)) * 31) + Float.floatToIntBits(this.currentPoints)) * 31) + Float.floatToIntBits(this.points)) * 31) + this.title.hashCode()) * 31) + this.time.hashCode()) * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        // The labels differ from the field names: logId prints as id, userId as uid and
        // currentPoints as currPoint.
        return "PointsLogInfo(id=" + this.logId + ", uid=" + this.userId + ", currPoint=" + this.currentPoints + ", points=" + this.points + ", title=" + this.title + ", time=" + this.time + ", status=" + this.status + ')';
    }
}
