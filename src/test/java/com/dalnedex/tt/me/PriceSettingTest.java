/*
 * Checks that the video-call price row offers the server's prices on a wheel and that saving one
 * shows it on the page. The page opens through its ARouter route and is built from the intent
 * TestWait.started returns. A tap on the row shows a dialog; `wheel` digs the NumberPicker out of
 * the dialog's view tree. OK saves the choice, and the test waits for the new price text.
 */
package com.dalnedex.tt.me;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.pricesetting.PriceSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import run.TestWait;
import stubserver.BackendServer;

/** Price setting (J26, route /setting/priceSetting): the video-call row's wheel offers the server's prices; the chosen one is saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class PriceSettingTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * A depth-first search that returns the first NumberPicker under v, or null. The loop's
     * instanceof check stops at once for views that are not groups.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void videoCallPriceIsSaved() {
        MeTestSupport.signIn(server, "13900001009");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/priceSetting").navigation(app);
        PriceSettingActivity page = Robolectric.buildActivity(PriceSettingActivity.class, TestWait.started(app, null)).setup().get();
        // "免费" appearing means the page's prices have loaded from the server, so the row can be
        // opened.
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "免费"));

        page.findViewById(R.id.vItemVideoCallPrice).performClick();
        // The picker dialog appears asynchronously, so the test waits until it exists and is
        // showing before reading its wheel.
        TestWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        View content = picker.getWindow().getDecorView();
        wheel(content).setValue(3); // 0 免费, 1 30金币, 2 50金币, 3 80金币
        content.findViewById(R.id.tvBtnOK).performClick();
        // The page must show the saved price, so the save has gone through to the server.
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "80金币"));
    }
}
