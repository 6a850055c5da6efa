/*
 * Wraps one play-URL lookup as a BaseRequest. The stored video URL given at construction is its
 * only input.
 */
package protocol;

import app.video.VideoApi;
import app.video.VideoUrlResponse;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/** POST /api/video/getPlayUrl: asks the server where a stored video plays from. */
public final class GetVideoPlayerUrl extends BaseRequest<VideoUrlResponse> {
    private final String videoUrl;

    public GetVideoPlayerUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public Call<HttpResponse<VideoUrlResponse>> createCall() {
        // Each run builds a fresh VideoApi call with the same videoUrl, through BaseRequest's
        // getService.
        return getService(VideoApi.class).getPlayUrl(videoUrl);
    }
}
