/*
 * Runs face verification with the check done over plain HTTP. The test registers an installed
 * package, fills name and ID, and taps next, which must open a browser page carrying a url extra.
 * It then loads that page, pulls out the ticket field and posts it back until the check reports a
 * pass. Pausing and resuming the page, then advancing the clock two seconds, lets the page look
 * the account up again; the test waits for the page to finish and reads the verified name from
 * AccountModel.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.dalnedex.tt.me.idauth.IdCardAuthActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import account.AccountModel;
import run.TestWait;
import stubserver.BackendServer;

/**
 * Face verification (J13, route /setting/idAuth): the check's page opens in the in-app browser; once the
 * person passes it there, coming back to the app finds the account verified and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthTest {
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
    public void passedFaceCheckVerifiesTheAccount() throws Exception {
        MeTestSupport.signIn(server, "13900001014");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // The package is registered as installed before the page is built.
        shadowOf(app.getPackageManager()).installPackage(alipay);
        ActivityController<IdCardAuthActivity> controller = Robolectric.buildActivity(IdCardAuthActivity.class).setup();
        IdCardAuthActivity page = controller.get();
        ((EditText) page.findViewById(R.id.etNameInput)).setText("李四");
        ((EditText) page.findViewById(R.id.etIdInput)).setText("110101199202021234");
        page.findViewById(R.id.tvBtnNext).performClick();
        Intent web = TestWait.started(app, page);
        // The check's address comes from the started page's extras, so the test follows whatever
        // URL the backend handed out.
        String url = web.getExtras().getString("url");

        // the person on the check's page: opens it, starts the check
        HttpClient http = HttpClient.newHttpClient();
        String html = http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
        // Takes the value of the hidden ticket input; if the pattern doesn't match, replaceAll
        // returns the whole HTML unchanged and the post that follows sends that instead.
        String ticket = html.replaceAll("(?s).*name=\"ticket\" value=\"([^\"]+)\".*", "$1");
        String done = http.send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("ticket=" + ticket)).build(), HttpResponse.BodyHandlers.ofString()).body();
        assertEquals(true, done.contains("核验通过"));

        // Pause then resume is what coming back from the browser looks like to the page.
        controller.pause().resume();
        // the page looks the account up again two seconds after coming back
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestWait.until(page::isFinishing);
        // The name comes back through the refreshed account info, which shows the lookup reached
        // the app's cached user.
        assertEquals("李四", AccountModel.instance.getUserInfo().getIdAuthCert().getName());
    }
}
