/*
 * Declares the Retrofit endpoints for reviewer checks, usage timing, user logs, banners, feedback,
 * user reports, device info and anti-fraud reminders. Each method only builds a Call, and no
 * request is sent until the caller executes or enqueues it. @FormUrlEncoded methods send their
 * @Field values as a form body, and @GET methods put their @Query values in the URL.
 */
package app.api;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData;
import com.dalnedex.tt.mix.other.IsExamineResp;

import java.util.List;

import app.antifraud.AntiFraudWarnDialogItem;

import app.privacy.UserLogInfo;

import feedback.FeedbackItem;

import retrofit2.Call;

import report2.ReportReq;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each call returns an Call wrapping HttpResponse. The annotation strings, not the Java
 * parameter names, must match the server; several differ, e.g. packName is sent as "app_flag" and
 * reportId as "report_id".
 */
public interface AppApiService {
    /**
     * The Java parameter targetUId is sent under the key "targetUid", with a lower-case d.
     */
    @FormUrlEncoded
    @POST("/api/base/isReviewer")
    Call<HttpResponse<IsExamineResp>> checkIsReviewer(@Field("uid") long uid, @Field("targetUid") long targetUId);

    /**
     * Without a leading slash, this path resolves against the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("api/user/reportGarroRaTime")
    Call<HttpResponse<Object>> reportGarroRaTime(@Field("uid") long uid, @Field("page") int page, @Field("duration") int duration);

    /**
     * Retrofit leaves a query parameter out of the URL when its String value is null, so a null
     * flag or packName is not sent at all.
     */
    @GET("api/common/getUserLog")
    Call<HttpResponse<UserLogInfo>> getUserLog(@Query("type") int type, @Query("flag") String flag, @Query("app_flag") String packName);

    @FormUrlEncoded
    @POST("/api/ad/getBannerList")
    Call<HttpResponse<List<AppBannerInfo>>> getBannerList(@Field("position") int position);

    @FormUrlEncoded
    @POST("/api/feedback/report")
    Call<HttpResponse<Object>> sendFeedbackReport(@Field("type") int type, @Field("report_id") int reportId, @Field("ext") String ext);

    @FormUrlEncoded
    @POST("/api/base/deviceInfoReport")
    Call<HttpResponse<Object>> reportDeviceInfo(@Field("info") String deviceInfo);

    @FormUrlEncoded
    @POST("/api/user/report/category")
    Call<HttpResponse<List<ReportCategoryItemData>>> getReportCategories(@Field("source") String source);

    /**
     * Not form-encoded: the configured converter serializes the whole ReportReq as the request
     * body.
     */
    @POST("/api/user/report/report")
    Call<HttpResponse<Object>> reportUser(@Body ReportReq req);

    @GET("/api/feedback/getList")
    Call<HttpResponse<List<FeedbackItem>>> getFeedbackList(@Query("type") int type);

    @GET("/api/user/antiFraudReminder")
    Call<HttpResponse<AntiFraudWarnDialogItem>> getAntiFraudReminder();
}
