/*
 * Feedback-report request: createCall forwards the final type, count and ext fields, in that
 * order, to AppApiService.sendFeedbackReport, and leaves the response body untyped as Object.
 */
package feedback;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.api.AppApiService;
import request.BaseRequest;
import retrofit2.Call;

public final class ExtendedRequest extends BaseRequest<Object> {
    public final int count;
    public final String ext;
    public final int type;

    public ExtendedRequest(int type, int count, String ext) {
        this.type = type;
        this.count = count;
        this.ext = ext;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(AppApiService.class).sendFeedbackReport(this.type, this.count, this.ext);
    }
}
