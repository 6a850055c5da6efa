/*
 * Request task whose call asks CommonUserApi's getStsToken endpoint, through BaseRequest's
 * service, for an OSS token response.
 */
package app.oss;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp;

import retrofit2.Call;

import request.BaseRequest;

import userapi.CommonUserApi;

public final class OssTokenTask extends BaseRequest<GetOssTokenResp> {
    @Override
    public Call<HttpResponse<GetOssTokenResp>> createCall() {
        return getService(CommonUserApi.class).getStsToken();
    }
}
