package dispatch

import app.oss.OssTokenTask
import callback.ConfirmCallback
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.base.oss.OssHelper
import com.dalnedex.tt.base.oss.pojo.GetOssTokenResp
import com.dalnedex.tt.base.thread.YFTaskExecutor
import cn.com.dalnedex.network.HttpMaster

/**
 * The check before a media upload (moment post, order complaint): answers true when the OSS upload
 * credentials are ready, fetching them from the backend first (GET /api/common/stsToken) when there
 * are none or they expire; false when they cannot be had. The answer comes on the main thread.
 */
object CallbackDispatcher {

    /** Kotlin form (OrderDetailActivity). */
    @JvmStatic
    fun request(callback: (Boolean) -> Unit) {
        if (OssHelper.hasValidToken()) {
            callback(true)
            return
        }
        HttpMaster.INSTANCE.request(OssTokenTask(), object : HttpCallback<GetOssTokenResp>() {
            override fun onSuccess(from: DataFrom?, data: GetOssTokenResp?) {
                if (data != null) OssHelper.setTokenResp(data)
                answer(callback, OssHelper.hasValidToken())
            }

            override fun onFailure(from: DataFrom?, error: HttpErrorRsp?) {
                answer(callback, false)
            }
        })
    }

    /** Java form (MomentPostViewModel): the answer goes to ConfirmCallback.onResult. */
    @JvmStatic
    fun dispatch(callback: ConfirmCallback) {
        request { callback.onResult(it) }
    }

    private fun answer(callback: (Boolean) -> Unit, ok: Boolean) {
        YFTaskExecutor.instance.runOnMain { callback(ok) }
    }
}
