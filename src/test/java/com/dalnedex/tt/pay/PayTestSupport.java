package com.dalnedex.tt.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import account.AccountModel;
import app.account.UserSession;
import com.google.gson.Gson;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import callback.HttpCallback;
import client.ToastUtil;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.api.IPayApiService$$Proxy;
import context.ContextHolder;
import app.network.NetworkInterceptor;
import protocol.HttpProtocol;
import service.ServiceLocator;
import stubserver.BackendServer;

/** Starts the backend stand-in (plain answers), signs a user in and points HttpMaster at it. */
final class PayTestSupport {
    static BackendServer server;
    static long uid;
    static String token;

    static void start(String phone) throws Exception {
        System.setProperty("stub.plain", "true");
        server = BackendServer.start(0);
        JsonObject login = login(phone);
        token = login.get("token").getAsString();
        uid = login.getAsJsonObject("user").get("uid").getAsLong();

        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        DataStorage.INSTANCE.init(app);
        // The route tables, as the app's start-up (AppInit) registers them: pages read their extras through ARouter's injectors.
        java.lang.reflect.Method initRouter = startup.AppInit.class.getDeclaredMethod("initRouter", Application.class);
        initRouter.setAccessible(true);
        initRouter.invoke(null, app);
        // As the login page does: the user info (with its Alipay account) and the session.
        AccountModel.instance.updateUserInfoCache(new Gson().fromJson(login.get("user"), UserInfo.class), token);
        // The pay service as AppInit registers it: a fresh wallet for this user (the registry outlives a test).
        ServiceLocator.register(IPayApiService.class, new IPayApiService$$Proxy());
        HttpMaster.INSTANCE.init(app, chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()),
                new ToastUtil(server.baseUrl() + "/", () -> { }));
    }

    static void stop() {
        UserSession.INSTANCE.setAccount(null);
        // HttpMaster outlives the test class: back to the app's own set-up (AppInit's interceptor, encrypted answers).
        HttpMaster.INSTANCE.init(RuntimeEnvironment.getApplication(), new NetworkInterceptor(), new ToastUtil(server.baseUrl(), () -> { }));
        server.stop();
        System.clearProperty("stub.plain");
    }

    /** Signs a user in by SMS code, as the login page does; returns the login answer's data (user, token). */
    static JsonObject login(String phone) throws Exception {
        post("/api/smsCode", "phone=" + phone + "&type=1");
        String code = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/stub/smsCode?phone=" + phone)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        return post("/api/login", "type=sms&phone=" + phone + "&sms_code=" + code).getAsJsonObject("data");
    }

    static JsonObject post(String path, String form) throws Exception {
        return post(path, form, "");
    }

    static JsonObject post(String path, String form, String token) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").header("token", token)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** Sends one app request through HttpMaster and returns its data (fails on an error answer). */
    static <T> T send(HttpProtocol request) {
        Object[] out = new Object[2];
        HttpMaster.INSTANCE.request(request, new HttpCallback<T>() {
            @Override
            public void onSuccess(DataFrom from, T data) {
                out[0] = data;
                out[1] = Boolean.TRUE;
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                out[1] = error;
            }
        });
        idleUntil(() -> out[1] != null);
        assertTrue("request failed: " + out[1], out[1] == Boolean.TRUE);
        @SuppressWarnings("unchecked") T data = (T) out[0];
        return data;
    }

    /** Reloads the wallet, as the points home does on opening, until it holds these points. */
    static void refreshWallet(float points) {
        IPayApiService pay = ServiceLocator.get(IPayApiService.class);
        pay.updateUserCashData();
        idleUntil(() -> pay.getUserCashData(false).getPoints() == points);
    }

    /** Waits for the shown dialog that holds this text. */
    static Dialog dialogShowing(String text) {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && MeTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        return ShadowDialog.getLatestDialog();
    }

    /** True when the whole view lies inside its window, where a person can see and tap it. */
    static boolean onScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth();
    }

    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
