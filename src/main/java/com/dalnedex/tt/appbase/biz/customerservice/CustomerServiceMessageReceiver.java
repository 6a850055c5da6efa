package com.dalnedex.tt.appbase.biz.customerservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.customerservice.CustomerServiceManager;

import java.util.Objects;

public final class CustomerServiceMessageReceiver
extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CustomerReceiver", "Received message:");
        // A null intent or any other action is ignored, and only "new_msg_received_action"
        // triggers an unread fetch.
        if (Objects.equals("new_msg_received_action", intent != null ? intent.getAction() : null)) {
            CustomerServiceManager.instance.fetchUnreadMessages();
        }
    }
}
