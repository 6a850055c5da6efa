package callback

import android.content.Context
import app.call.callback.PairCallListener
import app.login.third.ThirdLoginResponse

/** A third-party sign-in (WechatLogin): starts the platform's auth, then turns its answer into the listener's calls. */
abstract class ThirdLoginAdapter {
    abstract fun doLogin(context: Context, listener: PairCallListener)

    abstract fun onLoginResp(resp: ThirdLoginResponse)
}
