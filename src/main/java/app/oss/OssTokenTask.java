package app.oss;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp;

import retrofit2.Call;

import request.BaseRequest;

import retrofit2.http.GET;

/**
 * Fetches the OSS STS token through CommonUserApi, parsed as GetOssTokenResp.
 */
public final class OssTokenTask extends BaseRequest<GetOssTokenResp> {
    @Override
    public Call<HttpResponse<GetOssTokenResp>> createCall() {
        return ((StsApi) getService(StsApi.class)).getStsToken();
    }

    /**
     * The one CommonUserApi endpoint this task calls (CommonUserApi itself waits for pojos of other parts).
     */
    public interface StsApi {
        @GET("/api/common/stsToken")
        Call<HttpResponse<GetOssTokenResp>> getStsToken();
    }
}
