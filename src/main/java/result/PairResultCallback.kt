package result

import cn.com.dalnedex.network.respon.HttpErrorRsp

/** A result of two values (e.g. a state and the type it was asked for) and the request's error, if any. */
interface PairResultCallback<A, B> {
    fun onResult(first: A, second: B, rsp: HttpErrorRsp?)
}
