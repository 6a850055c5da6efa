package common

/** The outcome of an operation with no data (saving tags): success, or the error that stopped it. */
class OperationResult<E>(val isSuccess: Boolean, val err: E?) {
    val isFailure: Boolean
        get() = !isSuccess
}
