/*
 * Request whose call fetches upgrade data, wrapped in an HttpResponse, from CommonUserApi's
 * checkUpgrade endpoint.
 */
package app.upgrade;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;

import retrofit2.Call;
import request.BaseRequest;
import userapi.CommonUserApi;

public final class UpgradeRequest extends BaseRequest<UpgradeDataResp> {

    @Override
    public Call<HttpResponse<UpgradeDataResp>> createCall() {
        return getService(CommonUserApi.class).checkUpgrade();
    }
}
