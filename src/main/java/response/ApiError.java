/*
 * Holds an integer error code and a message for a failed API request. Equality and hashing use
 * both fields, and the companion builds an unknown-error value from a localized string resource.
 */
package response;

import cn.com.dalnedex.network.R;

import app.protocol.ErrorCodes;

import app.util2.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * response.ApiError
 *
 * 用于保存 API 请求失败的错误信息
 *
 * 字段说明：
 * - code：错误码
 * - msg：错误描述
 *
 * 该类提供默认的未知错误生成方法
 */
public final class ApiError {

    /**
     * 错误码
     *
     * 可用于区分不同类型的错误
     */
    public int code;

    /**
     * 错误消息
     */
    public String msg;

    /**
     * 获取错误码
     */
    public final int getCode() {
        return this.code;
    }

    /**
     * 获取错误消息
     */
    public final String getMsg() {
        return this.msg;
    }

    /**
     * 构造方法
     *
     * @param code 错误码
     * @param msg 错误消息
     */
    public ApiError(int code, String msg) {
        // Throws if msg is null, before any field is set, so a newly built error always starts
        // with a non-null message.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    /**
     * 伴生对象：提供默认的未知错误
     */
    public static final class Companion {

        public Companion() {

        }

        /**
         * 带默认参数的方法：mask 第 1 位为 1 时使用默认错误码
         */
        public static ApiError createUnknownErrorDefault(Companion companion, int code, int mask, Object obj) {
            // Only bit 1 of mask matters. When it is set, the code argument is replaced by
            // ErrorCodes.DEFAULT_ERROR_CODE.
            return companion.createUnknownError((mask & 1) != 0 ? ErrorCodes.DEFAULT_ERROR_CODE : code);
        }

        /**
         * Reads the unknown-error string from resources on each call and pairs it with the given
         * code. A null resource string throws instead of producing an error with a null message.
         */
        public final ApiError createUnknownError(int code) {
            String msg = ResourceUtils.getString(R.string.str_error_unknown);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(cn.com.dalnedex.ne\u2026string.str_error_unknown)");
            return new ApiError(code, msg);
        }

    }

    /**
     * 返回错误对象的字符串表示
     */
    public String toString() {
        return "code=" + this.code + ", msg=" + this.msg;
    }

    /**
     * 计算哈希值
     */
    public int hashCode() {
        // Combines the same two fields that equals compares; for code 3 the result is 3 * 31 = 93
        // plus msg.hashCode().
        return this.code * 31 + this.msg.hashCode();
    }

    /**
     * 判断两个错误是否相同
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiError)) {
            return false;
        } else {
            ApiError it = (ApiError) other;
            if (this.code != it.code) {
                return false;
            } else {
                return Intrinsics.areEqual(this.msg, it.msg);
            }
        }
    }

    /**
     * Single shared Companion through which createUnknownError is reached.
     */
    public static final Companion companion = new Companion();
}
