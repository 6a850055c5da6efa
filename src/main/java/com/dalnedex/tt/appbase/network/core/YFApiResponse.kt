/*
 * Holds the common response envelope (code, msg, data, page, timestamp) and converts it to
 * Result2. Only code 200 counts as success.
 */
package com.dalnedex.tt.appbase.network.core

import androidx.annotation.Keep
import cn.com.dalnedex.network.respon.PageInfo
import response.ApiError
import response.Result2
import java.io.Serializable

@Keep
/**
 * 通用数据结构 适合kt的写法
 */
data class YFApiResponse<T>(
        val code: Int = 200,
        val msg: String = "",
        val data: T? = null,
        val page: PageInfo? = null,
        val timestamp: Long = System.currentTimeMillis()
) : Serializable {

    // 安全的结果转换方法
    fun toResult(): Result2<YFApiResponse<T>> {
        // A response with a non-200 code is a failure even if data is present.
        return if (code == 200) {
            Result2.Success(this)
        } else {
            // The whole response is attached to the failure, so callers can still read data and
            // page.
            Result2.Failure(ApiError(code, msg), this)
        }
    }

    // 可选：用于纯成功场景的简化版本
    fun toSuccessResult(): Result2<YFApiResponse<T>> {
        // Skips the code check and always wraps as success.
        return Result2.Success(this)
    }

}
