/*
 * Immutable pair of a banner image url and a jump url, with value equality over both strings. The
 * no-argument constructor goes through the Kotlin defaults constructor, so a banner built without
 * arguments holds two empty strings rather than nulls.
 */
package app.banner.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBanner {
    public final String jumpUrl;
    public final String url;

    public MessageBanner() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced by "" and the nulls passed here
        // are never stored.
        this(null, null, 3, null);
    }

    public final String getUrl() {
        return this.url;
    }

    public MessageBanner(String url, String jumpUrl) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(jumpUrl, "jumpUrl");
        this.url = url;
        this.jumpUrl = jumpUrl;
    }

    public MessageBanner(String url, String jumpUrl, int defaults, DefaultConstructorMarker marker) {
        // Each set bit swaps its argument for "". For example, defaults 2 keeps url and blanks
        // only jumpUrl.
        this((defaults & 1) != 0 ? "" : url, (defaults & 2) != 0 ? "" : jumpUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBanner)) {
            return false;
        }
        MessageBanner messageBanner = (MessageBanner) obj;
        if (!Intrinsics.areEqual(this.url, messageBanner.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.jumpUrl, messageBanner.jumpUrl);
    }

    @Override
    public int hashCode() {
        // Cannot hit a null field, because the two-argument constructor rejects null for both
        // values before assigning them.
        return (this.url.hashCode() * 31) + this.jumpUrl.hashCode();
    }

    @Override
    public String toString() {
        return "MessageBanner(url=" + this.url + ", jumpUrl=" + this.jumpUrl + ')';
    }
}
