/*
 * Builds a UserApi call with no parameters that fetches all say-hi settings, typed as
 * GetAllAccostResp.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetAllAccostResp;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

public final class AccostListRequest extends BaseRequest<GetAllAccostResp>  {

    @Override
    public Call<HttpResponse<GetAllAccostResp>> createCall() {
        UserApi api = getService(UserApi.class);
        // Each createCall returns a new Call object from the Retrofit interface.
        return api.getAllSayHiSettings();
    }
}
