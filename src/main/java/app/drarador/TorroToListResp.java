/*
 * Gson-mapped response for one page of the TorroTo list. It holds a nullable list of VisitUserInfo
 * and a page number, with value equality and hashing over both fields.
 */
package app.drarador;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.message.torroto.protocol.VisitUserInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TorroToListResp {
    @SerializedName("list")
    @Nullable
    public List<VisitUserInfo> list;
    @SerializedName("page")
    public int page;

    @Nullable
    public final List<VisitUserInfo> getList() {
        return list;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TorroToListResp)) return false;
        TorroToListResp that = (TorroToListResp) other;
        // Intrinsics.areEqual treats two null lists as equal and otherwise falls back to
        // List.equals, so element order matters.
        if (!Intrinsics.areEqual(list, that.list)) return false;
        return page == that.page;
    }

    @Override
    public int hashCode() {
        // Combines the list hash, taken as 0 when the list is null, with the page. For example, a
        // null list on page 3 hashes to 3.
        return (list == null ? 0 : list.hashCode()) * 31 + page;
    }

    @NonNull
    @Override
    public String toString() {
        return "TorroToListResp(list=" + list + ", page=" + page + ')';
    }
}
