/*
 * Gson-mapped wrapper around the list of AccostData found under "list"; the default is a new empty
 * ArrayList.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetAccostListResp {

    @SerializedName("list")
    public final List<AccostData> list;

    public final List<AccostData> getList() {
        return this.list;
    }

    public GetAccostListResp(List<AccostData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    /**
     * Mask bit 1 substitutes a new ArrayList, so each default instance gets its own mutable list
     * instead of sharing one.
     */
    public GetAccostListResp(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    public GetAccostListResp() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAccostListResp)) {
            return false;
        }
        // Equality and hash defer to the list, so wrappers holding equal elements in the same
        // order are equal.
        return Intrinsics.areEqual(this.list, ((GetAccostListResp) other).list);
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "GetAccostListResp(list=" + this.list + ")";
    }
}
