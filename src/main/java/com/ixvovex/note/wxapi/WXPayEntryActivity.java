/*
 * Like the sign-in entry, it builds one IWXAPI from WeChatManager's app id and feeds it the launch
 * intent in onCreate and any later intent in onNewIntent, so the SDK calls onResp here. Unlike
 * that entry, it shows a layout while the answer is handled and posts every response whatever its
 * type.
 */
package com.ixvovex.note.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.pay.ThirdPayResponse;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.WxPayEntryActivityBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import share.WeChatManager;

/**
 * The page WeChat opens with its pay answer (it looks for <package>.wxapi.WXPayEntryActivity):
 * hands the answer on as a ThirdPayResponse on the EventBus and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object is created directly, and its rootView is set from an inflation with
        // no parent before setContentView shows it.
        WxPayEntryActivityBinding binding = new WxPayEntryActivityBinding();
        binding.rootView = (android.widget.RelativeLayout) getLayoutInflater().inflate(R.layout.wx_pay_entry_activity, null);
        setContentView(binding.getRoot());
        api = WXAPIFactory.createWXAPI(this, WeChatManager.getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        YFLog.INSTANCE.info("WXPayEntryActivity", "onResp errCode=" + resp.errCode);
        // No errCode check happens here; the BaseResp goes into the event as it came.
        EventBus.getDefault().post(new ThirdPayResponse(resp));
        finish();
    }
}
