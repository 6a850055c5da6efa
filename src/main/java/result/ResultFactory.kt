package result

/** Builds the results view models publish. */
object ResultFactory {
    @JvmField
    val instance: ResultFactory = this

    /** ApiResult: code 200 when the request gave no error. */
    @JvmStatic
    fun <T, E> result(data: T?, error: E?): ApiResult<T, E> = ApiResult(if (error == null) 200 else -1, data, error)

    @JvmStatic
    fun <T, D, E> success(tag: T, data: D?, error: E?): BatchGreetResult<T, D, E> = BatchGreetResult(tag, data, error, true)

    @JvmStatic
    fun <T, D, E> failure(tag: T, data: D?, error: E?): BatchGreetResult<T, D, E> = BatchGreetResult(tag, data, error, false)

    fun <E> success(error: E?): ResultState<E> = ResultState(true, error)

    fun <E> failure(error: E?): ResultState<E> = ResultState(false, error)
}
