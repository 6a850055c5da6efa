/* Stand-in for the Meiqia customer-service SDK (com.meiqia), which no registry here serves: a plain stand-in support service. */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {
    /** Initialisation always succeeds, with a new client id for this run. */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        String clientId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(clientId));
    }
}
