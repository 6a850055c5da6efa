/*
 * Declares the mix feature's outward API: gift panel and message views, dynamic app config, banner
 * lists, log upload and retrieval, examine-period checks, report and feedback calls, anti-fraud
 * dialog data, user protocols, page dwell reporting and red-dot counts. Many operations deliver
 * results asynchronously through Kotlin function types or ResultCallback rather than through
 * return values. The nested Defaults holder supplies omitted arguments for isExamine and
 * showReportListDialog, choosing which ones to replace from bits in a mask.
 */
package com.dalnedex.tt.mix.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.appbase.biz.im.pojo.GetLogResp;
import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;

import app.antifraud.AntiFraudWarnDialogItem;
import app.gift.GiftMessageView;
import app.gift.GiftPanelView;
import app.privacy.UserLogInfo;

import feedback.FeedbackItem;

import callback2.ResultCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * 中介业务外对外暴露的api相关接口
 */
@Keep
public interface IMixApiService {

    /**
     * 获取礼物的View
     */
    GiftPanelView getGiftAnimLayout(Context context);

    GiftMessageView getGiftPanelLayout(Context context);

    DynamicConfigureData getAppConfig();


    //条形运营活动
    void getAppAdBannerList(int id, Function1<? super List<AppBannerInfo>, Unit> callback);


    void uploadLog();

    /**
     * 是否是审核期
     *
     * @param uid 用户id
     */
    void isExamine(long uid, Function1<? super Boolean, Unit> callback);

    void showReportListDialog(Context context, String type, long id, String key, Function0<Boolean> callback);

    /**
     * 检测版本自己是否是审核期
     */
    Boolean isCurrentVersionIsExamine();

    void checkCurrentVersionIsExamine();

    void commonReport(String content, String imagePaths);

    void getFeedbackList(int status, ResultCallback<List<FeedbackItem>> callback);

    void reportFeedback(int id, int sureDelete, String payType, Function2<? super Boolean, ? super String, Unit> callback);

    void getAntiFraudWarnDialogData(ResultCallback<AntiFraudWarnDialogItem> resultCallback);

    void getUserProtocol(int id, ResultCallback<UserLogInfo> resultCallback);

    // 获取日志
    List<GetLogResp> getLogRespList();

    /**
     * 页面停留时长上报
     */
    void garroRaReportResume(long id, int currTime);

    /**
     * 页面停留时长上报
     */
    void garroRaReportPause(int id);

    void getRedNum(int key, long depId, Function1<? super Integer, Unit> callback);

    void cleanRedNum(int key);

    /**
     * Static helpers that stand in for default argument values; a non-null marker means a super
     * call with defaults, which is rejected with UnsupportedOperationException.
     */
    final class Defaults {
        /**
         * Only bit 1 of mask matters here: when it is set, uid becomes 0 and the callback always
         * passes through unchanged. Example: mask 1 with uid 42 calls isExamine(0, callback); mask
         * 0 keeps 42.
         */
        public static void isExamineWithDefaults(IMixApiService service, long uid, Function1 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isExamine");
            }
            service.isExamine((mask & 1) != 0 ? 0L : uid, callback);
        }

        public static void showReportListDialogWithDefaults(IMixApiService service, Context context, String type, long id, String key, Function0 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showReportListDialog");
            }
            // Bit 4 resets id to 0 and bit 8 resets key to an empty string, while context, type
            // and callback always pass through as given. Example: mask 12 sends id 0 and key "",
            // and mask 4 keeps the caller's key.
            service.showReportListDialog(context, type, (mask & 4) != 0 ? 0L : id, (mask & 8) != 0 ? "" : key, callback);
        }
    }
}
