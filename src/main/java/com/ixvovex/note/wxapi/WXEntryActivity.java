/*
 * onCreate and onNewIntent both pass the incoming intent to one IWXAPI built with WeChatManager's
 * app id, and the SDK then calls onReq or onResp on this activity. Requests are dropped. Every
 * response is logged, and the page finishes after any response.
 */
package com.ixvovex.note.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.login.third.ThirdLoginResponse;

import com.dalnedex.tt.base.log.YFLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import share.WeChatManager;

/**
 * The page WeChat opens with its answers (it looks for <package>.wxapi.WXEntryActivity): a sign-in answer
 * goes on as a ThirdLoginResponse on the EventBus (LoginActivity, PhoneLoginActivity), then the page closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatManager.getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer when the activity is reused
        // instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        YFLog.INSTANCE.info("WXEntryActivity", "onResp type=" + resp.getType() + ", errCode=" + resp.errCode);
        // A response that is not a SendAuth one reaches no subscriber; it is only logged.
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new ThirdLoginResponse((SendAuth.Resp) resp));
        }
        finish();
    }
}
