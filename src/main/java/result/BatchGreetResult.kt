package result

/**
 * A request's outcome as a view model publishes it, with a tag the caller chose (LoginViewModel: the
 * login type, read back as `tag`): success or failure, the data and the error.
 */
class BatchGreetResult<T, D, E>(val tag: T, val data: D?, val error: E?, private val success: Boolean) {
    fun isSuccess(): Boolean = success

    fun isFailure(): Boolean = !success
}
