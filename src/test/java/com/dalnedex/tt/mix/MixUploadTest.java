/*
 * Tests uploads that go through the app's FileLoader. One stub backend serves the class, and the
 * app's HTTP client and uploader are pointed at it before each test. The report test opens the
 * report dialog, picks a reason, fills the accusation form with two files and submits it, then
 * downloads each picture URL the stub recorded and compares the bytes. The log test reopens the
 * app's log in this test's folder, writes a line, starts the log service and IM, and asks the stub
 * to request the log. It then reads the uploaded log back. The avatar test runs the view model's
 * check and reads the reward in the result.
 */
package com.dalnedex.tt.mix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.log.XLogManager;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.me.avatarauth.AvatarAuthResult;
import com.dalnedex.tt.me.avatarauth.AvatarAuthViewModel;
import com.dalnedex.tt.mix.api.IMixApiService;
import com.dalnedex.tt.mix.other.LogService;
import com.dalnedex.tt.mix.report.AccusationActivity;
import com.dalnedex.tt.mix.report.MediaSelectCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import account.AccountModel;
import app.fileloader.UploadHelper;
import app.network.NetworkInterceptor;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import fileloader.FileLoader;
import pay.client.CallEventListeners;
import report.ReportReasonDialog;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The mix part's jobs that send files through the app's uploader (set up by the app's start): a report
 * with two pictures, the run-time log the backend asks for over IM, and the avatar check whose newcomer
 * reward the app reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MixUploadTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The app's own HTTP set-up (AppInit's, once a process) pointed at this server: earlier tests may have replaced it. */
    @Before
    public void pointTheAppAtTheServer() {
        // The app's own NetworkInterceptor is used here. FileLoader then takes the new HttpMaster
        // client, so uploads reach this server.
        HttpMaster.INSTANCE.init(RuntimeEnvironment.getApplication(), new NetworkInterceptor(), new ToastUtil(server.baseUrl(), () -> { }));
        FileLoader.instance.init(HttpMaster.INSTANCE.getHttpClient(), UploadHelper.INSTANCE.buildUploadRequest());
    }

    @After
    public void leaveIm() {
        // Resets the app's IM listeners so a login made by the log test does not carry into later
        // tests.
        CallEventListeners.reset();
    }

    private static Accounts.Account signIn(String phone) {
        Accounts.Account a = server.accounts.forPhone(phone);
        // Only the user cache is filled, not UserSession. The fresh token from the stub goes with
        // the user info.
        AccountModel.instance.updateUserInfoCache(new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class),
                server.accounts.newSession(a));
        return a;
    }

    private static byte[] get(String url) throws Exception {
        // Relative paths are resolved against the stub's base URL. Full URLs, such as those
        // recorded for uploads, are fetched as given.
        try (InputStream in = new URL(url.startsWith("http") ? url : server.baseUrl() + url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Creates a temporary file whose name starts with name and ends in .png, holding exactly
        // the given bytes.
        File f = File.createTempFile(name, ".png");
        Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void reportWithTwoPicturesSendsTheUploadedPictures() throws Exception {
        signIn("13900001601");
        long target = server.accounts.forPhone("13900001602").uid;
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceLocator.get(IMixApiService.class).showReportListDialog(profile, "user", target, "", () -> true);
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof ReportReasonDialog);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // Position 2 is the third reason. The wait lets the list lay out before its holder is
        // read.
        TestWait.until(() -> reasons.findViewHolderForAdapterPosition(2) != null);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking a reason starts the accusation form, and the form is built from the Intent that
        // was fired.
        Intent started = shadowOf(profile).getNextStartedActivity();
        AccusationActivity form = Robolectric.buildActivity(AccusationActivity.class, started).setup().get();

        // Two small arrays that differ only in their last byte, so each downloaded picture can be
        // matched to the file it came from.
        byte[][] pictures = {{(byte) 0x89, 'P', 'N', 'G', 1}, {(byte) 0x89, 'P', 'N', 'G', 2}};
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (byte[] p : pictures) {
            LocalMedia m = new LocalMedia();
            m.setCompressPath(file("report", p).getPath());
            picked.add(m);
        }
        new MediaSelectCallback(form).onResult(picked); // what the picture picker hands back
        ((EditText) form.findViewById(R.id.etContent)).setText("spam with pictures");
        form.findViewById(R.id.tvSubmit).performClick();
        // Waits until the form finishes, after which the stub is expected to hold the report.
        TestWait.until(form::isFinishing);

        JsonArray urls = JsonParser.parseString(new String(get("/stub/reports"), StandardCharsets.UTF_8)).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("pictures");
        // The stub's first recorded report must list two URLs, in the order picked, each serving
        // exactly the bytes uploaded.
        assertEquals(2, urls.size());
        assertArrayEquals(pictures[0], get(urls.get(0).getAsString()));
        assertArrayEquals(pictures[1], get(urls.get(1).getAsString()));
    }

    /**
     * XLogManager opens the log once a process, in that app's folder; the Robolectric sandbox keeps it across test
     * classes, so an app started by an earlier class leaves it writing into that test's removed folder. Open it in
     * this test's folder, where LogService looks.
     */
    private static void reopenTheLog() throws Exception {
        // Closes the appender and clears the private static logOpened flag, so initLog opens the
        // log again instead of keeping the old folder.
        XLogManager.INSTANCE.closeAppender();
        Field opened = XLogManager.class.getDeclaredField("logOpened");
        opened.setAccessible(true);
        opened.setBoolean(null, false);
        XLogManager.INSTANCE.initLog(false, true);
    }

    @Test
    public void theBackendsLogRequestUploadsTheLogAndListsIt() throws Exception {
        Accounts.Account me = signIn("13900001611");
        // External storage is marked as mounted before the log is reopened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        reopenTheLog();
        // A marker line that the uploaded log must contain.
        YFLog.INSTANCE.info("MixUploadTest", "a line for the run-time log");
        LogService.INSTANCE.onAppStart();
        CallEventListeners.init();
        TestWait.until(CallEventListeners.INSTANCE::isImLoggedIn);

        // The stub's askLog endpoint must answer true for this user's uid.
        assertEquals("true", new String(get("/stub/askLog?uid=" + me.uid), StandardCharsets.UTF_8));
        IMixApiService mix = ServiceLocator.get(IMixApiService.class);
        // One entry in the log response list means an upload has been recorded with a URL to
        // fetch.
        TestWait.until(() -> mix.getLogRespList().size() == 1);
        String log = new String(get(mix.getLogRespList().get(0).getUrl()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("a line for the run-time log"));
    }

    @Test
    public void avatarCheckAnswersTheNewcomerRewardTheAppShows() throws Exception {
        signIn("13900001621");
        AvatarAuthViewModel vm = new AvatarAuthViewModel();
        vm.startAvatarAuth(file("avatar", new byte[]{(byte) 0x89, 'P', 'N', 'G', 3}).getPath());
        TestWait.until(() -> vm.getAuthResult().getValue() != null);
        AvatarAuthResult result = vm.getAuthResult().getValue();
        assertTrue(result.result);
        // The reward text is compared exactly as the stub sends it.
        assertEquals("金币+15", result.rewardTaskCompleteNotify.getReward());
    }
}
