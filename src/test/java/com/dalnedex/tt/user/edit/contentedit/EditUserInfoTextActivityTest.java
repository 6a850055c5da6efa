/*
 * Checks that a remark name typed in the single-field editor is stored on the server for the user
 * it names, and that the page then finishes. The class runs under a plain Application, so the test
 * sets up the context, storage, environment and HTTP client itself, pointing the client at the
 * stub server. It then caches the signed-in user's profile and session directly. The page is built
 * from a hand-made Intent carrying the edit type, configuration and target uid. After text is
 * typed and the save label is clicked, the main looper is pumped until the page finishes, and the
 * remark is read back from the stub account.
 */
package com.dalnedex.tt.user.edit.contentedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.TextEditConfigure;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import account.AccountModel;
import app.env.AppEnv;
import app.network.NetworkInterceptor;
import app.util2.ResourceUtils;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import context.ContextHolder;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The single-field text editor as the profile menu opens it for a remark name (EditUserInfoTextActivity.start with
 * "remark_name"): the saved remark is kept on the server for that user, and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditUserInfoTextActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals the
     * given string, or null if none does. contentEquals compares the characters of any
     * CharSequence, so styled text matches too.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void remarkNameIsSavedForThatUser() throws InterruptedException {
        // @Config replaces the app's own Application class, so nothing the app sets up at start
        // has run. The calls below do that work by hand, in this order, before any request is
        // made.
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        DataStorage.INSTANCE.init(app);
        AppEnv.INSTANCE.init(app);
        // The stub server's base URL goes in here, so the page's requests reach it.
        HttpMaster.INSTANCE.init(app, new NetworkInterceptor(), new ToastUtil(server.baseUrl(), () -> { }));
        Accounts.Account me = server.accounts.forPhone("13900000401");
        Accounts.Account her = server.accounts.forPhone("13900000402");
        // My profile as the server builds it, parsed into UserInfo and cached with a fresh
        // session, so requests from the page go out as me.
        UserInfo info = new Gson().fromJson(server.accounts.userInfo(me, me), UserInfo.class);
        AccountModel.instance.updateUserInfoCache(info, server.accounts.newSession(me));

        // The extras are read by the page: the edit type chooses the remark flow and key_userid
        // names the user the remark is for.
        Intent intent = new Intent(app, EditUserInfoTextActivity.class)
                .putExtra("key_edit_type", "remark_name")
                .putExtra("key_configure", new TextEditConfigure("Remark", "Remark", "", 0, 16))
                .putExtra("key_userid", her.uid);
        EditUserInfoTextActivity page = Robolectric.buildActivity(EditUserInfoTextActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.etContentInput)).setText("Lucky");
        // The save control is found by its label from resources rather than by id, so a change of
        // that string changes what this lookup finds.
        TextView save = find(page.getWindow().getDecorView(), ResourceUtils.getString(R.string.user_info_content_save));
        assertNotNull(save);
        save.performClick();

        // Polls up to 1000 times with 10 ms sleeps, about 10 s. The sleep lets the network answer,
        // and idle() runs what it posted to the main thread. The loop stops as soon as the page
        // finishes.
        for (int i = 0; i < 1000 && !page.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.isFinishing());
        // The remark is kept on my account, keyed by her uid, not on hers.
        assertEquals("Lucky", me.remarks.get(her.uid));
    }
}
