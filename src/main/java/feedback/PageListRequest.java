package feedback;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.api.AppApiService;
import model.FeedbackItem;
import request.BaseRequest;
import lr.b_2;

import java.util.List;

/**
 * One page of feedback items; page is sent as given, with no bounds check.
 */
public final class PageListRequest extends BaseRequest<List<FeedbackItem>> {
    public final int page;

    public PageListRequest(int page) {
        this.page = page;
    }

    @Override
    public b_2<HttpResponse<List<FeedbackItem>>> createCall() {
        return ((AppApiService) getService(AppApiService.class)).getFeedbackList(this.page);
    }
}
