package result

/** A code/data/error result (code 200 = success): the same shape as ApiResult. */
typealias DataResult<T, E> = ApiResult<T, E>
