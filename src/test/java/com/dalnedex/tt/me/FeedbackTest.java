/*
 * Opens the feedback page by its route for a signed-in user, checks that submit stays off for
 * whitespace-only text, then fills in a message and phone number, submits, and waits for the page
 * to finish. Finishing is the only sign of success the test checks.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.feedback.FeedbackActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.TestWait;
import stubserver.BackendServer;

/** Feedback (J9, route /setting/feedback): submit stays off for blank text; a text with a phone is sent and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
    public void feedbackIsSent() {
        MeTestSupport.signIn(server, "13900001007");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/feedback").navigation(app);
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, TestWait.started(app, null)).setup().get();
        TextView submit = page.findViewById(R.id.tvBtnSubmit);
        ((EditText) page.findViewById(R.id.etContentInput)).setText("   ");
        // Three spaces count as blank, so the check must trim rather than just test for empty
        // text.
        assertFalse(submit.isEnabled());

        ((EditText) page.findViewById(R.id.etContentInput)).setText("通话时没有声音");
        ((EditText) page.findViewById(R.id.etPhoneInput)).setText("13900001007");
        // The click sends the feedback to the test backend; the page closes only after that
        // request completes, so the wait below polls.
        submit.performClick();
        TestWait.until(page::isFinishing);
    }
}
