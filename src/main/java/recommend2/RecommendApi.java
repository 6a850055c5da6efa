/*
 * Retrofit endpoints for the recommendation home page. Tab definitions are fetched by GET.
 * Form-encoded POSTs load a tab's paged recommendation list, record which users were viewed, and
 * fetch the batch greeting list by type. Each method returns an HttpResponse-wrapped Call that
 * does nothing until it is executed or enqueued.
 */
package recommend2;

import recommendapi.RecommendResponse;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.home.api.HomeIndexTabInfo;
import com.dalnedex.tt.recommend.home.multigreet.GetBatchGreetListResp;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * In statRecommendListViewRecords, Retrofit sends one uids[] form field per list element, and the
 * tab is sent as tab_id, unlike the tabId field of getRecommendList.
 */
public interface RecommendApi {

    /**
     * 查询首页tabs
     *
     * @return 接口响应
     */
    @GET("/api/user/getRecommendTabs")
    Call<HttpResponse<List<HomeIndexTabInfo>>> getRecommendTabs();

    /**
     * 获取推荐列表数据
     *
     * @param tabId    请求Tab 的 Id
     * @param page     页码
     * @param pageSize 页面大小
     * @return 接口响应
     */
    @FormUrlEncoded
    @POST("/api/user/getRecommendList")
    Call<HttpResponse<RecommendResponse>> getRecommendList(@Field("tabId") String tabId,
                                                          @Field("noSayHi") int noSayHi,
                                                          @Field("page") int page,
                                                          @Field("pageSize") int pageSize);

    /**
     * @param uids 用户id数组
     * @return 接口响应
     */
    @FormUrlEncoded
    @POST("/api/user/statRecommendListViewRecords")
    Call<HttpResponse<Object>> statRecommendListViewRecords(@Field("tab_id") String tabId, @Field("uids[]") List<Long> uids);


    /**
     * 批量打招呼列表
     *
     * @return 接口响应
     */
    @FormUrlEncoded
    @POST("/api/user/getBatchSayHiList")
    Call<HttpResponse<GetBatchGreetListResp>> getBatchSayHiList(@Field("type") int type);
}
