package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.me.sayhisetting.PictureAccostSettingActivity;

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
 * The picture greeting editor (J25), opened as the greeting settings page opens it: an uploaded picture
 * becomes a tile with a delete button beside the add tile; deleting it on the server turns its slot into
 * an add tile.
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

    private static int delVisibility(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivBtnDel).getVisibility();
    }

    @Test
    public void uploadedPictureCanBeDeleted() {
        MeTestSupport.signIn(server, "13900001003");
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        PictureAccostSettingActivity.Companion.start(settings, 0);
        PictureAccostSettingActivity page = Robolectric.buildActivity(PictureAccostSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.mRv);
        TestWait.until(() -> list.getAdapter().getItemCount() == 1);

        // what the upload's success hands on: the picture's URL as a type-2 greeting
        PictureAccostSettingActivity.Companion.obtainViewModel(page).addSayHiSettingItem(2, "http://127.0.0.1:1/p.jpg", 0, 100, 0);
        TestWait.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, delVisibility(list, 0));
        assertEquals(View.GONE, delVisibility(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivBtnDel).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvPositiveButton.performClick();
        TestWait.until(() -> delVisibility(list, 0) == View.GONE);
    }
}
