package share

import com.dalnedex.tt.pay.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import context.ContextHolder

/**
 * The app's WeChat registration: its app id (the wx_app_id string) and whether the WeChat app is
 * installed on this device.
 */
object WeChatManager {
    @JvmStatic
    val appId: String
        get() = ContextHolder.getContext().getString(R.string.wx_app_id)

    @JvmStatic
    fun isWeChatInstalled(): Boolean =
        WXAPIFactory.createWXAPI(ContextHolder.getContext(), appId, true).isWXAppInstalled
}
