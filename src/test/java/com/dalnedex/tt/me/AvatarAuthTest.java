/*
 * Checks avatar verification without a camera: a signed-in user's page is built, a PNG copied from
 * the app's resources is used as the selfie, and the view model's startAvatarAuth is called
 * directly. The page must open the result page, which must show the success string, and the
 * backend's record for the account must show the avatar as verified.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dalnedex.tt.me.avatarauth.AvatarAuthActivity;
import com.dalnedex.tt.me.avatarauth.AvatarAuthResultActivity;
import com.dalnedex.tt.me.avatarauth.AvatarAuthViewModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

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

/** Avatar verification (J15): the selfie the camera hands on is uploaded and submitted; the result page reports success and the account is verified. */
@RunWith(RobolectricTestRunner.class)
public class AvatarAuthTest {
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
    public void selfieVerifiesTheAvatar() throws Exception {
        Accounts.Account me = MeTestSupport.signIn(server, "13900001015");
        Application app = RuntimeEnvironment.getApplication();
        AvatarAuthActivity page = Robolectric.buildActivity(AvatarAuthActivity.class).setup().get();
        File selfie = new File(page.getCacheDir(), "selfie.png");
        // Any real PNG file is enough for the upload; the path is resolved from the module
        // directory tests run in.
        Files.copy(Paths.get("src/main/res/drawable-xxhdpi/me_icon_delete.png"), selfie.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Calling the view model is the step the camera would trigger, so capture is skipped.
        new ViewModelProvider(page).get(AvatarAuthViewModel.class).startAvatarAuth(selfie.getPath());

        Intent next = TestWait.started(app, page);
        assertEquals(AvatarAuthResultActivity.class.getName(), next.getComponent().getClassName());
        AvatarAuthResultActivity result = Robolectric.buildActivity(AvatarAuthResultActivity.class, next).setup().get();
        TestWait.until(() -> MeTestSupport.shows(result.getWindow().getDecorView(), result.getString(R.string.avatar_auth_result_success)));
        // Read from the backend's own account record, so it checks the server was told, not just
        // the screen.
        assertEquals(1, me.profile.get("avatarAuth").getAsInt());
    }
}
