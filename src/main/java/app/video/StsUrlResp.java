package app.video;

import com.google.gson.annotations.SerializedName;

/** Answer of /api/common/getStsUrl: the signed (temporary-access) form of a stored file's URL. */
public final class StsUrlResp {
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
