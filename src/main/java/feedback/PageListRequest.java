/*
 * Fetches one page of FeedbackItem entries: createCall passes the stored page number unchanged to
 * AppApiService.getFeedbackList.
 */
package feedback;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.api.AppApiService;
import feedback.FeedbackItem;
import request.BaseRequest;
import retrofit2.Call;

import java.util.List;

public final class PageListRequest extends BaseRequest<List<FeedbackItem>> {
    /**
     * Fixed at construction, so each page needs a new request object.
     */
    public final int page;

    public PageListRequest(int page) {
        this.page = page;
    }

    @Override
    public Call<HttpResponse<List<FeedbackItem>>> createCall() {
        return getService(AppApiService.class).getFeedbackList(this.page);
    }
}
