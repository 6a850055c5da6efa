/*
 * Gives a signed-in user three message cards and two call cards through the backend's admin
 * endpoint, then opens the bag page and waits for each tab to show its label and count. The call
 * tab is reached by clicking its tab button, so the second wait also covers switching pages.
 */
package com.dalnedex.tt.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dalnedex.tt.me.bag.MyBagActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;

/** The bag (J29): the free message cards the user holds show on its first tab with their count; the call tab lists the call cards. */
@RunWith(RobolectricTestRunner.class)
public class BagTest {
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
    public void heldCardsAreListed() throws Exception {
        Accounts.Account me = MeTestSupport.signIn(server, "13900001013");
        // the stand-in's admin call that hands out free cards (type 0 message, 1 call)
        for (String card : new String[]{"type=0&total=3", "type=1&total=2"}) {
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/stub/cards?uid=" + me.uid + "&" + card))
                    .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion's start only records an intent on the host under Robolectric; the bag is
        // built from that intent.
        MyBagActivity.Companion.start(host);
        MyBagActivity bag = Robolectric.buildActivity(MyBagActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View pages = bag.findViewById(R.id.vp);
        // Label and count are checked together, since the count text alone could match other
        // numbers on the page.
        TestWait.until(() -> MeTestSupport.shows(pages, "消息卡") && MeTestSupport.shows(pages, "3"));

        bag.findViewById(R.id.tabCall).performClick();
        TestWait.until(() -> MeTestSupport.shows(pages, "通话卡") && MeTestSupport.shows(pages, "2"));
    }
}
