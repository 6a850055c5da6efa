package result

/** The outcome of a request as view models publish it: code 200 is success; data and error as the request gave them. */
open class ApiResult<T, E>(val code: Int, val data: T?, val error: E?) {
    val isSuccess: Boolean
        get() = code == 200

    val isFailure: Boolean
        get() = !isSuccess
}
