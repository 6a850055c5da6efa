/*
 * Exercises another user's profile page and my own, opened through the user service as the app
 * opens them. openHerProfile signs a viewer in, marks the target account as a woman, and waits
 * until her nickname is drawn, which means her profile has arrived. The tests then tap follow,
 * page through moments, like and comment, play the voice intro and report. Each result is checked
 * on the stub server, in recorded activity starts, or in the latest dialog. The last test opens my
 * own profile, feeds the photo picker's result listener a temporary file, and waits for the server
 * to store one picture.
 */
package com.dalnedex.tt.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.moment.detail.MomentInfoActivity;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import report.ReportReasonDialog;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.MomentRows;

/**
 * Another user's profile page as the app opens it (IUserApiService.toUserInfoActivity): her profile from the
 * server and the follow button; her moments a page at a time, with the moments tab's like and comment; her
 * voice intro on a tap; the menu's report. And on my own profile, photos picked for the photo wall.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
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
     * Fetches her profile from the server afresh on each call and blocks until it arrives, so a
     * polling wait built on it sees the server's current relationship each time.
     */
    private static int relationOnServer(IUserApiService service, long uid) {
        AtomicReference<UserInfo> seen = new AtomicReference<>();
        service.getUserInfoById(uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                seen.set(result);
            }
        });
        TestWait.until(() -> seen.get() != null);
        return seen.get().getRelationship();
    }

    /** Signs me in and opens her profile (another phone's account, a woman) as the app does. */
    private static UserInfoActivity openHerProfile(String myPhone, Accounts.Account her) {
        Application app = RuntimeEnvironment.getApplication();
        MeTestSupport.signIn(server, myPhone);
        // Her sex is set on the stub account before the page loads her profile, so the page gets
        // it on its first fetch.
        her.sex = 2;
        ServiceLocator.get(IUserApiService.class).toUserInfoActivity(app, her.uid, null);
        Intent open = TestWait.started(app, null);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        // Waiting for her nickname ties the return to her profile having been loaded and drawn.
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), her.nickname));
        return page;
    }

    /**
     * Scrolls first because RecyclerView only has holders for laid-out positions; the scroll
     * itself can also make the list ask for its next page.
     */
    private static View momentItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestWait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void profileShowsHerAndFollowButtonFollows() {
        Accounts.Account her = server.accounts.forPhone("13900000502");
        her.nickname = "Lily";
        UserInfoActivity page = openHerProfile("13900000501", her);
        IUserApiService service = ServiceLocator.get(IUserApiService.class);

        page.findViewById(R.id.tvFollow).performClick();
        // 1 after the first tap and 0 after the second show that the same button both follows and
        // unfollows.
        TestWait.until(() -> relationOnServer(service, her.uid) == 1);
        page.findViewById(R.id.tvFollow).performClick();
        // the server has it before its answer reaches the page
        TestWait.until(() -> relationOnServer(service, her.uid) == 0 && page.getUserInfo().getRelationship() == 0);
    }

    @Test
    public void herMomentsComeAPageAtATime() {
        Accounts.Account her = server.accounts.forPhone("13900000512");
        her.nickname = "Mia";
        // Twelve moments are posted oldest first, so number 12 is the newest.
        for (int i = 1; i <= 12; i++) {
            MomentRows.post(server, her.uid, "Mia's moment " + i);
        }
        UserInfoActivity page = openHerProfile("13900000511", her);
        RecyclerView list = page.findViewById(R.id.layoutMomentList);
        BaseQuickAdapter<?, ?> moments = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 of the 12 moments.
        TestWait.until(() -> moments.getData().size() == 10);
        // Position 1 shows the newest post while getData counts only moments, so each moment sits
        // one past its data index.
        assertTrue(MeTestSupport.shows(momentItem(list, 1), "Mia's moment 12"));

        // Reaching the last row is what asks for the next page; the remaining two moments bring
        // the data to 12.
        momentItem(list, moments.getItemCount() - 1);
        TestWait.until(() -> moments.getData().size() == 12);
        // With 12 moments at positions 1 to 12, the oldest, number 1, sits at position 12.
        assertTrue(MeTestSupport.shows(momentItem(list, 12), "Mia's moment 1"));
    }

    @Test
    public void momentLikeAndCommentWorkAsOnTheMomentsTab() {
        Accounts.Account her = server.accounts.forPhone("13900000522");
        her.nickname = "Zoe";
        // post returns the moment's id, which the like and the detail Intent are checked against.
        long moment = MomentRows.post(server, her.uid, "Zoe's moment");
        UserInfoActivity page = openHerProfile("13900000521", her);
        RecyclerView list = page.findViewById(R.id.layoutMomentList);
        TestWait.until(() -> list.getAdapter().getItemCount() > 1);
        long me = server.accounts.forPhone("13900000521").uid;

        momentItem(list, 1).findViewById(R.id.layoutLike).performClick();
        TestWait.until(() -> MomentRows.likes(server, moment).contains(me));

        momentItem(list, 1).findViewById(R.id.layoutMomentComment).performClick();
        // The comment tap starts the moment detail page; Robolectric records the Intent, and its
        // extras must name this moment and ask for commenting.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(MomentInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(moment, detail.getLongExtra("moment_id", 0));
        assertTrue(detail.getBooleanExtra("comment", false));
    }

    @Test
    public void voiceIntroPlaysOnlyWhenTapped() {
        Accounts.Account quiet = server.accounts.forPhone("13900000533");
        quiet.nickname = "Ann";
        openHerProfile("13900000531", quiet);
        // Opening a profile with no intro must not toast about one; String.valueOf turns a missing
        // toast into "null", which passes.
        assertFalse(String.valueOf(MeTestSupport.toast()).contains("voice intro"));

        Accounts.Account her = server.accounts.forPhone("13900000532");
        her.nickname = "Eve";
        String intro = server.baseUrl() + "/intro.aac";
        her.profile.addProperty("audioSincere", intro);
        her.profile.addProperty("audioSincereDuration", 7);
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // and play it; this gives the intro 7000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intro), new ShadowMediaPlayer.MediaInfo(7000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every player the page creates is collected, so the checks cover players made before and
        // after the tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        UserInfoActivity page = openHerProfile("13900000531", her);
        // None may be playing straight after opening; play must wait for the tap.
        assertTrue(players.stream().noneMatch(MediaPlayer::isPlaying));

        page.findViewById(R.id.layoutSelfSincere).performClick();
        TestWait.until(() -> players.stream().anyMatch(MediaPlayer::isPlaying));
    }

    @Test
    public void reportFromTheMenuShowsTheReportReasons() {
        Accounts.Account her = server.accounts.forPhone("13900000542");
        her.nickname = "Ivy";
        UserInfoActivity page = openHerProfile("13900000541", her);

        // The menu opens a dialog whose report item then opens the reasons dialog, so each dialog
        // is read from getLatestDialog in turn.
        page.findViewById(R.id.ivBtnMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvItemReport).performClick();
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof ReportReasonDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photosPickedForMyProfileAreAddedAndTheLoadingGoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.Account me = MeTestSupport.signIn(server, "13900000551");
        ServiceLocator.get(IUserApiService.class).toUserInfoActivity(app, me.uid, null);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, TestWait.started(app, null)).setup().get();
        RecyclerView thumbs = page.findViewById(R.id.mRv);
        TestWait.until(() -> thumbs.getAdapter() != null && thumbs.getAdapter().getItemCount() > 0);
        // Granting the media permissions up front lets the gallery choice start the picker without
        // a permission prompt.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // the picker ignores a start within 600 ms of its last one (a double tap); earlier tests moved that on
        Field lastStart = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastStart.setAccessible(true);
        lastStart.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The last cell is tapped; it opens a chooser dialog whose gallery item starts the picker
        // activity checked below.
        momentItem(thumbs, thumbs.getAdapter().getItemCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.dalnedex.tt.appbase.R.id.tvItemSelectFromGallery).performClick();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                TestWait.started(app, page).getComponent().getClassName());

        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/png");
        // The picker activity does not run here, so its result listener is called with one file,
        // both as path and as compressed path.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        TestWait.until(() -> me.profile.has("pictures") && me.profile.getAsJsonArray("pictures").size() == 1);
        // After the upload the loading text must be hidden, not only stored pictures present.
        assertFalse(MeTestSupport.find(page.getWindow().getDecorView(), "加载中...").isShown());
    }
}
