/*
 * Drives the profile edit page through hometown, photo and voice intro edits and checks each
 * result in the stub server's account profile JSON. Each test signs in a fresh account and opens
 * the page through the user service with open(). Where no real picker or recorder can run, the
 * test seeds the state itself. It calls the photo picker's result listener with temporary files,
 * and it puts a cached recording in place before opening the page. The photo test also resets the
 * picker's static double-tap timestamp and moves the clock on. Without that, a tap made by an
 * earlier test could cause this tap to be ignored.
 */
package com.dalnedex.tt.user.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;
import com.dalnedex.tt.user.dialog.sincere.AudioRecordDialogFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import user.profile.UserSincereCache;

/**
 * Edit my profile as the app opens it (IUserApiService.toUserInfoEditActivity): the hometown row opens the
 * province/city picker, and its OK saves the hometown on the server; back on the page the row shows it. Photos
 * picked in the photo grid and a recorded voice intro go up through the uploader and are stored on the server.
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

    /**
     * Opens the page through the service's own entry point so it gets the same Intent the app
     * builds. It returns the resumed controller so a test can drive the lifecycle later.
     */
    private static ActivityController<UserInfoEditActivity> open() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.get(IUserApiService.class).toUserInfoEditActivity(app);
        Intent open = TestWait.started(app, null);
        return Robolectric.buildActivity(UserInfoEditActivity.class, open).setup();
    }

    /** A file as the picker or the recorder leaves it on the device. */
    private static String file(String suffix) throws IOException {
        // Each call makes a new temporary file, so two picks give two distinct paths.
        File f = File.createTempFile("picked", suffix);
        // The content starts with the PNG signature bytes followed by a few filler bytes; it is
        // not a complete image.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return f.getPath();
    }

    /**
     * Returns null until the recorder dialog fragment has been added, which lets the wait below
     * poll it.
     */
    private static Fragment recorder(UserInfoEditActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AudioRecordDialogFragment).findFirst().orElse(null);
    }

    @Test
    public void hometownPickedIsSaved() {
        Accounts.Account me = MeTestSupport.signIn(server, "13900000601");
        ActivityController<UserInfoEditActivity> controller = open();
        UserInfoEditActivity page = controller.get();

        // The picker is shown as a tagged DialogFragment some time after the tap, hence the wait
        // on its tag before it is cast.
        page.findViewById(R.id.vHometown).performClick();
        TestWait.until(() -> page.getSupportFragmentManager().findFragmentByTag("AddressPicker") != null);
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AddressPicker");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        assertNotNull(dialog);
        // OK is pressed without touching the wheels, so whatever the picker has preselected is
        // saved; the wait below expects that to be the province value it checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The save is checked on the stub account's profile JSON itself, and has() guards get()
        // against a missing field.
        TestWait.until(() -> me.profile.has("province") && "北京".equals(me.profile.get("province").getAsString()));
        // A pause and resume gives the page a resume pass after the save, before the row is
        // checked for the province and city text.
        controller.pause().resume();
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "北京 北京"));
    }

    @Test
    public void twoPickedPhotosAreUploadedAndStored() throws Exception {
        Accounts.Account me = MeTestSupport.signIn(server, "13900000602");
        UserInfoEditActivity page = open().get();
        RecyclerView grid = page.findViewById(R.id.mRv);
        // Position 2 is the cell tapped below, and RecyclerView has no holder for it until it has
        // been laid out.
        TestWait.until(() -> grid.findViewHolderForAdapterPosition(2) != null);
        // the picker takes taps within 0.6 s of its last tap for double taps; that time is static, so an
        // earlier class's tap may stand later than this class's clock
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroing the static field removes any tap time left over from earlier tests in the same
        // JVM.
        last.setLong(null, 0L);
        // Moving the clock 1 s past that puts this tap outside the 0.6 s window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(file(".png"));
            picked.add(media);
        }
        // No real picker activity runs here, so the listener held in the picker's shared config is
        // called directly with two files, as a user's choice would be.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Two picked files must end as exactly two stored pictures, so a duplicate or lost upload
        // fails the wait.
        TestWait.until(() -> me.profile.has("pictures") && me.profile.getAsJsonArray("pictures").size() == 2);
    }

    @Test
    public void recordedVoiceIntroIsUploadedAndStored() throws IOException {
        Accounts.Account me = MeTestSupport.signIn(server, "13900000603");
        // Seeds a cached 7000 ms recording before the page opens, so the recorder has something
        // ready to send.
        UserSincereCache.INSTANCE.saveCache(file(".amr"), 7000);
        UserInfoEditActivity page = open().get();

        page.findViewById(R.id.vSincere).performClick();
        // The fragment is added before its view exists, so both are awaited before findViewById is
        // used.
        TestWait.until(() -> recorder(page) != null && recorder(page).getView() != null);
        View done = recorder(page).getView().findViewById(R.id.audio_record_action_done);
        // The done action must be visible, as with a recording in hand, before it is tapped.
        assertTrue(done.isShown());
        done.performClick();
        TestWait.until(() -> me.profile.has("audioSincere"));
        // The cached 7000 ms arrives on the server as 7, so the duration is stored in whole
        // seconds.
        assertEquals(7, me.profile.get("audioSincereDuration").getAsInt());
    }
}
