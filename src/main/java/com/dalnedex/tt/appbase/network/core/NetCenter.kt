/*
 * Caches one API service per interface and wraps suspending calls into Result2 values. getService
 * is synchronized, looks the class name up in serviceCache, and asks HttpMaster to build the
 * service only on a miss. safeApiCall runs apiCall and converts its YFApiResponse through
 * toResult. IOException and HttpException are retried up to maxRetries extra times, and any other
 * exception ends the call at once as a failure.
 */
package com.dalnedex.tt.appbase.network.core

import app.protocol.ErrorCodes
import cn.com.dalnedex.network.HttpMaster
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import response.ApiError
import response.Result2
import retrofit2.HttpException
import java.io.IOException

/**
 * 统一的网络调用
 * 缓存 API Service 并统一处理请求结果
 */
object NetCenter {

    /** Most callers reach the centre as `NetCenter.instance` and create services with `create`. */
    val instance: NetCenter get() = this

    /**
     * Delegates to getService, so services from create and getService come from the same cache and
     * are the same instance.
     */
    fun <K : Any> create(serviceClass: Class<K>): K = getService(serviceClass)

    // APi Service的缓存
    private val serviceCache = HashMap<String, Any>()

    /*** 获取 API Service，不存在时创建并缓存*/
    @Synchronized
    fun <K : Any> getService(serviceClass: Class<K>): K {
        // The fully qualified class name is the key, so each interface gets exactly one service
        // object for the lifetime of the process.
        val qualifierName = serviceClass.name
        var service = serviceCache[qualifierName]
        if (service != null) {
            //获取缓存对象
            return service as K
        } else {
            //如果不存在，则创建服务并存储缓存
            service = HttpMaster.INSTANCE.createApi(serviceClass)
            serviceCache[qualifierName] = service
            return service as K
        }
    }

    /**
     *
     * 统一处理IO异常 网络请求可能性错误
     * 主要是网络异常、超时、脏数据等
     *
     * 转换API响应为Result类型 失败时最多重试 maxRetries 次
     */
    suspend fun <T> safeApiCall(
        maxRetries: Int = 0,
        apiCall: suspend () -> YFApiResponse<T>
    ): Result2<YFApiResponse<T>> = coroutineScope {
        var lastError: ApiError? = null

        // maxRetries 0 gives one attempt and 2 gives three attempts. A negative value runs no
        // attempt and falls through to the final failure.
        repeat(maxRetries + 1) { attempt ->
            try {
                return@coroutineScope apiCall().toResult()
            } catch (e: IOException) {
                // IOException 处理
                YFLog.error("NetCenter", "safeApiCall IOException", e)
                // An IO failure has no status code, so the default error code stands in for it.
                lastError = ApiError.companion.createUnknownError(ErrorCodes.DEFAULT_ERROR_CODE)
                // 仅在第一次失败后延迟再重试
                if (attempt < 1) delay(1000L)
            } catch (e: HttpException) {
                // HttpException 处理
                YFLog.error("NetCenter", "safeApiCall HttpException ${e.code()}, ${e.message()}", e)
                // The HTTP status code is kept, so callers can tell a 404 from a 500.
                lastError = ApiError.companion.createUnknownError(e.code())
                // Only attempt 0 waits, and it waits even when no retry follows. With maxRetries
                // 0, a failed call returns after about one second, while later retries run back to
                // back.
                if (attempt < 1) delay(1000L)
            } catch (e: Exception) {
                // Exception 处理
                YFLog.error("NetCenter", "safeApiCall Exception", e)
                // Any other exception, such as a parsing failure, is not retried.
                return@coroutineScope Result2.Failure(ApiError.companion.createUnknownError(ErrorCodes.DEFAULT_ERROR_CODE))
            }
        }

        // lastError stays null only if no attempt ran, so the default error code covers that case.
        Result2.Failure(lastError ?: ApiError.companion.createUnknownError(ErrorCodes.DEFAULT_ERROR_CODE))
    }

}
