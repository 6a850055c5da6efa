package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.me.api.IMeApiService;
import com.dalnedex.tt.me.home.MeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;
import stubserver.BackendServer;

/**
 * The Me tab (J1) as the main screen builds it: the fragment named by IMeApiService.meFragmentName(),
 * against the backend stand-in. A user signed in by phone has 3 checks left; the tip adds up the
 * ID (20) and avatar (15) rewards the server offers.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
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
    public void meTabShowsTheVerificationReward() {
        MeTestSupport.signIn(server, "13900001001");
        IMeApiService api = ServiceLocator.get(IMeApiService.class);
        assertNotNull(api);
        assertEquals(MeFragment.class.getName(), api.meFragmentName());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), api.meFragmentName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        run.TestWait.until(() -> MeTestSupport.shows(tab.requireView(), "奖励35金币"));
    }
}
