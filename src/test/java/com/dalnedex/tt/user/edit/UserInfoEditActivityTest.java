package com.dalnedex.tt.user.edit;

import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Edit my profile as the app opens it (IUserApiService.toUserInfoEditActivity): the hometown row opens the
 * province/city picker, and its OK saves the hometown on the server; back on the page the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditActivityTest {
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
    public void hometownPickedIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account me = MeTestSupport.signIn(server, "13900000601");
        ServiceLocator.get(IUserApiService.class).toUserInfoEditActivity(app);
        Intent open = TestWait.started(app, null);
        ActivityController<UserInfoEditActivity> controller = Robolectric.buildActivity(UserInfoEditActivity.class, open).setup();
        UserInfoEditActivity page = controller.get();

        page.findViewById(R.id.vHometown).performClick();
        TestWait.until(() -> page.getSupportFragmentManager().findFragmentByTag("AddressPicker") != null);
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AddressPicker");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestWait.until(() -> me.profile.has("province") && "北京".equals(me.profile.get("province").getAsString()));
        controller.pause().resume();
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "北京 北京"));
    }
}
