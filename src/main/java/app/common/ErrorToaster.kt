package app.common

import androidx.annotation.StringRes
import cn.com.dalnedex.network.respon.HttpErrorRsp
import toast.ToastUtils2

/** Shows a request's error as a toast: the server's message, else the given string (none when 0). */
object ErrorToaster {
    @JvmStatic
    @JvmOverloads
    fun showError(error: HttpErrorRsp?, @StringRes defaultRes: Int = 0) {
        val message = error?.message
        if (!message.isNullOrEmpty()) {
            ToastUtils2.instance.showText(message)
        } else if (defaultRes != 0) {
            ToastUtils2.instance.showResource(defaultRes)
        }
    }
}
