package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicReference;

import app.account.Account;
import app.account.UserSession;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import context.ContextHolder;
import heartbeat.CallHeartBeatManager;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The in-call heartbeat (the billing monitor of a running call): while the call's room exists and
 * the user is in it the server allows the call (1); for any other room it does not (0), which the
 * engine counts toward ending the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallHeartbeatTest {
    private BackendServer server;
    private String token;
    private Accounts.Account callee;

    @Before
    public void setUp() throws Exception {
        System.setProperty("stub.plain", "true");
        server = BackendServer.start(0);
        Accounts.Account me = server.accounts.forPhone("13800000301");
        callee = server.accounts.forPhone("13800000302");
        token = server.accounts.newSession(me);
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        UserSession.INSTANCE.setAccount(new Account(me.uid, token, "", ""));
        HttpMaster.INSTANCE.init(app, chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()),
                new ToastUtil(server.baseUrl() + "/", () -> { }));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("stub.plain");
    }

    private Integer beat(String cname) {
        AtomicReference<Integer> result = new AtomicReference<>(-1);
        CallHeartBeatManager manager = new CallHeartBeatManager();
        manager.setListener(new CallHeartBeatManager.HeartBeatListener() {
            @Override
            public void onHeartbeatResult(Integer allowCall) {
                result.set(allowCall);
            }

            @Override
            public void onServerRejected() {
            }
        });
        manager.start(callee.imAccid, 0, cname);
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == -1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        manager.stop();
        return result.get();
    }

    @Test
    public void runningCallIsAllowedAndAnUnknownRoomIsNot() throws Exception {
        HttpRequest create = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/rtc/createCall"))
                .header("Content-Type", "application/x-www-form-urlencoded").header("token", token)
                .POST(HttpRequest.BodyPublishers.ofString("type=0&toUid=" + callee.uid + "&room_source=0")).build();
        JsonObject room = JsonParser.parseString(HttpClient.newHttpClient().send(create, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(Integer.valueOf(1), beat(room.get("cname").getAsString()));
        assertEquals(Integer.valueOf(0), beat("no-such-room"));
    }
}
