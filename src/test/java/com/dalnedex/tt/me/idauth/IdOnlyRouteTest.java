/*
 * Checks that the ID check opened by route with id_only=1 sends the typed name and ID number to
 * the server and skips any further step. The test signs in, navigates by route, builds the page
 * from the started Intent, and fills both fields. After tapping next, it waits until the
 * server-side profile holds a cert record, then compares that record's ID number with the one
 * typed.
 */
package com.dalnedex.tt.me.idauth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.me.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;

/** The ID check as the route /setting/idAuth opens it with id_only=1 (its injector): name and ID number go straight to the check, no face verification. */
@RunWith(RobolectricTestRunner.class)
public class IdOnlyRouteTest {
    /**
     * One backend server for the whole class; each test signs in with its own phone number.
     */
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
    public void idOnlyRouteSendsTheIdCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned account is the server's record, so the test can read what the check stored
        // on it.
        Accounts.Account me = MeTestSupport.signIn(server, "13900000561");
        ARouter.getInstance().build("/setting/idAuth").withInt("id_only", 1).navigation(app);
        // The page is built from the Intent that the route navigation started, so it receives the
        // id_only extra.
        Intent intent = TestWait.started(app, null);
        IdCardAuthActivity page = Robolectric.buildActivity(IdCardAuthActivity.class, intent).setup().get();

        ((TextView) page.findViewById(R.id.etNameInput)).setText("Li Lei");
        ((TextView) page.findViewById(R.id.etIdInput)).setText("11010519491231002X");
        // The submission is asynchronous; nothing on the page is asserted here, only what reaches
        // the server.
        page.findViewById(R.id.tvBtnNext).performClick();
        // The cert entry appears on the profile only once the server has taken the check, so the
        // test polls for it.
        TestWait.until(() -> me.profile.has("cert"));
        assertEquals("11010519491231002X", me.profile.getAsJsonObject("cert").get("idNo").getAsString());
    }
}
