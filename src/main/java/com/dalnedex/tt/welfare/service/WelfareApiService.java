/*
 * Implements the welfare service. It subscribes itself to the default EventBus at construction,
 * attaches an ImCustomObserver to CallEventListeners under key 17 on init, and detaches both on
 * exit. A logout event removes only the observer and leaves the EventBus subscription in place, so
 * the observer stays detached until initWelfareService runs again. toWelfareActivity opens
 * WelfareActivity.
 */
package com.dalnedex.tt.welfare.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.welfare.WelfareActivity;
import com.dalnedex.tt.welfare.api.IWelfareApiService;

import pay.client.CallEventListeners;

import kotlin.jvm.internal.DefaultConstructorMarker;

import event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public final class WelfareApiService implements IWelfareApiService {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = "WelfareApiService";
    private final ImCustomObserver mImCustomObserve = new ImCustomObserver();

    public WelfareApiService() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWelfareService() {
        CallEventListeners.instance.addListener(17, this.mImCustomObserve);
        // The guard avoids a second register of the same subscriber, which EventBus rejects, while
        // still restoring the subscription after exitService.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void exitService() {
        CallEventListeners.instance.removeListener(17, this.mImCustomObserve);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every LoginEvent; only TYPE_LOGOUT changes any state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(LoginEvent event) {
        YFLog.INSTANCE.debug(TAG, "onLoginEvent " + event.getType());
        if (event.getType() == LoginEvent.TYPE_LOGOUT) {
            CallEventListeners.instance.removeListener(17, this.mImCustomObserve);
        }
    }

    @Override
    public void toWelfareActivity(Context context) {
        Intent intent = new Intent(context, WelfareActivity.class);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
