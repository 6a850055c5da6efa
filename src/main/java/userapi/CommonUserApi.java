/*
 * Declares Retrofit endpoints for app-wide user calls: startup and heartbeat pings, upgrade and
 * config lookups, storage tokens, event reporting, red-point counters, menu config, user status
 * and cards. Most methods return a Retrofit Call wrapping HttpResponse, so nothing is sent until
 * the caller executes or enqueues it. sendSmsCode instead takes a Continuation and yields a
 * YFApiResponse, the suspend-style form. Methods marked FormUrlEncoded send their Field arguments
 * as a form body, while getUserStatus puts uid in the query string. UserMenuListRequest obtains
 * this interface through getService and calls getUserMenuConfig.
 */
package userapi;

import app.redpoint.RedNumResponse;
import app.video.StsUrlResp;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp;
import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserCenterConfigItem;
import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;
import com.dalnedex.tt.appbase.biz.user.pojo.CardList;
import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.appbase.network.core.YFApiResponse;
import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;

import userstatus.GetUserStatusResp;

import java.util.List;

public interface CommonUserApi {

    @POST("/api/user/startup")
    @FormUrlEncoded
    Call<HttpResponse<Object>> startup(@Field("app_id") int appId);

    @POST("/api/user/heartBeat")
    @FormUrlEncoded
    Call<HttpResponse<Object>> heartBeat(@Field("foreground") int isForegroundHeartBeat, @Field("r") String r);

    /**
     * A POST with no parameters and no form encoding, so the request carries no form fields.
     */
    @POST("/api/upgrade")
    Call<HttpResponse<UpgradeDataResp>> checkUpgrade();

    @GET("/api/common/stsToken")
    Call<HttpResponse<GetOssTokenResp>> getStsToken();

    @POST("/api/common/getStsUrl")
    @FormUrlEncoded
    Call<HttpResponse<StsUrlResp>> getStsUrl(@Field("url") String url);

    @GET("/api/base/appConfig")
    Call<HttpResponse<DynamicConfigureData>> getAppConfig();

    @POST("/api/common/report")
    @FormUrlEncoded
    Call<HttpResponse<Object>> commonReport(@Field("event") String event, @Field("content") String content);

    @POST("/api/appActivation")
    @FormUrlEncoded
    Call<HttpResponse<Object>> activateApp(@Field("android_id") String androidId);

    /**
     * Unlike its neighbours this is suspend-style: it runs when the coroutine invokes it and
     * delivers the YFApiResponse through the Continuation instead of returning a Call.
     */
    @FormUrlEncoded
    @POST("/api/smsCode")
    Object sendSmsCode(@Field("phone") String phone, @Field("type") int type, Continuation<? super YFApiResponse<Object>> continuation);

    @GET("/api/user/config/getConfig")
    Call<HttpResponse<List<UserConfigInfo>>> getUserConfig();

    @POST("/api/user/config/setConfig")
    @FormUrlEncoded
    Call<HttpResponse<Object>> setConfig(@Field("key") String key, @Field("value") String value);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("api/user/getUserAuthReward")
    Call<HttpResponse<AuthRewardInfoResp>> getUserAuthReward();

    /**
     * The parameter named from is sent under the form key type, not from.
     */
    @POST("/api/user/getRedPointCount")
    @FormUrlEncoded
    Call<HttpResponse<RedNumResponse>> getRedPointCount(@Field("type") int from, @Field("to_uid") long toUid);

    @POST("/api/user/clearRedPointCount")
    @FormUrlEncoded
    Call<HttpResponse<Object>> cleanRedNum(@Field("type") int type);

    @GET("/api/user/userMenuConfig")
    Call<HttpResponse<List<UserCenterConfigItem>>> getUserMenuConfig();

    @GET("/api/user/getUserStatus")
    Call<HttpResponse<GetUserStatusResp>> getUserStatus(@Query("uid") long uid);

    @POST("/api/common/callStatistics")
    @FormUrlEncoded
    Call<HttpResponse<Object>> callStatistics(@Field("content") String content);

    @GET("/api/user/asset/getValidCards")
    Call<HttpResponse<CardList>> getValidCards();
}
