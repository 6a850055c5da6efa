/*
 * Helpers shared by the message tests. signInWithIm builds the user from the stub backend's
 * account, opens a session, and stores it in both UserSession and the account cache. It then
 * starts the app's IM listeners and waits until they report a login. logIn signs a separate IM
 * client in with a user's IM id and token. idleUntil is the wait loop every test uses, and find
 * walks the view tree for a shown TextView with exactly the given text.
 */
package com.dalnedex.tt.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.function.BooleanSupplier;

import account.AccountModel;
import app.account.Account;
import app.account.UserSession;
import pay.client.CallEventListeners;
import stubserver.Accounts;
import stubserver.BackendServer;

/** Test helpers of the messages part: the app signed in and logged in to IM, a second IM client, waiting, finding a text. */
final class MessageTestSupport {
    private MessageTestSupport() {
    }

    /** Signs the app in as the account of this phone and logs it in to IM through its facade. */
    static UserInfo signInWithIm(BackendServer server, String phone) {
        Accounts.Account a = server.accounts.forPhone(phone);
        UserInfo info = user(server, a);
        // The stub issues a fresh session token, and that same token goes into both the Account
        // and the user cache.
        String token = server.accounts.newSession(a);
        UserSession.INSTANCE.setAccount(new Account(info.getUid(), token, "", ""));
        AccountModel.instance.updateUserInfoCache(info, token);
        CallEventListeners.init();
        // Waits, up to idleUntil's limit, until the app's IM side reports that it is logged in.
        idleUntil(() -> CallEventListeners.INSTANCE.isImLoggedIn());
        return info;
    }

    static UserInfo user(BackendServer server, Accounts.Account a) {
        // The stub answers with JSON for the user as seen by itself, since both arguments are the
        // same account. Gson turns that JSON into the app's UserInfo.
        return new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class);
    }

    /** Logs a second IM client in as this user. */
    static void logIn(ImLink client, UserInfo user) {
        // A one-element array lets the anonymous callback set a flag that the wait loop can read.
        boolean[] in = new boolean[1];
        client.getService(AuthService.class).login(new LoginInfo(user.getImAccId(), user.getImToken()))
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<LoginInfo>() {
                    @Override public void onSuccess(LoginInfo info) { in[0] = true; }
                    // A failure leaves the flag false, so the wait below ends with a timed-out
                    // assertion rather than an error here.
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable e) { }
                });
        idleUntil(() -> in[0]);
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown TextView under root whose text is text, or null. */
    static TextView find(View root, String text) {
        // isShown also checks the ancestors, so text inside a hidden or collapsed parent counts as
        // absent.
        if (!root.isShown()) return null;
        // contentEquals compares the characters of the CharSequence, including spanned text. Only
        // a whole-text match counts, so a text that merely contains the target is skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            // The search goes depth first in child order, and the first match is returned when
            // several views show the same text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The windows on screen (the activity's, dialogs', popups'). */
    @SuppressWarnings("unchecked")
    static java.util.List<View> rootViews() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) f.get(g.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idleUntil(BooleanSupplier done) {
        // Runs up to 800 rounds. Each round drains the main looper's ready work and then sleeps 10
        // ms, giving roughly 8 seconds in all. It stops as soon as done holds, and the sleep lets
        // background network and IM threads make progress.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checks once more after the loop, so a condition first met in the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
