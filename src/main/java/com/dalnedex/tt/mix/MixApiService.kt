/*
 * Wraps a set of backend calls and UI helpers behind IMixApiService. Most methods build a request
 * object, send it through HttpMaster, and turn the HttpCallback or ResponseCallback result into a
 * plain value for the caller's lambda or ResultCallback. Other methods hand off to singletons
 * (LogService, AppConfigModel, ReportModel) or create views. The only state is the cached review
 * flag and a lazily created GarroRaReportModel. isCurrentVersionIsExamine returns null until an
 * asynchronous checkCurrentVersionIsExamine request has completed.
 */
package com.dalnedex.tt.mix

import app.account.UserSession
import android.content.Context
import androidx.annotation.Keep
import app.antifraud.AntiFraudWarnDialogItem
import antifraudapi.AntiFraudWarnRequest
import banner2.BannerRequest
import callback2.ResultCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import cn.com.dalnedex.network.respon.HttpResponse
import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData
import com.dalnedex.tt.appbase.biz.im.pojo.GetLogResp
import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData
import com.dalnedex.tt.mix.gift.widget.GiftAnimLayout
import com.dalnedex.tt.mix.gift.widget.GiftPanelLayout
import com.dalnedex.tt.mix.other.IsExamineResp
import com.dalnedex.tt.mix.other.LogService
import app.config.AppConfigModel
import event.RedNumCleanedEvent
import net.lorverel.IsExamineRequest
import feedback.FeedbackItem
import feedback.ExtendedRequest
import feedback.PageListRequest
import app.gift.GiftMessageView
import app.gift.GiftPanelView
import callback.HttpCallback
import callback.ResponseCallback
import org.greenrobot.eventbus.EventBus
import app.garrora.GarroRaReportModel
import app.privacy.UserLogInfo
import protocolapi.UserProtocolRequest
import app.redpoint.CleanRedNumRequest
import app.redpoint.RedNumRequest
import app.redpoint.RedNumResponse
import report.ReportModel
import report.ReportReasonDialog
import toast.ToastUtils2

@Keep
class MixApiService : IMixApiService {

    /**
     * Null means either that no check has completed yet or that the last check failed. True or
     * false is written only by the callback in checkCurrentVersionIsExamine.
     */
    private var mIsCurrentVersionIsExamine: Boolean? = null

    companion object {
        const val TAG = "MixApiService"
    }

    /**
     * Hands the call straight to LogService and returns its list unchanged.
     */
    override fun getLogRespList(): List<GetLogResp>? {
        return LogService.getLogResps()
    }

    override fun uploadLog() {
        LogService.uploadRtLog()
    }

    /**
     * Sends the logged-in uid together with the given userId. The request is sent even when
     * callback is null, and the result is then simply dropped.
     */
    override fun isExamine(userId: Long, callback: ((Boolean?) -> Unit)?) {
        val request = IsExamineRequest(UserSession.INSTANCE.getUid(), userId)
        HttpMaster.INSTANCE.request(request, object : HttpCallback<IsExamineResp>() {
            override fun onSuccess(from: DataFrom, resp: IsExamineResp?) {
                YFLog.debug(TAG, "isExamine onSuccess rsp=$resp")
                // A missing response or a missing isExamine field counts as 1, so both give true.
                // An isExamine of 0 or 2 gives false, and a network failure gives null.
                callback?.invoke((resp?.isExamine ?: 1) == 1)
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.debug(TAG, "isExamine onFail err=$rsp")
                callback?.invoke(null)
            }
        })
    }

    /**
     * Uses 0L as the userId. The field is assigned first and then passed to setEnabled, so a
     * failed request stores null and also passes null to UserSession. Until the response arrives,
     * the field keeps its earlier value.
     */
    override fun checkCurrentVersionIsExamine() {
        isExamine(0L, callback = {
            mIsCurrentVersionIsExamine = it
            UserSession.INSTANCE.setEnabled(it)
        })
    }

    /**
     * Returns the cached result only and never starts a request.
     */
    override fun isCurrentVersionIsExamine(): Boolean? {
        return mIsCurrentVersionIsExamine
    }

    /**
     * On success the listener gets the data, which may be null, and no error. On failure it gets
     * null plus the error, so callers must look at the error to tell an empty success from a
     * failure.
     */
    override fun getAntiFraudWarnDialogData(listener: ResultCallback<AntiFraudWarnDialogItem>) {
        YFLog.info(TAG, "getAntiFraudWarnDialogData")

        val request = AntiFraudWarnRequest()
        HttpMaster.INSTANCE.request(request, object : HttpCallback<AntiFraudWarnDialogItem>() {

            override fun onSuccess(from: DataFrom, data: AntiFraudWarnDialogItem?) {
                YFLog.debug(TAG, "getAntiFraudWarnDialogData onSuccess rsp=$data")
                listener.onResult(data)
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.info(TAG, "getAntiFraudWarnDialogData onFail err=$rsp")
                listener.onResult(null, rsp)
            }
        })
    }

    /**
     * Uses the same success and failure pattern as getAntiFraudWarnDialogData, with the protocol
     * type passed into the request.
     */
    override fun getUserProtocol(type: Int, listener: ResultCallback<UserLogInfo>) {
        YFLog.info(TAG, "getUserProtocol $type")
        val request = UserProtocolRequest(type)
        HttpMaster.INSTANCE.request(request, object : HttpCallback<UserLogInfo>() {

            override fun onSuccess(from: DataFrom, info: UserLogInfo?) {
                YFLog.debug(TAG, "getUserProtocol onSuccess rsp=$info")
                listener.onResult(info)
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.info(TAG, "getUserProtocol onFail err=$rsp")
                listener.onResult(null, rsp)
            }
        })
    }

    /**
     * The callback runs only when the response body is non-null. A failure or a null body never
     * calls it, so callers must not wait for a reply.
     */
    override fun getRedNum(bizType: Int, userId: Long, callback: ((Int?) -> Unit)?) {
        YFLog.debug(TAG, "getRedNum $bizType")
        val request: RedNumRequest = RedNumRequest(bizType, userId)
        HttpMaster.INSTANCE.request(request, object : HttpCallback<RedNumResponse>() {

            override fun onSuccess(from: DataFrom, data: RedNumResponse?) {
                YFLog.info(TAG, "getRedNum  $bizType success=$data")
                data?.let {
                    callback?.invoke(it.num)
                }
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "getRedNum  $bizType failed=$rsp")
            }
        })
    }

    /**
     * The request is sent for any type. Only type 1 posts RedNumCleanedEvent, and only after the
     * server reports success.
     */
    override fun cleanRedNum(redNumType: Int) {
        YFLog.debug(TAG, "cleanRedNum")
        val request: CleanRedNumRequest = CleanRedNumRequest(redNumType)
        HttpMaster.INSTANCE.request(request, object : HttpCallback<Any?>() {

            override fun onSuccess(from: DataFrom, data: Any?) {
                YFLog.info(TAG, "cleanRedNum success=$data")
                if (redNumType == 1) {
                    EventBus.getDefault().post(RedNumCleanedEvent())
                }
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "cleanRedNum failed=$rsp")
            }
        })
    }

    /**
     * Success goes through listener.onSuccess rather than onResult, so the listener must handle
     * both entry points.
     */
    override fun getFeedbackList(page: Int, listener: ResultCallback<List<FeedbackItem>>) {
        YFLog.info(TAG, "getFeedbackList")
        val request = PageListRequest(page)
        HttpMaster.INSTANCE.request(request, object : HttpCallback<List<FeedbackItem>>() {

            override fun onSuccess(from: DataFrom, data: List<FeedbackItem>?) {
                YFLog.info(TAG, "getFeedbackList onSuccess rsp=${data?.size}")
                listener.onSuccess(data)
            }

            override fun onFailure(from: DataFrom, errorRsp: HttpErrorRsp?) {
                YFLog.error(TAG, "getFeedbackList onFail errorRsp=$errorRsp")
                listener.onResult(null, errorRsp)
            }
        })
    }

    /**
     * Success always reports true with a null message and ignores the returned list. Failure
     * reports false with the server message, which may be null.
     */
    override fun reportFeedback(type: Int, id: Int, ext: String, callback: (Boolean, String?) -> Unit) {
        YFLog.info(TAG, "reportFeedback id=$id, ext=$ext")
        val request = ExtendedRequest(type, id, ext)
        HttpMaster.INSTANCE.request(request, object : ResponseCallback<List<FeedbackItem>>() {

            override fun onSuccess(from: DataFrom, rsp: HttpResponse<List<FeedbackItem>>?, data: List<FeedbackItem>?) {
                YFLog.info(TAG, "reportFeedback onSuccess rsp=${data?.size}")
                callback.invoke(true, null)
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.error(TAG, "reportFeedback onFail errorRsp=$rsp")
                callback.invoke(false, rsp?.message)
            }
        })
    }

    /**
     * Creates a new view on every call; nothing is cached.
     */
    override fun getGiftPanelLayout(context: Context): GiftMessageView {
        return GiftPanelLayout(context)
    }

    override fun getGiftAnimLayout(context: Context): GiftPanelView {
        return GiftAnimLayout(context)
    }

    /**
     * Fetches the report categories from ReportModel first and builds the dialog only when the
     * asynchronous result arrives.
     */
    override fun showReportListDialog(
        context: Context,
        source: String,
        targetUserId: Long,
        id: String,
        canShowDialogCallback: () -> Boolean
    ) {
        val callback = object : ResultCallback<List<ReportCategoryItemData?>?> {
            override fun onResult(data: List<ReportCategoryItemData?>?, error: HttpErrorRsp?) {
                // This check runs before both the toast and the dialog. When the caller answers
                // false, the result is dropped without any feedback to the user.
                if (!canShowDialogCallback()) {
                    return
                }
                // Any error passed with the result is not examined; null or empty data gives the
                // same failure toast.
                if (data.isNullOrEmpty()) {
                    ToastUtils2.instance.showResource(R.string.common_failed_to_load_data)
                    return
                }
                val dialog = ReportReasonDialog(context, source, targetUserId, id, data)
                dialog.show()
            }
        }

        ReportModel.Instance.getReportList(source, callback)
    }

    override fun commonReport(event: String, content: String) {
        // Intentionally does nothing.
    }

    /**
     * The resume and pause calls share one GarroRaReportModel, created the first time either of
     * them is called.
     */
    override fun garroRaReportResume(biz: Long, page: Int) {
        mGarroRaReportModel.onPageResume(biz, page)
    }

    override fun garroRaReportPause(event: Int) {
        mGarroRaReportModel.pagePause(event)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still get a single
     * instance.
     */
    private val mGarroRaReportModel by lazy {
        GarroRaReportModel()
    }

    /**
     * A null list on success becomes an empty list, so null reaches the callback only on failure.
     * Empty means no banners, and null means the request failed.
     */
    override fun getAppAdBannerList(type: Int, callback: ((List<AppBannerInfo>?) -> Unit)?) {

        val request = BannerRequest(type)
        HttpMaster.INSTANCE.request(request, object: HttpCallback<List<AppBannerInfo>?>() {
            override fun onSuccess(dataFrom: DataFrom, info: List<AppBannerInfo>?) {
                YFLog.debug(TAG, "getAppAdBannerList onSuccess rsp=$info")
                callback?.invoke(info ?: emptyList())
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.debug(TAG, "getAppAdBannerList onFail code=${rsp?.code}, msg=${rsp?.message}")
                callback?.invoke(null)
            }
        })
    }

    /**
     * Reads the current config held by AppConfigModel without making any request.
     */
    override fun getAppConfig(): DynamicConfigureData {
        return AppConfigModel.INSTANCE.config
    }
}
