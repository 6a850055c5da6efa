/*
 * Holds one page of VisitUserInfo together with a type code and a page size. isFirstPage treats
 * type 1 as the first page.
 */
package app.drarador;

import com.dalnedex.tt.message.torroto.protocol.VisitUserInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TorroToPageResult {
    public final List<VisitUserInfo> users;
    public final int type;
    public final int pageSize;

    public TorroToPageResult(int type, List<VisitUserInfo> users, int pageSize) {
        this.type = type;
        this.users = users;
        this.pageSize = pageSize;
    }

    // Uses a page size of 20 when bit 4 of the mask is set
    public TorroToPageResult(int type, List users, int pageSize, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 4 or 5 replaces the given pageSize with 20, while a mask of 0 or
        // 2 keeps it.
        this(type, users, (mask & 4) != 0 ? 20 : pageSize);
    }

    public final List<VisitUserInfo> getUsers() {
        return this.users;
    }

    public final boolean isFirstPage() {
        return this.type == 1;
    }

    public final boolean hasMore() {
        List<VisitUserInfo> list = this.users;
        // A null user list yields false.
        return list != null && list.size() < this.pageSize;
    }
}
