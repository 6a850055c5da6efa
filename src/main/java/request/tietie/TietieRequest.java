/*
 * Builds the Retrofit call for one page of user log entries, passing the app's web flag and the
 * fixed type string "tietie" to AppApiService.getUserLog.
 */
package request.tietie;

import app.api.AppApiService;
import app.common.AppConfig;
import app.privacy.UserLogInfo;

import cn.com.dalnedex.network.respon.HttpResponse;

import request.BaseRequest;
import retrofit2.Call;

public final class TietieRequest extends BaseRequest<UserLogInfo> {
    public final int page;

    public TietieRequest(int page) {
        this.page = page;
    }

    @Override
    public Call<HttpResponse<UserLogInfo>> createCall() {
        return getService(AppApiService.class).getUserLog(this.page, AppConfig.INSTANCE.getWebFlag(), "tietie");
    }
}
