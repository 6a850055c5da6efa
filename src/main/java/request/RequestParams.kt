package request

import app.user.model.UserApi
import cn.com.dalnedex.network.respon.HttpResponse
import retrofit2.Call

/** Submits a WeChat ID for review: the `wechat` field of UserApi.updateUserInfo for user accid. */
class RequestParams(val accid: Long, val wechat: String) : BaseRequest<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun createCall(): Call<HttpResponse<Any>> =
        getService(UserApi::class.java).updateUserInfo(accid, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, wechat, null) as Call<HttpResponse<Any>>
}
