/*
 * Gson-mapped page of UserInfo records from "list", with the "total" and "total_page" counts. All
 * fields are mutable and filled in by deserialization; no constructor sets them.
 */
package app.social;

import com.google.gson.annotations.SerializedName;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlackUserListResp {

    @SerializedName("list")
    public List<UserInfo> list;

    @SerializedName("total")
    public int total;

    @SerializedName("total_page")
    public int totalPage;

    public final List<UserInfo> getList() {
        return this.list;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlackUserListResp)) {
            return false;
        }
        BlackUserListResp o = (BlackUserListResp) other;
        // Equality compares list, then totalPage, then total. The hash folds the same three in the
        // same order: (list hash * 31 + totalPage) * 31 + total.
        if (!Intrinsics.areEqual(this.list, o.list)) {
            return false;
        }
        if (this.totalPage != o.totalPage) {
            return false;
        }
        return this.total == o.total;
    }

    @Override
    public int hashCode() {
        return (((this.list.hashCode() * 31) + Integer.hashCode(this.totalPage)) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        return "BlackUserListResp(list=" + this.list + ", totalPage=" + this.totalPage + ", total=" + this.total + ")";
    }
}
