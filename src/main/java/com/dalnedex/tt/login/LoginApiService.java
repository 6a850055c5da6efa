package com.dalnedex.tt.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.login.api.ILoginApiService;
import com.dalnedex.tt.login.pwdsetting.PwdSettingActivity;

import callback.RequestCallback2;

import app.account2.ChangePwdRequest;
import app.account2.GetPwdStatusRequest;
import app.account2.ResetPwdRequest;
import app.account2.SetPwdRequest;
import app.account2.SmsCodeResult;

/**
 * 对外服务实现
 */
@Keep
public final class LoginApiService implements ILoginApiService {

    /**
     * 打开登录界面
     * @param context 上下文
     */
    @Override
    public void login(@NonNull Context context, boolean agree, boolean kick) {
        // Opens LoginActivity with the two flags as extras; nothing is returned and no result is
        // awaited here.
        Intent intent = new Intent(context, LoginActivity.class);
        // A non-Activity context, such as the application, has no task to join, so Android refuses
        // the start unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The keys are plain literals, so whatever reads them must spell "key_agree" and
        // "key_kick" exactly.
        intent.putExtra("key_agree", agree);
        intent.putExtra("key_kick", kick);
        context.startActivity(intent);
    }

    /**
     * 获取短信验证码（空实现）
     * @param phone 手机号
     */
    @Override
    public void getSmsCode(@NonNull String phone) {
    }

    /**
     * 校验是否设置密码
     * @param phone 手机号码
     * @param listener 回调
     */
    @Override
    public void checkHasPwd(@Nullable String phone, @NonNull RequestCallback2<SmsCodeResult, HttpErrorRsp> listener) {
        // phone may be null and goes into the request unchanged; the listener hears back only
        // through CheckHasPwdCallback.
        GetPwdStatusRequest req = new GetPwdStatusRequest(phone);
        HttpMaster.INSTANCE.request(req, new CheckHasPwdCallback(listener));
    }

    /**
     * 忘记密码
     * @param pwd 密码
     * @param rePwd 确认密码
     * @param mobile 手机号
     * @param smsCode   验证码
     * @param listener 回调
     */
    @Override
    public void forgotPwd(@NonNull String pwd, @NonNull String rePwd,
                          @Nullable String mobile, @Nullable String smsCode,
                          @NonNull RequestCallback2<Boolean, HttpErrorRsp> listener) {
        // pwd and rePwd are sent as given; nothing here compares them or checks mobile and
        // smsCode.
        ChangePwdRequest req = new ChangePwdRequest(pwd, rePwd, smsCode, mobile);
        HttpMaster.INSTANCE.request(req, new ForgotPwdCallback(listener));
    }

    /**
     * 重置密码
     * @param pwd 密码
     * @param rePwd 确认密码
     * @param mobile 手机号
     * @param smsCode 验证码
     * @param listener 回调
     */
    @Override
    public void resetPwd(@NonNull String pwd, @NonNull String rePwd, @Nullable String mobile,
                         @Nullable String smsCode, @NonNull RequestCallback2<Boolean, HttpErrorRsp> listener) {
        ResetPwdRequest req = new ResetPwdRequest(pwd, rePwd, mobile, smsCode);
        HttpMaster.INSTANCE.request(req, new ResetPwdCallback(listener));
    }

    /**
     * 设置密码
     * @param pwd 密码
     * @param rePwd 确认密码
     * @param listener 回调
     */
    @Override
    public void setPwd(@NonNull String pwd, @NonNull String rePwd, @NonNull RequestCallback2<Boolean, HttpErrorRsp> listener) {
        SetPwdRequest req = new SetPwdRequest(pwd, rePwd);
        HttpMaster.INSTANCE.request(req, new SetPwdCallback(listener));
    }

    /**
     * 密码设置
     * @param activity activity
     * @param joinType 界面跳转类型
     */
    @Override
    public void passwordSetting(@NonNull Activity activity, int joinType) {
        // joinType is passed on unchecked; the *_JOIN constants in ILoginApiService are the values
        // 0 to 3.
        PwdSettingActivity.Companion.start(activity, joinType, null);
    }
}
