/*
 * Queries online status tags for the given IM ids and returns a list of UserOnlineTag.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserOnlineTag;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserOnlineTagRequest extends BaseRequest<List<UserOnlineTag>> {

    public final List<String> imIds;

    public UserOnlineTagRequest(List<String> imIds) {
        super();
        // Rejects a null id list at construction. The list reference itself is kept and is read
        // when createCall runs.
        Intrinsics.checkNotNullParameter(imIds, "imIds");
        this.imIds = imIds;
    }

    @Override
    public Call<HttpResponse<List<UserOnlineTag>>> createCall() {
        UserApi api = getService(UserApi.class);
        return api.getUserOnlineStatusList(imIds);
    }
}
