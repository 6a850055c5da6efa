/*
 * Gson-mapped page of user search results: total_page, total and a list of UserInfo, all mutable
 * and filled in by deserialization.
 */
package app.social;

import com.google.gson.annotations.SerializedName;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchResp {

    @SerializedName("total_page")
    public int totalPage;

    @SerializedName("total")
    public int total;

    @SerializedName("list")
    public List<UserInfo> list;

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
        if (!(other instanceof UserSearchResp)) {
            return false;
        }
        UserSearchResp o = (UserSearchResp) other;
        // The integer checks run before the list comparison. The hash folds totalPage, total and
        // the list in that order; e.g. 2 pages, a total of 10 and an empty list give (2 * 31 + 10)
        // * 31 + 1 = 2233.
        if (this.totalPage != o.totalPage) {
            return false;
        }
        if (this.total != o.total) {
            return false;
        }
        return Intrinsics.areEqual(this.list, o.list);
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.totalPage) * 31) + Integer.hashCode(this.total)) * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "UserSearchResp(totalPage=" + this.totalPage + ", total=" + this.total + ", list=" + this.list + ")";
    }
}
