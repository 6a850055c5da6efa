/*
 * Covers greeting settings. Two picked pictures are uploaded and become tiles, and deleting one
 * frees its slot. The voice greetings page has the voice title. A voice row that is stopped before
 * its animation loads shows its icon and not the animation. Each test signs in through
 * MeTestSupport and starts the page from a bare host Activity with the page's companion starter.
 * It then builds the page from the intent recorded on the host's shadow and polls with TestWait
 * for the asynchronous server replies.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.me.sayhisetting.ImageSelectCallback;
import com.dalnedex.tt.me.sayhisetting.PictureAccostSettingActivity;
import com.dalnedex.tt.me.sayhisetting.TextAndSpeechAccostSettingActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.CommonDialog;
import run.TestWait;
import stubserver.BackendServer;

/**
 * The picture greeting editor (J25), opened as the greeting settings page opens it: two picked pictures
 * are uploaded and become tiles with a delete button beside the add tile; deleting one on the server
 * turns its slot into an add tile. The voice greetings page, opened as the settings page opens it, is titled as such.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureGreetingTest {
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
     * Reads the delete button's visibility on a row; the row must already be bound, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static int delVisibility(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivBtnDel).getVisibility();
    }

    @Test
    public void uploadedPictureCanBeDeleted() throws Exception {
        MeTestSupport.signIn(server, "13900001003");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        PictureAccostSettingActivity.Companion.start(settings, 0);
        PictureAccostSettingActivity page = Robolectric.buildActivity(PictureAccostSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.mRv);
        // Before any upload the list holds a single tile, the add tile.
        TestWait.until(() -> list.getAdapter().getItemCount() == 1);

        // two pictures as the picker hands them on; each is uploaded, then stored as a greeting
        for (int i = 1; i <= 2; i++) {
            // Each pass copies a real PNG from the module's drawable sources into its own cache
            // file, so the upload has an image to send. The relative path only resolves when tests
            // run from the module directory.
            File picture = new File(page.getCacheDir(), "greeting" + i + ".png");
            Files.copy(Paths.get("src/main/res/drawable-xxhdpi/me_icon_delete.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
            LocalMedia media = new LocalMedia();
            // The compressed path is the file handed on, and a width is set as a picked image
            // would carry one.
            media.setCompressPath(picture.getPath());
            media.setWidth(60);
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);
            new ImageSelectCallback(page).onResult(picked);
            // After picture i the list holds i pictures plus the add tile: 2 tiles after the first
            // pass, 3 after the second. The last tile must also be bound.
            int tiles = i + 1;
            TestWait.until(() -> list.getAdapter().getItemCount() == tiles && list.findViewHolderForAdapterPosition(tiles - 1) != null);
        }
        assertEquals(View.VISIBLE, delVisibility(list, 0));
        // Row 0 is a picture and shows its delete button; row 2 is the add tile and hides it.
        assertEquals(View.GONE, delVisibility(list, 2));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivBtnDel).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvPositiveButton.performClick();
        // The delete needs the dialog's confirmation; the slot at row 0 then turns into an add
        // tile, which hides its delete button.
        TestWait.until(() -> delVisibility(list, 0) == View.GONE);

        // the second picture, now the only one, is tapped where it stands: the preview opens on it
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The remaining picture sits at row 1 but the preview opens at position 0, so the preview
        // counts pictures and not tiles.
        assertEquals(0, shadowOf(page).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void voiceGreetingPageIsTitledVoice() {
        MeTestSupport.signIn(server, "13900001009");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        TextAndSpeechAccostSettingActivity.Companion.launcher(settings, 3, 10);
        TextAndSpeechAccostSettingActivity page = Robolectric.buildActivity(TextAndSpeechAccostSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The title view must show the voice greeting title string.
        assertEquals(page.getString(R.string.greeting_setting_voice_title),
                ((android.widget.TextView) page.findViewById(R.id.titleView)).getText().toString());
    }

    @Test
    public void voiceRowStopsAnimatingWhenStoppedBeforeTheAnimationLoads() throws Exception {
        MeTestSupport.signIn(server, "13900001010");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/api/user/setSayHiSetting").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", app.account.UserSession.INSTANCE.getToken());
        c.getOutputStream().write("type=3&content=hi.amr&dur=3".getBytes());
        // A 200 answer confirms the greeting was stored before the page opens and fetches it.
        assertEquals(200, c.getResponseCode());
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        TextAndSpeechAccostSettingActivity.Companion.launcher(settings, 3, 10);
        TextAndSpeechAccostSettingActivity page = Robolectric.buildActivity(TextAndSpeechAccostSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.mRv);
        // The row must be bound before its holder can be cast and driven.
        TestWait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        greeting.settings.VoiceViewHolder row = (greeting.settings.VoiceViewHolder) list.findViewHolderForAdapterPosition(0);

        // played and stopped again before the animation has loaded
        row.currentItem.updatePlay(true);
        // Play and stop are both queued before the main looper runs, so the animation load has not
        // finished when the stop arrives.
        row.currentItem.updatePlay(false);
        // Idling the main looper runs the queued work, so the checks below see the row's final
        // state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ivIcon).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.svgaAnim).getVisibility());
    }
}
