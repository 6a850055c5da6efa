/*
 * Checks the daily check-in flow across two dialogs. The test signs a user in and fetches the
 * check-in history through the user service, waiting for its callback. It then hands that history
 * to the service's dialog method on a bare FragmentActivity host. It taps the dialog's check-in
 * button and waits until the latest dialog Robolectric has seen is a CheckInResultDialog that is
 * showing. The history must be loaded first, because the dialog is built from it.
 */
package com.dalnedex.tt.user.checkin;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp;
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
import checkin.CheckInResultDialog;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import run.TestWait;
import service.ServiceLocator;
import stubserver.BackendServer;

/** The daily check-in dialogs as the Me tab shows them: the history dialog's check-in button checks in and opens the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class CheckInHistoryDialogTest {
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
    public void checkInButtonShowsTheResult() {
        // The history request below goes out as this signed-in user, so sign-in must come first.
        MeTestSupport.signIn(server, "13900001201");
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        AtomicReference<UserCheckInHistoryResp> history = new AtomicReference<>();
        // The callback may run off the test thread; the AtomicReference carries the result to the
        // polling wait.
        service.getCheckInHistory(new ResultCallback<UserCheckInHistoryResp>() {
            @Override
            public void onResult(UserCheckInHistoryResp result, HttpErrorRsp err) {
                history.set(result);
            }
        });
        // Waiting for a non-null result alone means an error answer, which leaves the result null,
        // keeps the test waiting.
        TestWait.until(() -> history.get() != null);

        // A plain FragmentActivity is enough to host the dialog; setup() brings it to the resumed
        // state before anything is shown on it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        service.showCheckInHistoryDialog(host, history.get());
        // getLatestDialog is the history dialog shown just above, so the button is looked up on
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnCheckIn).performClick();
        // The result dialog appears only after the check-in request answers, so the latest dialog
        // is polled until its type changes.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof CheckInResultDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
