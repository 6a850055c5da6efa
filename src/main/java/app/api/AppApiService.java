package app.api;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData;
import com.dalnedex.tt.mix.other.IsExamineResp;

import java.util.List;

import app.antifraud.AntiFraudWarnDialogItem;

import app.privacy.UserLogInfo;

import bl.FeedbackItem;

import lr.ApiCall;

import report2.ReportReq;

import nr.a_2;
import nr.c_2;
import nr.e_2;
import nr.f_2;
import nr.o_2;
import nr.t_2;

/**
 * Each call returns an ApiCall wrapping HttpResponse. The annotation strings, not the Java
 * parameter names, must match the server; several differ, e.g. packName is sent as "app_flag" and
 * reportId as "report_id".
 */
public interface AppApiService {
    @e_2
    @o_2("/api/base/isReviewer")
    ApiCall<HttpResponse<IsExamineResp>> checkIsReviewer(@c_2("uid") long uid, @c_2("targetUid") long targetUId);

    @e_2
    @o_2("api/user/reportGarroRaTime")
    ApiCall<HttpResponse<Object>> reportGarroRaTime(@c_2("uid") long uid, @c_2("page") int page, @c_2("duration") int duration);

    @f_2("api/common/getUserLog")
    ApiCall<HttpResponse<UserLogInfo>> getUserLog(@t_2("type") int type, @t_2("flag") String flag, @t_2("app_flag") String packName);

    @e_2
    @o_2("/api/ad/getBannerList")
    ApiCall<HttpResponse<List<AppBannerInfo>>> getBannerList(@c_2("position") int position);

    @e_2
    @o_2("/api/feedback/report")
    ApiCall<HttpResponse<Object>> sendFeedbackReport(@c_2("type") int type, @c_2("report_id") int reportId, @c_2("ext") String ext);

    @e_2
    @o_2("/api/base/deviceInfoReport")
    ApiCall<HttpResponse<Object>> reportDeviceInfo(@c_2("info") String deviceInfo);

    @e_2
    @o_2("/api/user/report/category")
    ApiCall<HttpResponse<List<ReportCategoryItemData>>> getReportCategories(@c_2("source") String source);

    /**
     * Takes the whole ReportReq object rather than separate fields like the other calls.
     */
    @o_2("/api/user/report/report")
    ApiCall<HttpResponse<Object>> reportUser(@a_2 ReportReq req);

    @f_2("/api/feedback/getList")
    ApiCall<HttpResponse<List<FeedbackItem>>> getFeedbackList(@t_2("type") int type);

    /**
     * Takes no arguments.
     */
    @f_2("/api/user/antiFraudReminder")
    ApiCall<HttpResponse<AntiFraudWarnDialogItem>> getAntiFraudReminder();
}
