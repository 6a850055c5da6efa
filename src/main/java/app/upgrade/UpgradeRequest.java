package app.upgrade;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;

import api.ApiCall;
import request.BaseRequest;
import userapi.CommonUserApi;

public final class UpgradeRequest extends BaseRequest<UpgradeDataResp> {

    @Override
    public ApiCall<HttpResponse<UpgradeDataResp>> createRequest() {
        return ((CommonUserApi) createApi(CommonUserApi.class)).checkUpgrade();
    }
}
