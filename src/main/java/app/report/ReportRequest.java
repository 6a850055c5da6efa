package app.report;

import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;
import userapi.CommonUserApi;

/** An app event reported to the backend (POST /api/common/report): its name and its JSON content (CheckCheatManager). */
public final class ReportRequest extends BaseRequest<Object> {
    public final String event;
    public final String content;

    public ReportRequest(String event, String content) {
        this.event = event;
        this.content = content;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(CommonUserApi.class).commonReport(event, content);
    }
}
