/*
 * Starts the app as the launcher would and follows the splash screen: the privacy-consent dialog
 * on first run, then the login screen once consent is given. Config sets no application, so the
 * manifest's own application class runs. A second test sends the face-auth link through the
 * package manager and checks that the splash finishes without showing any dialog.
 */
package com.dalnedex.tt.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalnedex.framework.core.CommonApplication;
import com.dalnedex.tt.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.PrivacyDialog;
import app.router.FaceAuthUrls;
import stubserver.BackendServer;

/**
 * The app's start: the manifest's launcher through CommonApplication; on the
 * first run the privacy-consent dialog shows, and agreeing takes a new user to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void firstRunAsksPrivacyConsentThenOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // With no application set in Config, Robolectric builds the one the manifest names, which
        // must be a CommonApplication.
        assertTrue(app instanceof CommonApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The launcher intent resolves to SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first run must open with the privacy-consent dialog.
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        ((PrivacyDialog) dialog).vb.tvAgree.performClick();
        // Idling runs the work queued by the tap before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes after starting login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void faceAuthLinkOpensTheSplashWhichTakesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(FaceAuthUrls.instance.getFaceAuthUrl()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The package manager matches the VIEW and BROWSABLE link against the manifest's intent
        // filters; SplashActivity must be the one that takes it.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull(target);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // For this link the splash finishes straight away and shows no privacy dialog.
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
