package recommend2;

import feed.RecommendListResp;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.home.api.HomeIndexTabInfo;
import com.dalnedex.tt.recommend.home.multigreet.GetBatchGreetListResp;

import java.util.List;

import lr.b_2;

import nr.c_2;
import nr.e_2;
import nr.f_2;
import nr.o_2;

/**
 * Paths and form keys must match the server exactly. statRecommendListViewRecords uses snake-case
 * tab_id and the uids[] key for the list, unlike the camelCase keys elsewhere.
 */
public interface RecommendApi {

    /**
     * 查询首页tabs
     *
     * @return 接口响应
     */
    @f_2("/api/user/getRecommendTabs")
    b_2<HttpResponse<List<HomeIndexTabInfo>>> getRecommendTabs();

    /**
     * 获取推荐列表数据
     *
     * @param tabId    请求Tab 的 Id
     * @param page     页码
     * @param pageSize 页面大小
     * @return 接口响应
     */
    @e_2
    @o_2("/api/user/getRecommendList")
    b_2<HttpResponse<RecommendListResp>> getRecommendList(@c_2("tabId") String tabId,
                                                          @c_2("noSayHi") int noSayHi,
                                                          @c_2("page") int page,
                                                          @c_2("pageSize") int pageSize);

    /**
     * @param uids 用户id数组
     * @return 接口响应
     */
    @e_2
    @o_2("/api/user/statRecommendListViewRecords")
    b_2<HttpResponse<Object>> statRecommendListViewRecords(@c_2("tab_id") String tabId, @c_2("uids[]") List<Long> uids);


    /**
     * 批量打招呼列表
     *
     * @return 接口响应
     */
    @e_2
    @o_2("/api/user/getBatchSayHiList")
    b_2<HttpResponse<GetBatchGreetListResp>> getBatchSayHiList(@c_2("type") int type);
}
