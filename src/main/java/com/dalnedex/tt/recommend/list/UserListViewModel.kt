/*
 * Backs a paged list of recommended users and the extras shown with it. List pages are requested
 * through HttpMaster, and a per-request callback writes each result into LiveData, together with
 * the current page and the last refresh time that the throttled refresh reads. The recommend tab's
 * first page also pulls a discount card, which in turn refreshes the free video ticket count;
 * banners and greeting results are exposed the same way. Viewed user ids are deduplicated and
 * queued, then reported when ten are pending, on an IM dialogue, or three seconds after onPause
 * unless onResume cancels it. setListTypeAndTab supplies the viewType given to items and the tabId
 * sent with view reports, while list requests use the tabId passed to each call.
 */
package com.dalnedex.tt.recommend.list

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback2.ResultCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.home.api.RecommendData
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.user.api.IUserApiService
import callback.HttpCallback
import kotlinx.coroutines.launch
import recommendapi.ListRequest
import page.PageResult
import recommendapi.RecommendResponse
import recommendapi.ReportViewRequest
import app.recommend.RecommendHelper
import service.ServiceLocator

class UserListViewModel : ViewModel() {

    private val userRepoLazy: UserRepositories by lazy { UserRepositories() }
    val userRepositories: UserRepositories
        get() = userRepoLazy

    // 推荐页
    private val recommendPageData = MutableLiveData<PageResult>()
    val recommendPage: LiveData<PageResult> = recommendPageData

    // 优惠卡
    private val discountData = MutableLiveData<RecommendData>()
    val discountCard: LiveData<RecommendData> = discountData

    // 轮播图
    private val bannerData = MutableLiveData<List<AppBannerInfo>>()
    val banners: LiveData<List<AppBannerInfo>> = bannerData

    // 免费视频券数量
    val freeVideoTicketNumData = MutableLiveData<Int>()

    // 打招呼结果
    private val greetSuccessData = MutableLiveData<RecommendData>()
    val greetSuccess: LiveData<RecommendData> = greetSuccessData
    private val greetErrorData = MutableLiveData<HttpErrorRsp>()
    val greetError: LiveData<HttpErrorRsp> = greetErrorData

    private var listType = 0
    private var currentPage = 0
    private var tabId = ""
    private var lastRefreshTime = 0L

    companion object {
        private const val TAG = "UserListViewModel"
    }

    fun refreshIfExpired(tabId: String) {
        val sl = ServiceLocator.get(IMixApiService::class.java)
        // The configured period is in seconds, defaulting to 5 * 60, and is scaled to
        // milliseconds, so the default gives 300000 ms.
        val loopTime = 1000 * (sl?.appConfig?.recommendListRefreshPeriod ?: 5 * 60)
        val now = System.currentTimeMillis()
        // lastRefreshTime starts at 0, so the first call always refreshes. Only a successful
        // page-1 response moves it, so a failed refresh leaves the next call free to retry.
        if (now - lastRefreshTime < loopTime) {
            YFLog.debug(TAG, "距离上一次更新小于指定周期${loopTime}，不更新")
            return
        }
        YFLog.debug(TAG, "距离上一次更新大于指定周期${loopTime}，执行更新更新")
        refreshRecommendList(tabId)
    }

    fun setListTypeAndTab(listType: Int, tabId: String) {
        this.listType = listType
        this.tabId = tabId
    }

    fun refreshRecommendList(tabId: String) {
        requestRecommendList(tabId, 1)
    }

    fun loadNextPage(tabId: String) {
        // currentPage changes only on a successful response, so after page 1 loads this asks for
        // page 2, and a failed page is simply requested again.
        requestRecommendList(tabId, currentPage + 1)
    }

    fun fetchFreeVideoTicketNum() {
        viewModelScope.launch {
            val r = userRepositories.getUserExtraCashInfo()
            if (r != null) {
                // Items built before this value arrives are marked with videoCallFree false.
                freeVideoTicketNumData.value = r.freeCallNum
            }
        }
    }

    /**
     * One shared callback for every view report; both outcomes are only logged.
     */
    object ReportViewUidCallback : HttpCallback<Any>() {
        override fun onSuccess(from: DataFrom?, d: Any?) {
            YFLog.info(TAG, "doReportViewUidList success $d")
        }

        override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
            YFLog.error(TAG, "doReportViewUidList failed=$rsp")
        }
    }

    fun reportViewUids() {
        // The queue is copied and cleared before sending, so ids recorded during the request join
        // the next batch. Failed ids are not re-queued, and reportedViewUids still holds them, so
        // each uid is sent at most once per ViewModel.
        val sendUids = pendingViewUids.toList()
        pendingViewUids.clear()
        YFLog.info(TAG, "doReportViewUidList list=$sendUids")
        if (sendUids.isEmpty()) {
            return
        }
        val r = ReportViewRequest(tabId, sendUids)
        HttpMaster.INSTANCE.request(r, ReportViewUidCallback)
    }

    /**
     * Keeping one Runnable instance lets onResume cancel exactly the task that onPause posted.
     */
    private val reportTask = Runnable { reportViewUids() }

    fun onPause() {
        YFLog.info(TAG, "onPause")
        YFTaskExecutor.instance.runOnMainDelay(reportTask, 3000)
    }

    fun onResume() {
        YFLog.info(TAG, "onResume")
        YFTaskExecutor.instance.cancelOnMain(reportTask)
    }

    /**
     * An id already in reportedViewUids is skipped. For example, with 9 pending, one new id makes
     * 10 and triggers an immediate report on the calling thread, as does any call with imDialogue
     * true.
     */
    fun recordViewUids(imDialogue: Boolean, viewList: List<Long>) {
        viewList.forEach {
            // 已经在 list 中
            if (reportedViewUids.containsKey(it)) {
                return@forEach
            }
            pendingViewUids.add(it)
            reportedViewUids[it] = true
        }
        YFLog.debugInDebugBuild(TAG, "reportViewUid cache size=${pendingViewUids.size}, list=$pendingViewUids")
        if (pendingViewUids.size < 10 && !imDialogue) {
            return
        }
        // 直接执行上报任务
        reportTask.run()
    }

    fun loadBanners() {
        val service = ServiceLocator.get(IMixApiService::class.java)
        service?.getAppAdBannerList(0) {
            // A null result is ignored, so the previous banners stay on screen.
            it?.let { bannerData.value = it }
        }
    }

    private fun requestRecommendList(tabId: String, page: Int) {
        val type = RecommendHelper.INSTANCE.resolveTabId(tabId)
        YFLog.info(TAG, "getRecommendList tabId=$tabId, filter=$type, nextPage=$page")
        val r = ListRequest(tabId, type, page)
        // The callback carries its own page number, so each response reports the page it was asked
        // for.
        HttpMaster.INSTANCE.request(r, RecommendListCallback(tabId, this, page))
    }

    private class RecommendListCallback(
        private val tabId: String,
        private val model: UserListViewModel,
        private val page: Int,
    ) : HttpCallback<RecommendResponse>() {
        override fun onSuccess(from: DataFrom?, d: RecommendResponse?) {
            YFLog.info(TAG, "getRecommendList success tabId=$tabId, page=$page, size=${d?.list?.size}")
            model.currentPage = page
            if (page == 1) {
                model.lastRefreshTime = System.currentTimeMillis()
            }
            // The value is set directly, which LiveData allows only on the main thread.
            model.recommendPageData.value = PageResult(
                page = page,
                data = d?.list
                    ?.map {
                        // Inside apply, it still refers to the user info from map, so the free
                        // flag is written onto that user object, not onto the RecommendData.
                        RecommendData(
                            userInfo = it,
                            viewType = model.listType,
                        ).apply {
                            // 设置视频聊免费标记
                            it.videoCallFree = (model.freeVideoTicketNumData.value ?: 0) > 0
                        }
                    }
                    ?.toList(),
            )
            // 拉取优惠卡只有推荐会需要，并且是读取第一页的时候
            if (page == 1 && tabId == "recommend") {
                model.fetchDiscountModel()
            }
        }

        override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
            YFLog.info(TAG, "getRecommendList failed tabId=$tabId, $rsp")
            // On failure, null data is emitted with the requested page, so observers can tell
            // which page failed.
            model.recommendPageData.value = PageResult(page = page, data = null)
        }
    }

    fun fetchDiscountModel() {
        // The discount card is fetched as its own list, using the tab name with type 0 and page 0.
        val r = ListRequest("discount_card", 0, 0)
        HttpMaster.INSTANCE.request(
            r,
            object : HttpCallback<RecommendResponse>() {
                override fun onSuccess(from: DataFrom?, d: RecommendResponse?) {
                    YFLog.info(TAG, "getDiscountModel success size=${d?.list?.size}")
                    // An empty or missing list emits nothing, so discountData keeps its earlier
                    // value.
                    if (d?.list.isNullOrEmpty()) {
                        return
                    }
                    val list = d?.list?.map { RecommendData(it, viewType = 1) }
                    // All discount users are wrapped into one item of viewType 4, each inner entry
                    // having viewType 1.
                    discountData.value = RecommendData(discountVideoCallList = list, viewType = 4)
                    fetchFreeVideoTicketNum()
                }

                override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
                    YFLog.info(TAG, "getDiscountModel failed")
                }
            },
        )
    }

    /**
     * Returns false when the item has no baseUserInfo or the user service is unavailable, and
     * otherwise whatever checkCanGreet returns. The greeting's outcome arrives later through
     * greetSuccess or greetError.
     */
    fun greetUser(activity: Activity, recommendData: RecommendData): Boolean {
        val greetResultCallback = object : ResultCallback<Boolean> {
            override fun onResult(
                success: Boolean,
                rsp: HttpErrorRsp?,
            ) {
                handleGreetResult(success, rsp)
            }

            private fun handleGreetResult(success: Boolean, rsp: HttpErrorRsp?) {
                if (success) {
                    greetSuccessData.value = recommendData
                } else {
                    greetErrorData.value = rsp
                }
            }
        }
        val uInfo = recommendData.baseUserInfo ?: return false
        return ServiceLocator.get(IUserApiService::class.java)
            ?.checkCanGreet(activity, uInfo.uid, uInfo.imAccId, uInfo, "home_greet", true, greetResultCallback)
            ?: false
    }

    /**
     * Used only as a set of ids already queued, and never cleared, so an id is queued once per
     * ViewModel.
     */
    private var reportedViewUids = mutableMapOf<Long, Boolean>()
    private val pendingViewUids = mutableListOf<Long>()
}
