/*
 * Supplies the BaseRequest that UserMenuConfigManager sends: createCall obtains CommonUserApi
 * through getService and returns its getUserMenuConfig call.
 */
package usermenu;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.config.menuconfig.UserCenterConfigItem;

import request.BaseRequest;

import retrofit2.Call;

import userapi.CommonUserApi;

import java.util.List;

public final class UserMenuListRequest extends BaseRequest<List<UserCenterConfigItem>> {

    @Override
    public Call<HttpResponse<List<UserCenterConfigItem>>> createCall() {
        return getService(CommonUserApi.class).getUserMenuConfig();
    }
}
