/*
 * Gives BaseRequest its Retrofit call: createCall builds the nested Api interface through
 * getService and calls its single endpoint.
 */
package com.dalnedex.tt.welfare.service

import cn.com.dalnedex.network.respon.HttpResponse
import com.dalnedex.tt.welfare.pojo.GetWelfareTaskListResp
import request.BaseRequest
import retrofit2.Call
import retrofit2.http.GET

/** The welfare centre's newcomer and daily tasks (GET /api/welfare/getTaskList). */
class WelfareTaskListRequest : BaseRequest<GetWelfareTaskListResp>() {
    interface Api {
        /**
         * A leading slash makes Retrofit resolve the path from the base URL's host root.
         */
        @GET("/api/welfare/getTaskList")
        fun getTaskList(): Call<HttpResponse<GetWelfareTaskListResp>>
    }

    override fun createCall(): Call<HttpResponse<GetWelfareTaskListResp>> = getService(Api::class.java).getTaskList()
}
