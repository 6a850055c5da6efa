// Stand-in for the NetEase IM SDK (not the real SDK): the entry point. init makes the app's client (an ImLink)
// and, given a LoginInfo, logs it in; getService hands out that client's services. The IM service
// is the backend stand-in: its base URL is setServer(url), else the system property
// backend.baseUrl (set by BackendServer.start), else stub.server.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
    private static volatile ImLink client = new ImLink();
    private static volatile String server;
    private static volatile boolean notify = true;

    private NIMClient() {
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        client.logout();
        ImLink link = new ImLink();
        client = link;
        if (info != null) {
            link.login(info);
        }
        link.initDone();
    }

    public static <T> T getService(Class<T> type) {
        return client.getService(type);
    }

    /** The stand-in shows no status-bar notifications; the switch is only kept. */
    public static void toggleNotification(boolean on) {
        notify = on;
    }

    /** The app's client. */
    public static ImLink client() {
        return client;
    }

    public static void setServer(String url) {
        server = url;
    }

    public static String server() {
        String s = server != null ? server : System.getProperty("backend.baseUrl", System.getProperty("stub.server"));
        return s == null || s.isEmpty() ? null : s.replaceAll("/+$", "");
    }
}
