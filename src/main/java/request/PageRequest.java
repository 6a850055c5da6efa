/*
 * The page index fixed at construction goes unchanged into VideoApi.getVideoList, and BaseRequest
 * reads PageResponse from the generic superclass as the answer's data type.
 */
package request;

import app.video.VideoApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import response.PageResponse;
import retrofit2.Call;

/** GET /api/video/list: one page of the video feed. */
public final class PageRequest extends BaseRequest<PageResponse> {
    private final int pageIndex;

    public PageRequest(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public Call<HttpResponse<PageResponse>> createCall() {
        return getService(VideoApi.class).getVideoList(pageIndex);
    }
}
