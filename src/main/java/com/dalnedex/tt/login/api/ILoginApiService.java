package com.dalnedex.tt.login.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import callback.RequestCallback2;

import app.account2.SmsCodeResult;

/**
 * 账号对外服务
 */
@Keep
public interface ILoginApiService {

    // 退出登录界面跳转类型
    int LOGOUT_JOIN = 0;
    // 设置密码界面跳转类型
    int SETTING_SET_JOIN = 1;
    // 重置密码界面跳转类型
    int SETTING_RESET_JOIN = 2;
    // 登录界面跳转类型
    int LOGIN_JOIN = 3;

    /**
     * 获取服务伴生对象
     */
    ILoginApiService.Companion Companion = ILoginApiService.Companion.INSTANCE;

    /**
     * 打开登录界面
     * @param context 上下文
     * @param agree 是否同意服务条款
     * @param kick 踢下线标记
     */
    void login(@NonNull Context context, boolean agree, boolean kick);

    /**
     * 获取短信验证码
     * @param phone 手机号
     */
    void getSmsCode(@NonNull String phone);

    /**
     * 校验是否设置密码
     * @param phone 手机号码
     * @param listener 回调
     */
    void checkHasPwd(@Nullable String phone, @NonNull RequestCallback2<SmsCodeResult, HttpErrorRsp> listener);

    /**
     * 忘记密码
     * @param pwd 密码
     * @param rePwd 确认密码
     * @param mobile 手机号码
     * @param smsCode 验证码
     * @param listener 回调
     */
    void forgotPwd(@NonNull String pwd, @NonNull String rePwd,
                   @Nullable String mobile, @Nullable String smsCode, @NonNull RequestCallback2<Boolean, HttpErrorRsp> listener);

    /**
     * 重置密码
     * @param pwd 密码
     * @param rePwd 确认密码
     * @param mobile 手机号码
     * @param smsCode 验证码
     * @param listener 回调
     */
    void resetPwd(@NonNull String pwd, @NonNull String rePwd,
                  @Nullable String mobile, @Nullable String smsCode, @NonNull RequestCallback2<Boolean, HttpErrorRsp> listener);

    /**
     * 设置密码
     * @param pwd 密码
     * @param rePwd 确认密码
     * @param listener 回调
     */
    void setPwd(@NonNull String pwd, @NonNull String rePwd, @NonNull RequestCallback2<Boolean, HttpErrorRsp> listener);


    /**
     * 密码设置
     * @param activity activity
     * @param joinType 界面跳转类型
     */
    void passwordSetting(@NonNull Activity activity, int joinType);

    // 伴生对象
   final class Companion {

        /**
         * The private constructor keeps INSTANCE the only Companion.
         */
        private Companion() {}

        public static final ILoginApiService.Companion INSTANCE = new ILoginApiService.Companion();
    }

    // 默认值函数
    final class DefaultArgs {
        /**
         * The bit mask picks which arguments take their default. Bit 2 sets agree to false and bit 4
         * sets kick to false. context has no default. Example: mask = 6 calls login(context, false,
         * false).
         */
        public static void loginDefault(ILoginApiService service, Context context, boolean agree, boolean kick, int mask, Object obj) {
            // A non-null obj is refused outright rather than ignored.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
            }
            if ((mask & 2) != 0) {
                agree = false;
            }
            if ((mask & 4) != 0) {
                kick = false;
            }
            service.login(context, agree, kick);
        }

        /**
         * Bit 1 of mask replaces phone with null, and the callback is always passed through as given.
         * Example: mask = 1 calls checkHasPwd(null, listener).
         */
        public static void checkHasPwdDefault(ILoginApiService service, String phone, RequestCallback2 listener, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkHasPwd");
            }
            if ((mask & 1) != 0) {
                phone = null;
            }
            service.checkHasPwd(phone, listener);
        }

    }

}
