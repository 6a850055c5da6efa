/*
 * Builds the video feed tab the way the main screen does, inside a bare FragmentActivity, against
 * a local stub backend. The fragment class name comes from the IVideoApiService found through
 * ServiceLocator. The host's FragmentFactory instantiates it, and it is committed synchronously
 * into android.R.id.content. Each test seeds stub accounts, signs in, then polls the view tree
 * with shows() until the expected text appears. The first test goes on to check the adapter's
 * resolved URL and the call button.
 */
package com.example.video_show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.video_show.adapter.VideoAdapter;
import com.example.video_show_api.IVideoApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dalnedex.tt.call.CallTestSupport;
import com.dalnedex.tt.call.create.NewCallActivity;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The video feed tab (V1) as the main screen builds it: the fragment named by IVideoApiService.videoFragmentName()
 * loads the first page of /api/video/list and shows each user's video page with its nickname; its video URL is resolved,
 * and the page's call button calls that user.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowTabTest {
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
    public void videoTabShowsTheFeed() {
        Accounts.Account peer = server.accounts.forPhone("13900008002");
        peer.nickname = "video peer";
        peer.sex = 2;
        peer.lastHeartbeat = System.currentTimeMillis(); // online: the video call button shows
        // The first test relies on this peer's video_url, and the empty-feed test removes
        // video_url from every account.
        peer.profile.addProperty("video_url", server.baseUrl() + "/files/peer.mp4");
        Accounts.Account me = server.accounts.forPhone("13900008001");
        me.sex = 1;
        CallTestSupport.signIn(server, me);

        IVideoApiService api = ServiceLocator.get(IVideoApiService.class);
        assertNotNull(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory().instantiate(host.getClassLoader(), api.videoFragmentName());
        // commitNow attaches the fragment before it returns, so requireView() below does not
        // throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        TestWait.until(() -> shows(tab.requireView(), "video peer"));
        // V2: the item's video is resolved (/api/video/getPlayUrl) to a playable cache or proxy URL
        VideoAdapter adapter = (VideoAdapter) ((RecyclerView) tab.requireView().findViewById(com.dalnedex.tt.video.show.R.id.rv)).getAdapter();
        // Waits on the first adapter item; a null and an empty cache URL both count as not yet
        // resolved.
        TestWait.until(() -> adapter.getData().get(0).getInfo().getCacheUrl() != null && !adapter.getData().get(0).getInfo().getCacheUrl().isEmpty());

        // the page's video call button calls the user
        View call = tab.requireView().findViewById(com.dalnedex.tt.video.show.R.id.llCallVideo);
        // isShown alone can pass for a zero-size view, so width and height are checked too before
        // the click.
        assertTrue("the call button is shown with a size", call.isShown() && call.getWidth() > 0 && call.getHeight() > 0);
        call.performClick();
        // TestWait.started returns the Intent started from the host, and its component must be the
        // new-call screen.
        Intent started = TestWait.started(RuntimeEnvironment.getApplication(), host);
        assertEquals(NewCallActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anEmptyFeedShowsTheEmptyStatus() {
        // Accounts live on the class-wide server, so clearing video_url on all of them also undoes
        // whatever the other test seeded if it ran first.
        for (Accounts.Account a : server.accounts.all()) {
            a.profile.remove("video_url");
        }
        CallTestSupport.signIn(server, server.accounts.forPhone("13900008003"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory().instantiate(host.getClassLoader(), ServiceLocator.get(IVideoApiService.class).videoFragmentName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        String empty = tab.getString(com.dalnedex.tt.video.show.R.string.page_status_empty);
        TestWait.until(() -> shows(tab.requireView(), empty));
    }

    /**
     * Recursive depth-first check of whether any TextView in the tree shows exactly this text.
     * contentEquals compares the characters of any CharSequence, spanned text included.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
