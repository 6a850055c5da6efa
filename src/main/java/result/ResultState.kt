package result

/** Whether a request that returns nothing to show succeeded, and its error when it failed (UserRegisterVM). */
class ResultState<E>(private val success: Boolean, private val error: E?) {
    fun isSuccess(): Boolean = success

    fun getError(): E? = error
}
