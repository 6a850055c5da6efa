package callback

/** Result of an IM history query: the messages (null on failure) and the error text ("" on success). */
interface MessageQueryCallback<T, E> {
    fun onResult(data: T?, error: E)
}
