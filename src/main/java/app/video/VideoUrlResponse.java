package app.video;

import com.google.gson.annotations.SerializedName;

/** Answer of /api/video/getPlayUrl: the URL a stored video plays from. */
public final class VideoUrlResponse {
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
