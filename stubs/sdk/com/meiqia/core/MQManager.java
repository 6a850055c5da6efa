/* Stand-in for the Meiqia customer-service SDK (com.meiqia), which no registry here serves: a plain stand-in support service. */
package com.meiqia.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnClientInfoCallback;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.ArrayList;
import java.util.Map;

/** The support service client: client info is accepted and there are never unread messages. */
public class MQManager {
    private static MQManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void setClientInfo(Map<String, String> clientInfo, OnClientInfoCallback callback) {
        main.post(callback::onSuccess);
    }

    public void getUnreadMessages(String customizedId, OnGetMessageListCallback callback) {
        main.post(() -> callback.onSuccess(new ArrayList<>()));
    }

    /** Starts polling for messages; the stand-in has nothing to poll. */
    public void openMeiqiaService() {
    }

    public void closeMeiqiaService() {
    }
}
