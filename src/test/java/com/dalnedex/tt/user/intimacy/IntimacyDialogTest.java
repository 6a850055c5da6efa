/*
 * Checks the intimacy dialog that the user service shows for a user. The test signs in, fetches
 * another account's profile through the service, and passes that UserInfo and a bare
 * FragmentActivity host to the dialog method. It waits until the left progress label holds a level
 * number from the server, then taps close and waits for the dialog to stop showing. The profile
 * fetch must finish before the dialog is shown, because the dialog is built from it.
 */
package com.dalnedex.tt.user.intimacy;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The intimacy level dialog as the chat's top bar opens it (IUserApiService.showIntimacyDialog): it binds the
 * server's levels with the current one, and only then its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class IntimacyDialogTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void levelsFromTheServerAreShown() {
        MeTestSupport.signIn(server, "13900001301");
        Accounts.Account her = server.accounts.forPhone("13900001302");
        her.sex = 2;
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        AtomicReference<UserInfo> user = new AtomicReference<>();
        service.getUserInfoById(her.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                user.set(result);
            }
        });
        // The dialog is built from this UserInfo, so a null result would leave nothing to show.
        TestWait.until(() -> user.get() != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        service.showIntimacyDialog(user.get(), host);
        // The dialog is read once, straight after it is shown, and the same instance is used for
        // every check below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pattern matches digits only, so the wait ends once a level number has been bound
        // into the label, not while it is empty or holds other text.
        TestWait.until(() -> ((android.widget.TextView) dialog.findViewById(R.id.tv_progress_left)).getText().toString().matches("\\d+"));
        dialog.findViewById(R.id.tvClose).performClick();
        // Closing is asynchronous, so isShowing is polled rather than checked once after the tap.
        TestWait.until(() -> !dialog.isShowing());
    }
}
