package result

/**
 * A request's outcome with a key the caller chose (the page number, the login type, ...), read back as `key`:
 * success or failure, the data and the error.
 */
class BatchGreetResult<K, T, E>(val key: K, val isSuccess: Boolean, val data: T?, val error: E?) {
    val isFailure: Boolean
        get() = !isSuccess
}
