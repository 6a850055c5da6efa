package recommendapi

import cn.com.dalnedex.network.respon.HttpResponse
import recommend2.RecommendApi
import request.BaseRequest
import retrofit2.Call

/** Reports the uids shown in a recommend sub-tab: POST /api/user/statRecommendListViewRecords. */
class ReportViewRequest(private val tabId: String, private val uids: List<Long>) : BaseRequest<Any>() {
    override fun createCall(): Call<HttpResponse<Any>> =
        getService(RecommendApi::class.java).statRecommendListViewRecords(tabId, uids)
}
