package result

import cn.com.dalnedex.network.respon.HttpErrorRsp
import response.ApiError
import response.Result2

/** Builds the results view models publish. */
object ResultFactory {
    /** ApiResult: code 200 when the request gave no error. */
    @JvmStatic
    fun <T, E> result(data: T?, error: E?): ApiResult<T, E> = create(error == null, data, error)

    @JvmStatic
    fun <T, E> create(success: Boolean, data: T?, error: E?): ApiResult<T, E> = ApiResult(if (success) 200 else -1, data, error)

    @JvmStatic
    fun <T, E> success(data: T?, error: E?): ApiResult<T, E> = create(true, data, error)

    @JvmStatic
    fun <T, E> failure(data: T?, error: E?): ApiResult<T, E> = create(false, data, error)

    /** A done-or-failed result (Result2): Success when the flag is set, else Failure with the request's error. */
    @JvmStatic
    fun wrapFlag(success: Boolean, error: HttpErrorRsp?): Result2<HttpErrorRsp> =
        if (success) Result2.Success(null) else Result2.Failure(ApiError(error?.code ?: -1, error?.message ?: ""), error)

    /** The same from the error alone: Success when there is none. */
    @JvmStatic
    fun create(error: HttpErrorRsp?): Result2<HttpErrorRsp> = wrapFlag(error == null, error)

    @JvmStatic
    fun <K, T, E> success(key: K, data: T?, error: E?): BatchGreetResult<K, T, E> = BatchGreetResult(key, true, data, error)

    @JvmStatic
    fun <K, T, E> failure(key: K, data: T?, error: E?): BatchGreetResult<K, T, E> = BatchGreetResult(key, false, data, error)

    @JvmStatic
    fun <A, B, C> createTriplet(success: Boolean, first: A, second: B, third: C): Triplet<A, B, C> = Triplet(success, first, second, third)

    @JvmStatic
    fun <A, B, C> successTriplet(first: A, second: B, third: C): Triplet<A, B, C> = Triplet(true, first, second, third)

    @JvmStatic
    fun <A, B, C> failTriplet(first: A, second: B, third: C): Triplet<A, B, C> = Triplet(false, first, second, third)
}
