package recommendapi

import cn.com.dalnedex.network.respon.HttpResponse
import recommend2.RecommendApi
import request.BaseRequest
import retrofit2.Call

/** A recommend sub-tab's user list page; type is the list filter (noSayHi: 1 = only users that can still be greeted). */
class ListRequest(private val tabId: String, private val type: Int, private val page: Int) : BaseRequest<RecommendResponse>() {
    override fun createCall(): Call<HttpResponse<RecommendResponse>> =
        getService(RecommendApi::class.java).getRecommendList(tabId, type, page, PAGE_SIZE)

    companion object {
        const val PAGE_SIZE = 20
    }
}
