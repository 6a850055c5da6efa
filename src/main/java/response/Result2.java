/*
 * Wraps the outcome of an operation as either a Success carrying data or a Failure carrying an
 * ApiError plus optional data; the sealed hierarchy permits only these two. Callers test isSuccess
 * or isFailure, then read getData, getErr or getErrorMessage, and a Failure can be converted into
 * an HttpErrorRsp. The shared value field is left out of both subclasses' equals, hashCode and
 * toString.
 */
package response;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * response.Result2 - 泛型结果类
 *
 * 说明：
 * - 用于封装成功或失败结果
 */
public abstract sealed class Result2<T> permits Result2.Success, Result2.Failure {

    /**
     * 存放额外数据（可选）
     */
    public Object value;

    /**
     * 获取值
     */
    public final Object getValue() {
        return this.value;
    }

    /**
     * 设置值
     */
    public final void setValue(Object value) {
        this.value = value;
    }

    /**
     * 是否是失败结果
     */
    public final boolean isFailure() {
        // Because only Success and Failure are permitted, exactly one of isFailure and isSuccess
        // is true for any instance.
        return this instanceof response.Result2.Failure;
    }

    /**
     * 是否是成功结果
     */
    public final boolean isSuccess() {
        return this instanceof response.Result2.Success;
    }

    /**
     * 获取错误信息（若是失败结果）
     * @return 错误消息或 null
     */
    public final String getErrorMessage() {
        // A Success always yields null here; a Failure yields its err's msg.
        if (this instanceof response.Result2.Failure) {
            return ((Failure<?>) this).getErr().getMsg();
        }
        return null;
    }

    /**
     * 成功结果
     *
     * 包含泛型数据
     */
    public static final class Success<T> extends response.Result2<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        @NotNull
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        public int hashCode() {
            // A null data hashes to 0, in step with equals, which treats two null data values as
            // equal through Intrinsics.areEqual.
            return this.data == null ? 0 : this.data.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                // The instanceof check ignores T, so Success values with different type arguments
                // compare equal when their data does.
                Success that = (Success) other;
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    /**
     * 失败结果
     *
     * 包含错误对象和可选数据
     */
    public static final class Failure<T> extends response.Result2<T> {
        public final ApiError err;
        public final T data;

        public Failure(@NotNull ApiError err) {
            // Shorthand for a Failure with no data.
            this(err, null);
        }

        public Failure(@NotNull ApiError err, T data) {
            Intrinsics.checkNotNullParameter(err, "err");
            this.err = err;
            this.data = data;
        }

        /**
         * 带默认参数的构造方法：mask 第 2 位为 1 时 data 取 null
         */
        public Failure(ApiError err, Object data, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 of mask matters: mask 2 or 3 drops data to null, while mask 0 or 1 keeps
            // it.
            this(err, (T) ((mask & 2) != 0 ? null : data));
        }

        public final ApiError getErr() {
            return this.err;
        }

        public final T getData() {
            return this.data;
        }

        @NotNull
        public final HttpErrorRsp toHttpErrorRsp() {
            // Copies code, msg and data directly into the response object.
            return new HttpErrorRsp(this.err.getCode(), this.err.getMsg(), this.data);
        }

        @NotNull
        public String toString() {
            // Prints with the prefix Error( rather than the class name.
            return "Error(err=" + this.err + ", data=" + this.data + ")";
        }

        public int hashCode() {
            int errHash = this.err.hashCode();
            // The result is err's hash times 31 plus data's hash, with 0 for null data; an err
            // hashing to 5 with null data gives 155.
            return errHash * 31 + (this.data == null ? 0 : this.data.hashCode());
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Failure)) {
                return false;
            } else {
                Failure that = (Failure) other;
                // Compares err first and only then data, both through the null-tolerant
                // Intrinsics.areEqual.
                return !Intrinsics.areEqual(this.err, that.err) ? false : Intrinsics.areEqual(this.data, that.data);
            }
        }
    }
}
