/*
 * Tests the official-account paths of the message module, with one stub backend for the class. The
 * first test has the stub send the signed-in user an attachment whose data holds the card as a
 * JSON string, then opens the system message page and waits for the card's content. The second
 * posts an UpdateOfficialInfoEvent on the default EventBus once the page is up and waits for the
 * new name. The third starts the message service, has the stub push a custom notification with
 * dialog fields, and waits for the message text on a plain activity's window.
 */
package com.dalnedex.tt.message;

import static com.dalnedex.tt.message.MessageTestSupport.idleUntil;
import static com.dalnedex.tt.message.MessageTestSupport.shows;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.api.IMessageApiService;
import com.dalnedex.tt.message.official.SystemMessageActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.UserSession;
import app.event.UpdateOfficialInfoEvent;
import service.ServiceLocator;
import stubserver.BackendServer;
import stubserver.ImService;

/**
 * Official/system messages: a card the system account (10000) sends shows on the system message page, and a
 * dialog the server pushes (custom notification type 20) shows over the current screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialMessagesTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void tearDown() {
        // Clears the account so each test signs in afresh.
        UserSession.INSTANCE.setAccount(null);
    }

    @Test
    public void systemMessagePageShowsAnOfficialCard() {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000079");
        JsonObject card = new JsonObject();
        card.addProperty("title", "Welcome");
        card.addProperty("content", "Your account is ready");
        JsonObject data = new JsonObject();
        // The card is stored as a string inside data, so it is JSON-encoded twice: once here, and
        // again when attach is turned into a string.
        data.addProperty("officialMessage", card.toString());
        JsonObject attach = new JsonObject();
        attach.addProperty("type", 1105);
        attach.add("data", data);
        ImService.of(server).sendMessage("10000", me.getImAccId(), 100, "", attach.toString(), null);

        // Opens the page directly with the extras a conversation row would pass, instead of going
        // through the message tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class)
                .putExtra("official_name", "System").putExtra("official_avatar", "");
        Activity page = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().get();
        idleUntil(() -> shows(page.getWindow().getDecorView(), "Your account is ready"));
    }

    @Test
    public void officialInfoUpdateRenamesTheSystemMessagePage() {
        MessageTestSupport.signInWithIm(server, "13800000081");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class)
                .putExtra("official_name", "System").putExtra("official_avatar", "");
        Activity page = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().get();
        // The event is posted after setup has run, and it carries a name different from the System
        // extra, so a shown Service Team can only have come from the event.
        EventBus.getDefault().post(new UpdateOfficialInfoEvent("Service Team", ""));
        idleUntil(() -> shows(page.getWindow().getDecorView(), "Service Team"));
    }

    @Test
    public void serverPushedDialogShowsOverTheScreen() {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000080");
        // The message service is started before the push is sent.
        ServiceLocator.get(IMessageApiService.class).initMessageService();
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JsonObject dialog = new JsonObject();
        dialog.addProperty("title", "Notice");
        dialog.addProperty("message", "Server says hi");
        dialog.addProperty("positive", "OK");
        // These are the dialog's fields as sent: a title, a message, one positive button label,
        // and cancelable set to 1.
        dialog.addProperty("cancelable", 1);
        JsonObject content = new JsonObject();
        content.addProperty("type", 20);
        content.add("app_dialog", dialog);
        ImService.of(server).sendCustomNotification("10000", me.getImAccId(), content.toString(), false);
        // The message is looked for on the current screen's window after the notification is
        // pushed.
        idleUntil(() -> shows(screen.getWindow().getDecorView(), "Server says hi"));
    }
}
