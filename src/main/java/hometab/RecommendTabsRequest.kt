/*
 * Fetches the recommend tab's sub-tab list with a request that takes no parameters.
 */
package hometab

import cn.com.dalnedex.network.respon.HttpResponse
import com.dalnedex.tt.home.api.HomeIndexTabInfo
import recommend2.RecommendApi
import request.BaseRequest
import retrofit2.Call

/** The recommend tab's sub-tabs: GET /api/user/getRecommendTabs. */
class RecommendTabsRequest : BaseRequest<List<HomeIndexTabInfo>>() {
    /**
     * Each call builds a new Retrofit Call, which can run only once.
     */
    override fun createCall(): Call<HttpResponse<List<HomeIndexTabInfo>>> =
        getService(RecommendApi::class.java).getRecommendTabs()
}
