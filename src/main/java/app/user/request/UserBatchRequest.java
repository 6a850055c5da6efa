/*
 * Requests intimacy data for a batch of users. It carries user ids, IM ids and a type value, and
 * createCall forwards all three unchanged to UserApi.getUserIntimacy.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.social.GetUserIntimacyResp;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserBatchRequest extends BaseRequest<GetUserIntimacyResp> {
    public final List<Long> uids;
    public final List<String> imIds;
    public final int type;

    public UserBatchRequest(List<Long> uids, List<String> imIds, int type) {
        super();
        // A null id list fails here with a NullPointerException rather than when the call is
        // built. Empty lists pass.
        Intrinsics.checkNotNullParameter(uids, "uids");
        Intrinsics.checkNotNullParameter(imIds, "imIds");
        this.uids = uids;
        this.imIds = imIds;
        this.type = type;
    }

    @Override
    public Call<HttpResponse<GetUserIntimacyResp>> createCall() {
        UserApi api = getService(UserApi.class);
        return api.getUserIntimacy(uids, imIds, type);
    }

}
