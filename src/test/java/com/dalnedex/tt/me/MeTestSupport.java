package com.dalnedex.tt.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.BackendServer;

/** Test helpers of the Me and user parts: a signed-in account on the backend stand-in, finding a shown text (waiting: run.TestWait). */
public final class MeTestSupport {
    private MeTestSupport() {
    }

    /** Signs the app in as a new account of this phone (AccountModel keeps the user and the session token). */
    public static Accounts.Account signIn(BackendServer server, String phone) {
        Accounts.Account a = server.accounts.forPhone(phone);
        a.nickname = "me" + phone.substring(phone.length() - 3);
        a.sex = 1;
        a.age = 25;
        // the app's own HTTP set-up, pointed at this server (an earlier test class may have pointed it elsewhere)
        com.dalnedex.tt.call.CallTestSupport.signIn(server, a);
        return a;
    }

    /** The text of the app's last toast (ToastUtils' own layout), or null. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.dalnedex.tt.base.util.R.id.toast_text_tv)).getText().toString();
    }

    /** True when a TextView under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The TextView under root that shows exactly this text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
