/*
 * Holds the record of one call as a Gson-mapped object. The call kind and stage, both parties'
 * numeric ids and IM ids are fixed when it is built. Status and duration change through their
 * setters while the call goes on, and cname is also a mutable field. A second constructor lets
 * callers leave trailing arguments out and have them filled with defaults.
 */
package app.call3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallInfo {

    /**
     * 呼叫方式
     *
     */
    @SerializedName("callType")
    public final int callType;

    /**
     * 呼叫阶段
     *
     */
    @SerializedName("operateType")
    public final int operateType;

    /**
     * 呼叫方id
     *
     */
    @SerializedName("fromUid")
    public final long fromUid;

    /**
     * 呼叫方IMId
     *
     */
    @SerializedName("fromImId")
    public final String fromImId;

    /**
     * 被呼叫方id
     *
     */
    @SerializedName("toUid")
    public final long toUid;

    /**
     * 被呼叫方IMId
     *
     */
    @SerializedName("toImId")
    public final String toImId;

    /**
     * 当前通话状态
     *
     */
    @SerializedName("status")
    public int status;

    /**
     * 当前通话时长
     *
     */
    @SerializedName("duration")
    public long duration;

    /**
     * 当前频道号
     *
     */
    @SerializedName("cname")
    public String cname;

    public final int getCallType() {
        return this.callType;
    }

    public final String getCname() {
        return this.cname;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getOperateType() {
        return this.operateType;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Takes any long value, zero and negative included, with no check.
     */
    public final void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Takes any int with no check against a set of known states.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only fromImId and toImId are null-checked, and an Intrinsics failure throws before any field
     * is set; cname is not checked, so it may be null here.
     */
    public CallInfo(int callType, int operateType, long fromUid, String fromImId, long toUid, String toImId, int status, long duration, String cname) {
        Intrinsics.checkNotNullParameter(fromImId, "fromImId");
        Intrinsics.checkNotNullParameter(toImId, "toImId");
        this.callType = callType;
        this.operateType = operateType;
        this.fromUid = fromUid;
        this.fromImId = fromImId;
        this.toUid = toUid;
        this.toImId = toImId;
        this.status = status;
        this.duration = duration;
        this.cname = cname;
    }

    /**
     * The marker argument is never read; it only keeps this signature apart from the primary one.
     * Defaults are chosen before the primary constructor's null checks run, so null fromImId and
     * toImId pass if bits 8 and 32 are set: mask 40 with both null yields two empty strings.
     */
    public CallInfo(int callType, int operateType, long fromUid, String fromImId, long toUid, String toImId, int status, long duration, String cname, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask replaces one argument with its default: 4 fromUid→0, 8 fromImId→"",
        // 16 toUid→0, 32 toImId→"", 64 status→0, 128 duration→0, 256 cname→"". For example, mask =
        // 384 resets duration and cname only. callType and operateType have no default bit and are
        // always taken as given.
        this(callType, operateType, (mask & 4) != 0 ? 0L : fromUid, (mask & 8) != 0 ? "" : fromImId, (mask & 16) != 0 ? 0L : toUid, (mask & 32) != 0 ? "" : toImId, (mask & 64) != 0 ? 0 : status, (mask & 128) != 0 ? 0L : duration, (mask & 256) != 0 ? "" : cname);
    }
}
