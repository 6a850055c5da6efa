/*
 * Fetches user profiles for a list of IM account ids in one call, and the response is a list of
 * UserInfo.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoListRequest extends BaseRequest<List<UserInfo>> {

    public final List<String> imAccIds;

    public UserInfoListRequest(List<String> imAccIds) {
        super();
        // A null list throws at construction. The list reference is kept as given, so later
        // changes by the caller show in the call.
        Intrinsics.checkNotNullParameter(imAccIds, "imAccIds");
        this.imAccIds = imAccIds;
    }

    @Override
    public Call<HttpResponse<List<UserInfo>>> createCall() {
        UserApi api = getService(UserApi.class);
        return api.getUsersByImIds(imAccIds);
    }
}
