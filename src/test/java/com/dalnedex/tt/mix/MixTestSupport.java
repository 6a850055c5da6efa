/*
 * Sets up and tears down what the mix tests share. It starts a stub backend in plain mode,
 * initialises the app's storage and environment, and runs AppInit's private steps for routes,
 * services and IM. It signs in a user whose token is added to every HttpMaster request. All of
 * this is kept in static fields, so start must run before any other helper and stop after each
 * test. post and get call the stub directly with java.net.http rather than through the app.
 */
package com.dalnedex.tt.mix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import account.AccountModel;
import app.account.Account;
import app.account.UserSession;
import app.env.AppEnv;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import context.ContextHolder;
import pay.client.CallEventListeners;
import startup.AppInit;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.PayBilling;

/**
 * The backend stand-in (plain answers) with a signed-in user, HttpMaster pointed at it, and the
 * app's route tables and module services registered as AppInit does at start-up.
 */
final class MixTestSupport {
    /**
     * Set by start and read by the tests and helpers. Each start replaces all three.
     */
    static BackendServer server;
    static UserInfo me;
    static String token;

    static void start(String phone) throws Exception {
        // Set before the server starts, and cleared again by stop.
        System.setProperty("stub.plain", "true");
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        DataStorage.INSTANCE.init(app);
        AppEnv.INSTANCE.init(app);
        // AppInit's set-up steps are private static methods, invoked by reflection with a null
        // receiver. If one is renamed or its parameters change, getDeclaredMethod throws and start
        // fails.
        Method initRouter = AppInit.class.getDeclaredMethod("initRouter", Application.class);
        initRouter.setAccessible(true);
        initRouter.invoke(null, app);
        Method registerServices = AppInit.class.getDeclaredMethod("registerServices");
        registerServices.setAccessible(true);
        registerServices.invoke(null);
        Method initIm = AppInit.class.getDeclaredMethod("initIm", Application.class);
        initIm.setAccessible(true);
        initIm.invoke(null, app);
        // An IM session an earlier test left (another server) must not count as logged in here.
        CallEventListeners.reset();
        // me and the token both come from the account for this phone, so the cached user and the
        // session match.
        me = user(server.accounts.forPhone(phone));
        token = server.accounts.newSession(server.accounts.forPhone(phone));
        UserSession.INSTANCE.setAccount(new Account(me.getUid(), token, "", ""));
        AccountModel.instance.updateUserInfoCache(me, token);
        // The interceptor adds the signed-in token header to each request the app sends. ToastUtil
        // gets the stub's base URL with a trailing slash and an empty callback.
        HttpMaster.INSTANCE.init(app, chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()),
                new ToastUtil(server.baseUrl() + "/", () -> { }));
    }

    static void stop() {
        // IM and the account are reset before the server stops, so the next start finds no session
        // left from this test.
        CallEventListeners.reset();
        UserSession.INSTANCE.setAccount(null);
        server.stop();
        System.clearProperty("stub.plain");
    }

    static UserInfo user(Accounts.Account a) {
        return new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class);
    }

    /** A plain form POST as the signed-in user; the answer's data. */
    static JsonObject post(String path, String form) throws Exception {
        // Sends the form body unchanged with the token header and returns the reply's data object.
        // A reply without data gives null, and a reply that is not a JSON object throws.
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").header("token", token)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("data");
    }

    /** Buys the 310-coin goods for the signed-in user; billing is marked paid as only a test may. */
    static float buyCoins() throws Exception {
        // Orders goods c30, marks the trade paid on the stub, then queries the order. The balance
        // read after that is returned.
        String tradeNo = post("/api/pay/unifiedOrder", "goods_id=c30&channel_id=2&source=mine").getAsJsonObject("data").get("tradeNo").getAsString();
        PayBilling.markPaid(server, tradeNo);
        post("/api/pay/queryOrder", "trade_no=" + tradeNo);
        return post("/api/pay/getUserCash", "").get("coin").getAsFloat();
    }

    static String get(String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            // Unlike the message helpers, idleFor also moves the looper clock on by 10 ms each
            // round, so delayed posts come due. 800 rounds give roughly 8 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
