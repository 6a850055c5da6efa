/*
 * Holds one photo-wall entry, an image url and a boolean isLoadMore, with value equality and
 * hashing over both fields.
 */
package user.photowall;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoWallBean {
    public boolean isLoadMore;
    public String url;

    public UserPhotoWallBean() {
        // Mask 3 sets bits 1 and 2, so both defaults apply: url becomes an empty string rather
        // than null, and isLoadMore becomes false.
        this(null, false, 3, null);
    }

    public UserPhotoWallBean(String url, boolean isLoadMore) {
        this.url = url;
        this.isLoadMore = isLoadMore;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UserPhotoWallBean(String url, boolean isLoadMore, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? false : isLoadMore);
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isLoadMore() {
        return this.isLoadMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPhotoWallBean)) {
            return false;
        }
        UserPhotoWallBean userPhotoWallBean = (UserPhotoWallBean) obj;
        if (!Intrinsics.areEqual(this.url, userPhotoWallBean.url)) {
            return false;
        }
        return this.isLoadMore == userPhotoWallBean.isLoadMore;
    }

    @Override
    public int hashCode() {
        String currentUrl = this.url;
        // A null url hashes as 0 before the multiply by 31. For example, url null with isLoadMore
        // true gives 0 * 31 + 1 = 1, which stays consistent with equals.
        int urlHash = (currentUrl == null ? 0 : currentUrl.hashCode()) * 31;
        boolean loadMore = this.isLoadMore;
        int loadMoreHash = loadMore ? 1 : 0;
        return urlHash + loadMoreHash;
    }

    @Override
    public String toString() {
        return "UserPhotoWallBean(url=" + this.url + ", isLoadMore=" + this.isLoadMore + ')';
    }
}
