/*
 * Checks the photo viewer that the user service opens for a photo list. In the first test the
 * viewer follows another account through the service, opens her photo from a bare host, and polls
 * the page for the followed label. In the second it opens my own photo and resets the picker's
 * static double-tap time. It then feeds the page a denied and then a granted media permission
 * result directly. After the denial only no start or the app settings page may follow; after the
 * grant the picker activity must start.
 */
package com.dalnedex.tt.user.photopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo;
import com.luck.picture.lib.utils.DoubleUtils;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.util2.ResourceUtils;
import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The photo viewer for the photo of a user I follow (IUserApiService.photoPreview): her profile loads and its bar shows
 * "followed". On my own photo, the picker for a new avatar opens once the media permission is granted, not when denied.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhotoActivityTest {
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
    public void anotherUsersPhotoShowsHerBottomBar() {
        Application app = RuntimeEnvironment.getApplication();
        MeTestSupport.signIn(server, "13900001101");
        Accounts.Account her = server.accounts.forPhone("13900001102");
        her.sex = 2;
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        AtomicReference<UserInfo> user = new AtomicReference<>();
        service.getUserInfoById(her.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                user.set(result);
            }
        });
        TestWait.until(() -> user.get() != null);
        AtomicReference<Integer> followed = new AtomicReference<>();
        // The follow is confirmed before the viewer opens, so the profile the page loads already
        // shows her as followed.
        service.updateRelationship(user.get(), true, (result, operate, err) -> followed.set(result));
        TestWait.until(() -> followed.get() != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One image at index 0, with her uid telling the viewer whose photo it is.
        service.photoPreview(host,
                Collections.singletonList(new ImagePreviewInfo("http://127.0.0.1/p.jpg")), 0, her.uid, null, false);
        // photoPreview starts the viewer from the host, so the started Intent is looked up with
        // that host.
        Intent open = TestWait.started(app, host);
        UserPhotoActivity page = Robolectric.buildActivity(UserPhotoActivity.class, open).setup().get();
        // The label is taken from resources, so the check follows whatever that string holds.
        String followedText = ResourceUtils.getString(R.string.user_info_relationship_followed);
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), followedText));
    }

    @Test
    public void deniedPermissionOpensNoPickerAndGrantedOneDoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account me = MeTestSupport.signIn(server, "13900001103");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.get(IUserApiService.class).photoPreview(host,
                Collections.singletonList(new ImagePreviewInfo("http://127.0.0.1/p.jpg")), 0, me.uid, null, false);
        // Passing my own uid opens the viewer on my photo, which is the case that offers a new
        // avatar.
        UserPhotoActivity page = Robolectric.buildActivity(UserPhotoActivity.class, TestWait.started(app, host)).setup().get();
        String[] perms = {"android.permission.READ_MEDIA_IMAGES"};
        // the picker ignores a start within 600 ms of its last one (a double tap); earlier tests moved that on
        Field lastStart = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastStart.setAccessible(true);
        lastStart.setLong(null, 0L);
        // Idling the main looper for 1 s after zeroing the static time puts the next picker start
        // outside its 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The permission results are handed to the page directly; no system prompt runs under
        // Robolectric.
        page.onRequestPermissionsResult(1020, perms, new int[]{PackageManager.PERMISSION_DENIED});
        // The idle lets any start posted after the denial happen before the recorded activities
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent afterDenial = shadowOf(page).getNextStartedActivity();
        // no picker; the host takes a first denial as for good, so the app's settings page may open
        assertTrue(afterDenial == null || Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(afterDenial.getAction()));

        // The grant, fed to the same page afterwards, must start the picker activity.
        page.onRequestPermissionsResult(1020, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                TestWait.started(app, page).getComponent().getClassName());
    }
}
