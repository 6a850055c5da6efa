/*
 * Requests the current user's config list through CommonUserApi.getUserConfig, with a 60-second
 * cache that is keyed per user.
 */
package app.userconfig;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;

import app.account.UserSession;

import request.BaseRequest;

import app.protocol.RequestConfig;

import retrofit2.Call;

import userapi.CommonUserApi;

import java.util.List;

public final class UserConfigListRequest extends BaseRequest<List<UserConfigInfo>> {
    @Override
    public Call<HttpResponse<List<UserConfigInfo>>> createCall() {
        return ((CommonUserApi)
                getService(CommonUserApi.class)
        ).getUserConfig();
    }

    @Override
    public void configure() {
        RequestConfig config = this.config;
        // 60 seconds.
        config.cacheExpireSeconds = 60;
        // The uid prefix keeps one user's cached list from being served to another; for example, a
        // uid of 42 gives the key "42-ProGetUserConfig".
        config.cacheKey = UserSession.INSTANCE.getUid() + "-ProGetUserConfig";
    }
}
