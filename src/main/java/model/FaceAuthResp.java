/*
 * Holds a URL returned for face authentication together with an optional error message. Only url
 * carries a JSON name; errMsg has no annotation, so Gson matches it by its field name. The
 * constructor rejects a null url, and the no-argument constructor uses mask 3 to set url to an
 * empty string and errMsg to null.
 */
package model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceAuthResp {

    @SerializedName("url")
    public final String url;

    public final String errMsg;

    public FaceAuthResp(final String url, final String errMsg) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.errMsg = errMsg;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "FaceAuthResp(url=" + url + ", errMsg=" + errMsg + ')';
    }
    
    /**
     * Bit 1 replaces url with an empty string and bit 2 replaces errMsg with null; mask 3 sets
     * both.
     */
    public FaceAuthResp(String url, String errMsg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? null : errMsg);
    }

    public FaceAuthResp() {
        this(null, null, 3, null);
    }

    /**
     * url cannot be null after construction, so only errMsg needs the null guard, adding 0 when it
     * is absent.
     */
    public int hashCode() {
        int result = this.url.hashCode();
        result = result * 31 + (this.errMsg == null ? 0 : this.errMsg.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceAuthResp)) {
            return false;
        }
        FaceAuthResp faceAuthResp = (FaceAuthResp) other;
        if (!Intrinsics.areEqual(this.url, faceAuthResp.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errMsg, faceAuthResp.errMsg)) {
            return false;
        }
        return true;
    }
}
