/*
 * Checks the invite data download: a signed-in user's file is fetched, named after the shown date,
 * and offered to other apps. The page is opened through its ARouter route, then built from the
 * intent that TestWait.started returns. The download button leads asynchronously to a
 * CommonDialog. Its listener exposes the saved path, and its positive button starts a chooser that
 * carries the file.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.invite.download.InviteInfoDownloadActivity;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.dialog2.CommonDialog;
import run.TestWait;
import stubserver.BackendServer;

/** The invite data download (J22): the day's file is fetched, kept under the extension of its URL, and handed on to share. */
@RunWith(RobolectricTestRunner.class)
public class InviteDownloadTest {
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
    public void downloadedDataIsShared() {
        MeTestSupport.signIn(server, "13900001016");
        // a phone's shared storage, where the app keeps its files
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // Navigating from the application context only records the start; the next line builds the
        // activity from it.
        ARouter.getInstance().build("/setting/inviteInfoDownload").navigation(app);
        InviteInfoDownloadActivity page = Robolectric.buildActivity(InviteInfoDownloadActivity.class, TestWait.started(app, null)).setup().get();
        // The date shown on the page is the middle of the expected file name, for example "data-"
        // + date + ".csv".
        String date = ((TextView) page.findViewById(R.id.tvDate)).getText().toString();
        page.findViewById(R.id.btnDownloadData).performClick();
        // The download finishes off the main flow, so the test waits until the latest dialog is a
        // CommonDialog and is actually showing.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's listener is the page's own share listener, and it exposes the path where
        // the file was saved.
        String path = ((InviteInfoDownloadActivity.ShareFileDialogListener) ((CommonDialog) ShadowDialog.getLatestDialog()).listener).getFilePath();
        assertEquals("data-" + date + ".csv", new File(path).getName());

        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvPositiveButton.performClick();
        // The chooser wraps the real share intent, so the file's Uri is read from EXTRA_STREAM of
        // the nested EXTRA_INTENT.
        Intent chooser = TestWait.started(app, page);
        Uri file = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri string is the failure message, so a wrong extension shows the whole Uri.
        assertTrue(file.toString(), file.getLastPathSegment().endsWith(".csv"));
    }
}
