package app.video;

import cn.com.dalnedex.network.respon.HttpResponse;
import response.PageResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The video feed and video play URLs. */
public interface VideoApi {
    /** One page (from 1) of the video feed. */
    @GET("/api/video/list")
    Call<HttpResponse<PageResponse>> getVideoList(@Query("page") int page);

    /** The playable URL of a stored video. */
    @POST("/api/video/getPlayUrl")
    @FormUrlEncoded
    Call<HttpResponse<VideoUrlResponse>> getPlayUrl(@Field("video_url") String videoUrl);
}
