/*
 * Drives the chat screen as a user would and checks what each action produces, with a second IM
 * client, peerClient, acting as the other person. Each test calls openChat first. openChat signs
 * in, registers the peer's receive observer, logs the peer in and opens ChatActivity from the
 * Intent that toChat starts. The test then taps views found through action, say or row. Results
 * are read from what the peer receives, from started Intents, dialogs and window contents, or from
 * the backend server's admin paths through stub. Asynchronous work is awaited with idleUntil, and
 * tearDown resets the IM server address, the peer login and the session so each test starts clean.
 */
package com.dalnedex.tt.message;

import static com.dalnedex.tt.message.MessageTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo;
import com.dalnedex.tt.appbase.video.player.VideoPlayerActivity;
import com.dalnedex.tt.appbase.video.player.pojo.VideoFile;
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData;
import com.dalnedex.tt.call.create.NewCallActivity;
import com.dalnedex.tt.message.api.IMessageApiService;
import com.dalnedex.tt.message.chat.ChatActivity;
import com.dalnedex.tt.message.chat.ChatViewModel;
import com.dalnedex.tt.user.info.UserInfoActivity;
import com.dalnedex.tt.user.intimacy.IntimacyDialog;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import app.account.UserSession;
import app.cache.CacheTypes;
import app.fileloader.UploadHelper;
import app.session.ChatRuntime;
import callmanager.CallEngineManager;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.ImService;

/**
 * The chat screen's actions: the input bar's photo, camera, gift and call buttons, the chat menu, recall, the
 * intimacy dialog, the unsupported and greeting cards, the call feedback and the taps in the message list (avatars, a failed
 * message's mark, pictures, videos, link cards), each from the screen as a person uses it, with a
 * second IM client as the other user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    /**
     * Shared by all tests in the class; each test uses its own pair of phone numbers so accounts
     * do not collide.
     */
    private static BackendServer server;
    /**
     * A second IM client logged in as the peer, so messages can be received from the app and sent
     * back into it.
     */
    private final ImLink peerClient = new ImLink();
    /**
     * Every message the peer client receives, appended by the observer that openChat registers;
     * tests poll it for delivery.
     */
    private final List<IMMessage> peerGot = new ArrayList<>();
    private UserInfo me;
    private Accounts.Account peerAccount;
    /**
     * The controller is kept so a test can drive the chat through pause, stop and destroy.
     */
    private ActivityController<ChatActivity> page;
    private ChatActivity chat;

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
        NIMClient.setServer(null);
        peerClient.getService(AuthService.class).logout();
        // Without clearing the session, the next test's sign-in would start from this test's
        // account.
        UserSession.INSTANCE.setAccount(null);
    }

    /** Signs in as phone, logs the peer in to IM and opens the chat with it as IMessageApiService.toChat does. */
    private void openChat(String phone, String peerPhone) {
        Application app = RuntimeEnvironment.getApplication();
        // the picker takes taps within 0.6 s of its last tap (a static time, an earlier test's) for double taps
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Resetting the static time to zero means the first tap of this test is always taken,
            // whatever an earlier test left behind.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Moving the clock ahead by one second puts the current time more than 0.6 s past the
        // zeroed last tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        me = MessageTestSupport.signInWithIm(server, phone);
        peerAccount = server.accounts.forPhone(peerPhone);
        peerAccount.sex = 2;
        UserInfo peer = MessageTestSupport.user(server, peerAccount);
        // The observer is registered before the peer logs in, so no message delivered at login is
        // missed.
        peerClient.getService(MsgServiceObserve.class).observeReceiveMessage(peerGot::addAll, true);
        MessageTestSupport.logIn(peerClient, peer);
        ServiceLocator.get(IMessageApiService.class).toChat(app, peer.getUid(), peer.getImAccId(), peer, peer.getAvatar());
        // toChat only starts an Intent; Robolectric has to build the activity from it for the
        // screen to exist.
        page = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        chat = page.get();
    }

    /**
     * Looks the button up inside the input bar's action row, so an id used elsewhere on the screen
     * cannot be matched.
     */
    private View action(int id) {
        return chat.findViewById(R.id.layoutChatAction).findViewById(id);
    }

    @Test
    public void pickedPhotoReachesThePeer() throws Exception {
        openChat("13800000101", "13800000102");
        // With the media permissions granted, the photo button goes straight to the picker instead
        // of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        action(R.id.ivPhoto).performClick();
        idleUntil(() -> true);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker activity is only checked for being started; Robolectric does not run its
        // screens.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());

        File photo = File.createTempFile("photo", ".png");
        // The file starts with the PNG signature bytes 0x89 'P' 'N' 'G', enough to pass as a
        // picture with the image/png type set below.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the selector's result listener delivers the picked list the way the picker does
        // when the user confirms.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idleUntil(() -> !peerGot.isEmpty());
        // The first message the peer receives must be an image, which means the picked file was
        // sent.
        assertEquals(MsgTypeEnum.image, peerGot.get(0).getMsgType());
    }

    @Test
    public void callButtonsStartCallsOfTheirKind() {
        openChat("13800000103", "13800000104");
        action(R.id.ivAudioCall).performClick();
        Intent audio = shadowOf(chat).getNextStartedActivity();
        assertEquals(NewCallActivity.class.getName(), audio.getComponent().getClassName());
        // The audio button's call data carries callType 1, and the video button's call data below
        // carries 0.
        assertEquals(1, ((NewOrReplyCallData) audio.getParcelableExtra("param")).callType);
        action(R.id.ivVideoCall).performClick();
        assertEquals(0, ((NewOrReplyCallData) shadowOf(chat).getNextStartedActivity().getParcelableExtra("param")).callType);
    }

    @Test
    public void giftButtonOpensThePanelWithTheGifts() {
        openChat("13800000105", "13800000106");
        action(R.id.ivGift).performClick();
        // The gift name appears only once the panel has loaded its gifts, so seeing it proves both
        // the opening and the load.
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "玫瑰"));
    }

    @Test
    public void menuFollowsThePeer() throws Exception {
        openChat("13800000107", "13800000108");
        chat.findViewById(R.id.ivMore).performClick();
        // The menu opens as a dialog, so the follow entry is looked up in the latest dialog, not
        // in the activity.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tvItemFollow).performClick();
        // ViewModelProvider scoped to the chat returns the screen's own ChatViewModel, whose
        // follow result the test then reads.
        ChatViewModel model = new ViewModelProvider(chat).get(ChatViewModel.class);
        idleUntil(() -> model.getCollectResult().getValue() != null);
        // The stand-in's answer: the follow (operate 0) went through and the relation is now "following".
        assertTrue(model.getCollectResult().getValue().isSuccess());
        assertEquals(0, (int) model.getCollectResult().getValue().getSecond());
        assertEquals(1, (int) model.getCollectResult().getValue().getFirst());
    }

    @Test
    public void recallTurnsTheBubbleIntoTheNotice() {
        openChat("13800000109", "13800000110");
        EditText input = chat.findViewById(R.id.chatMessageInputEt);
        input.setText("sent by mistake");
        chat.findViewById(R.id.tvSend).performClick();
        // Waiting for a server id greater than zero ensures the message is confirmed by the server
        // before it is recalled.
        idleUntil(() -> !peerGot.isEmpty() && peerGot.get(0).getServerId() > 0);
        View bubble = MessageTestSupport.find(chat.getWindow().getDecorView(), "sent by mistake");
        ((View) bubble.getParent().getParent()).performLongClick();
        View[] recall = new View[1];
        // The one-slot array carries the found view out of the lambda. Every window root is
        // searched because the Recall entry is not inside the activity's decor view.
        idleUntil(() -> MessageTestSupport.rootViews().stream().anyMatch(root -> (recall[0] = MessageTestSupport.find(root, "Recall")) != null));
        ((View) recall[0].getParent()).performClick();
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "A message was recalled"));
        // After the recall, the notice replaces the bubble, so the original text must be gone from
        // the screen.
        assertFalse(MessageTestSupport.shows(chat.getWindow().getDecorView(), "sent by mistake"));
    }

    @Test
    public void textsAfterARecallShowTheirOwnText() {
        openChat("13800000137", "13800000138");
        IMMessage taken = MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, "taken back");
        peerClient.getService(MsgService.class).sendMessage(taken, false);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "taken back"));
        // The peer recalls its own message, so the notice is reached here from the receiving side.
        peerClient.getService(MsgService.class).revokeMessage(taken, null, null, false, null, null);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "A message was recalled"));
        // Each reply must show on screen in turn after the recall notice; peerSays fails the test
        // if one does not appear.
        for (int i = 1; i <= 20; i++) peerSays("reply " + i);
    }

    @Test
    public void intimacyOpensOnceTheReviewCheckAnswers() {
        openChat("13800000111", "13800000112");
        // The test waits until the top bar's getMIsExamine flag reads false before tapping the
        // intimacy button.
        idleUntil(() -> !chat.<com.dalnedex.tt.message.chat.ui.ChatTopBar>findViewById(R.id.layoutChatTopBar).getMIsExamine());
        chat.findViewById(R.id.ivIntimacyCenter).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof IntimacyDialog);
    }

    @Test
    public void unknownCustomMessageShowsTheUnsupportedCard() {
        openChat("13800000113", "13800000114");
        // The server's IM service sends from the peer's account a custom payload with type 4242,
        // which the chat is expected to show as the unsupported card.
        ImService.of(server).sendMessage(peerAccount.imAccid, me.getImAccId(), 100, "", "{\"type\":4242,\"data\":{}}", null);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(),
                chat.getString(R.string.messages_unsupported_message)));
    }

    @Test
    public void greetingCardShowsItsText() {
        openChat("13800000131", "13800000132");
        // A type-1004 payload whose content text is expected to appear on the screen.
        ImService.of(server).sendMessage(peerAccount.imAccid, me.getImAccId(), 100, "",
                "{\"type\":1004,\"data\":{\"content\":\"Hello from her card\",\"custom\":1}}", null);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "Hello from her card"));
    }

    @Test
    public void cameraHandsTheCameraAppAFileOfThePickersProvider() {
        openChat("13800000133", "13800000134");
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "org.example.camera.Capture";
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the camera Intent resolve, so the
        // app starts it instead of finding no camera app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        action(R.id.ivCamera).performClick();
        // The capture Intent is started asynchronously after the permission check, so the test
        // polls for it.
        idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Uri photo = shadowOf(chat).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must come from the picker's FileProvider, whose authority is the package
        // name plus ".luckProvider".
        assertEquals(app.getPackageName() + ".luckProvider", photo.getAuthority());
    }

    @Test
    public void connectedCallAsksForFeedback() throws Exception {
        openChat("13800000115", "13800000116");
        // A call ending with the peer, reported for the room "room-115"; that room id is later
        // searched for in the feedback reports.
        CallEngineManager.onCallExit(peerAccount.uid, peerAccount.imAccid, 4, 0, 0, 65_000L, "room-115", System.currentTimeMillis());
        // The dialog is checked for showing and for holding the option, because the latest dialog
        // alone could be a different one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && MessageTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "画面卡顿"));
        Dialog feedback = ShadowDialog.getLatestDialog();
        View option = MessageTestSupport.find(feedback.getWindow().getDecorView(), "画面卡顿");
        ((View) option.getParent()).findViewById(R.id.ivCk).performClick();
        feedback.findViewById(R.id.tvSure).performClick();
        // The report is sent in the background; the test polls the server's feedback list until it
        // names this call's room.
        idleUntil(() -> stub("/stub/feedbackReports").contains("room-115"));
    }

    @Test
    public void tickedFeedbackOptionStaysTickedWhenTheListIsBoundAgain() {
        openChat("13800000135", "13800000136");
        CallEngineManager.onCallExit(peerAccount.uid, peerAccount.imAccid, 4, 0, 0, 65_000L, "room-135", System.currentTimeMillis());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && MessageTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "画面卡顿"));
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((View) MessageTestSupport.find(feedback.getWindow().getDecorView(), "画面卡顿").getParent()).findViewById(R.id.ivCk).performClick();
        RecyclerView list = feedback.findViewById(R.id.mRv);
        // Rebinding the whole list makes every row draw its tick again from the adapter's data.
        list.getAdapter().notifyDataSetChanged();
        idleUntil(() -> !list.isLayoutRequested());
        ImageView tick = ((View) MessageTestSupport.find(feedback.getWindow().getDecorView(), "画面卡顿").getParent()).findViewById(R.id.ivCk);
        // The tick must still use the selected drawable after the rebind, so the choice is kept in
        // the list data and not only in the view.
        assertEquals(R.drawable.ck_selected, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void messageCardOnTheStandInShowsInTheInputHint() throws Exception {
        openChat("13800000119", "13800000120");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.baseUrl() + "/stub/cards").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Grants the signed-in user three message cards of type 0 through the server's admin path;
        // the 200 confirms the grant was accepted.
        c.getOutputStream().write(("uid=" + me.getUid() + "&type=0&total=3").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        EditText input = chat.findViewById(R.id.chatMessageInputEt);
        input.setText("hello with a card");
        chat.findViewById(R.id.tvSend).performClick();
        // After a send, the input hint is expected to change to the text about usable message
        // cards.
        idleUntil(() -> chat.getString(R.string.chat_input_hint_can_use_msg_card).equals(String.valueOf(input.getHint())));
    }

    @Test
    public void leavingTheChatLetsCallInvitesShowAgain() {
        openChat("13800000117", "13800000118");
        assertTrue(ChatRuntime.INSTANCE.isChatting());
        // Destroying the chat must clear the chatting flag that the test checked was set while the
        // chat was open.
        page.pause().stop().destroy();
        assertFalse(ChatRuntime.INSTANCE.isChatting());
    }

    @Test
    public void avatarsOpenTheirOwnersProfiles() {
        openChat("13800000121", "13800000122");
        peerSays("hi from her");
        say("hi from me");
        // Tapping the peer's avatar must start a profile carrying the peer's uid.
        row("hi from her").findViewById(R.id.from_avatar).performClick();
        assertEquals(peerAccount.uid, shadowOf(chat).getNextStartedActivity().getLongExtra("uid", 0));
        row("hi from me").findViewById(R.id.avatarMine).performClick();
        Intent mine = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), mine.getComponent().getClassName());
        // Tapping your own avatar opens UserInfoActivity for your own uid.
        assertEquals(me.getUid(), mine.getLongExtra("uid", 0));
    }

    @Test
    public void failedMessageGoesOutAgainFromItsMark() {
        openChat("13800000123", "13800000124");
        NIMClient.setServer("http://127.0.0.1:1");
        say("lost on the way");
        idleUntil(() -> row("lost on the way").findViewById(R.id.ivStatus).isShown());
        // The address is restored before the tap, so the resend can go through.
        NIMClient.setServer(null);
        row("lost on the way").findViewById(R.id.ivStatus).performClick();
        idleUntil(() -> peerGot.stream().anyMatch(m -> "lost on the way".equals(m.getContent())));
    }

    @Test
    public void tappedPictureOpensInThePreview() throws Exception {
        openChat("13800000125", "13800000126");
        // The session id is the signed-in user's IM account, so the message sent by the peer lands
        // in this chat.
        IMMessage photo = MessageBuilder.createImageMessage(me.getImAccId(), SessionTypeEnum.P2P, media(".png"), "photo.png");
        peerClient.getService(MsgService.class).sendMessage(photo, false);
        idleUntil(() -> chat.findViewById(R.id.ivThumbnail) != null);
        // row climbs from the thumbnail to its message row, whose container takes the tap.
        row(chat.findViewById(R.id.ivThumbnail)).findViewById(R.id.messageContainer).performClick();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        ArrayList<ImagePreviewInfo> shown = preview.getParcelableArrayListExtra("imagePaths");
        // The preview is expected to show the attachment's URL as the peer client sent it.
        assertEquals(((ImageAttachment) photo.getAttachment()).getUrl(), shown.get(0).getUrl());
    }

    @Test
    public void tappedVideoPlaysOnceDownloaded() throws Exception {
        openChat("13800000127", "13800000128");
        IMMessage clip = MessageBuilder.createVideoMessage(me.getImAccId(), SessionTypeEnum.P2P, media(".mp4"), 3000, 320, 240, "clip.mp4");
        peerClient.getService(MsgService.class).sendMessage(clip, false);
        idleUntil(() -> chat.findViewById(R.id.play_icon) != null);
        View video = (View) chat.findViewById(R.id.play_icon).getParent();
        // The first tap only starts the download into the secondary cache.
        video.performClick();
        File cached = UploadHelper.INSTANCE.getCacheFile(CacheTypes.secondaryCache, ((VideoAttachment) clip.getAttachment()).getUrl());
        // The test polls until the cached file has content.
        idleUntil(() -> cached.length() > 0);
        // With the file cached, the second tap opens the player on that local file.
        video.performClick();
        VideoFile file = (VideoFile) shadowOf(chat).getNextStartedActivity().getSerializableExtra(VideoPlayerActivity.EXT_VIDEO_MEDIA_KEY);
        assertEquals(cached.getAbsolutePath(), file.getFilePath());
    }

    @Test
    public void linkCardOpensItsLink() {
        openChat("13800000129", "13800000130");
        ImService.of(server).sendMessage(peerAccount.imAccid, me.getImAccId(), 100, "",
                "{\"type\":1108,\"data\":{\"content\":\"See the offer\",\"jump_url\":\"https://example.org/offer\"}}", null);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "See the offer"));
        row("See the offer").findViewById(R.id.messageContainer).performClick();
        assertEquals("https://example.org/offer", shadowOf(chat).getNextStartedActivity().getDataString());
    }

    /**
     * Types and sends a text from the input bar, then waits until it is on screen.
     */
    private void say(String text) {
        chat.<EditText>findViewById(R.id.chatMessageInputEt).setText(text);
        chat.findViewById(R.id.tvSend).performClick();
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), text));
    }

    /**
     * The peer sends a text into this chat, and the test waits until it shows.
     */
    private void peerSays(String text) {
        peerClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, text), false);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), text));
    }

    /** The list row (ChatBaseMessageViewHolder's) that shows this text or view. */
    private View row(String text) {
        return row(MessageTestSupport.find(chat.getWindow().getDecorView(), text));
    }

    private static View row(View v) {
        while (v.findViewById(R.id.ivStatus) == null) v = (View) v.getParent();
        return v;
    }

    private static File media(String suffix) throws java.io.IOException {
        // The four bytes only make the file non-empty; the suffix sets the file type.
        File f = File.createTempFile("media", suffix);
        Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
        return f;
    }

    /** The stand-in's answer to an admin call, as text. */
    private static String stub(String path) {
        try {
            try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
                // Reads the whole answer as UTF-8 text; the IOException is rethrown unchecked so
                // the method can be used inside idleUntil lambdas.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
