/*
 * Runs the recommend tab and user search against one backend server shared by every test, so
 * accounts persist between tests and each test uses its own phone numbers. Helpers create accounts
 * with a current heartbeat, sign one in by caching its server-side user info with a new session,
 * and search view trees for a text or a view type. The first tests go through the fragment, the
 * search screen and the list view model. The last ones bind view holders directly, twice on the
 * same cell, to check that a recycled cell drops the previous user's video and pictures.
 */
package com.dalnedex.tt.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import com.dalnedex.tt.home.api.HomeIndexUserInfo;
import com.dalnedex.tt.home.api.RecommendData;
import com.dalnedex.tt.home.databinding.RecommendListAdapterBeautyVhBinding;
import com.dalnedex.tt.home.databinding.RecommendListAdapterNormalGridVhBinding;
import com.dalnedex.tt.home.databinding.RecommendListAdapterNormalListVhBinding;
import java.util.ArrayList;
import java.util.Arrays;
import recommend.BeautyViewHolder;
import recommend.NormalGridViewHolder;
import recommend.NormalListViewHolder;
import recommend.RecommendAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.home.api.IHomeIndexApiService;
import com.dalnedex.tt.recommend.home.multigreet.BatchSayHiDialog;
import com.dalnedex.tt.recommend.list.UserListViewModel;
import com.dalnedex.tt.recommend.search.SearchUserActivity;
import com.google.gson.Gson;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.AccountModel;
import app.usersearch.UserSearchAdapter;
import chat.CurrentUser;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The recommend tab as the main screen builds it (the fragment IHomeIndexApiService names): the
 * sub-tab's user list from the backend stand-in, the daily check-in entry, the batch-greeting overlay that opens on resume for online users not greeted yet, and the user search
 * the tab's search icon opens, and the free-call flag that the account's call cards give the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTabTest {
    /**
     * Shared by all tests in the class; it is started once before the first and stopped after the
     * last.
     */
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
    public void leaveTab() {
        // The tab id is global on CurrentUser; clearing it keeps the next test from starting with
        // the recommend tab marked as shown.
        CurrentUser.setSelectedTabId(null);
    }

    private static Accounts.Account user(String phone, String name, int sex) {
        Accounts.Account a = server.accounts.forPhone(phone);
        a.nickname = name;
        a.sex = sex;
        a.age = 24;
        // The paging test's accounts skip this helper and get only a nickname.
        a.lastHeartbeat = System.currentTimeMillis();
        return a;
    }

    private static void signIn(Accounts.Account a) {
        // Parses the server's user info for the account, passed as both arguments, into the app's
        // UserInfo. Caching it with a new session signs the app in as that account.
        UserInfo me = new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class);
        AccountModel.instance.updateUserInfoCache(me, server.accounts.newSession(a));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; contentEquals also
     * matches text held as a styled CharSequence.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // The instanceof test in the loop condition ends the walk at leaf views, so only
        // ViewGroups are ever cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * if none is found.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsUsersFromTheBackendAndGreetsThemInBatch() {
        // Tom signs in; Lily and Rose are the other users the list and the greeting overlay should
        // show.
        signIn(user("13900003001", "Tom", 1));
        user("13900003002", "Lily", 2);
        user("13900003003", "Rose", 2);
        IHomeIndexApiService api = ServiceLocator.get(IHomeIndexApiService.class);
        assertNotNull(api);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CurrentUser.setSelectedTabId("recommend"); // what MainActivity.updateSelectedTab stores for the shown tab
        // The fragment class is known only by the name the service returns, so the factory
        // instantiates it.
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), api.HomeIndexFragmentName());
        // commitNow attaches the fragment synchronously, so requireView works right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View content = host.findViewById(android.R.id.content);

        // The list loads from the server in the background; both names must appear somewhere in
        // the tab's views.
        TestWait.until(() -> shows(tab.requireView(), "Lily") && shows(tab.requireView(), "Rose"));

        // the daily check-in entry (menu item 3, not checked in today) opens the check-in history
        View checkIn = tab.requireView().findViewById(com.dalnedex.tt.home.R.id.vCheckIn);
        TestWait.until(() -> checkIn.getVisibility() == View.VISIBLE);
        checkIn.performClick();
        // The dialog is matched by its class's simple name, not by type.
        TestWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("CheckInHistoryDialog"));
        // Dismissed before the overlay checks that follow.
        ShadowDialog.getLatestDialog().dismiss();

        // The overlay is a view inside the content tree, not a dialog, so it is found by walking
        // the views.
        TestWait.until(() -> find(content, BatchSayHiDialog.class) != null);
        BatchSayHiDialog overlay = find(content, BatchSayHiDialog.class);
        // Two entries, matching Lily and Rose set up above.
        assertEquals(2, overlay.adapter.getData().size());
        overlay.clickConfirm();
        String done = RuntimeEnvironment.getApplication().getString(com.dalnedex.tt.home.R.string.batch_say_hi_finish);
        // The finish message appears in a custom toast view, so the text is searched within that
        // view.
        TestWait.until(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), done));
    }

    @Test
    public void callCardsMakeTheListFreeToCall() throws Exception {
        Accounts.Account me = user("13900003021", "Ben", 1);
        signIn(me);
        // Grants the account two call cards through the server's /stub/cards form endpoint.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/stub/cards"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("uid=" + me.uid + "&type=1&total=2")).build(), HttpResponse.BodyHandlers.ofString());
        UserListViewModel list = new UserListViewModel();
        list.fetchFreeVideoTicketNum();
        // Integer.valueOf(2).equals compares safely while the LiveData value is still null before
        // the fetch lands.
        TestWait.until(() -> Integer.valueOf(2).equals(list.getFreeVideoTicketNumData().getValue()));
    }

    @Test
    public void searchFindsAUserByNickname() {
        signIn(user("13900003011", "Jack", 1));
        user("13900003012", "Daisy", 2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // toUserSearch only starts an intent on the host; its target is checked before the screen
        // is built from it.
        ServiceLocator.get(IHomeIndexApiService.class).toUserSearch(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchUserActivity.class.getName(), next.getComponent().getClassName());

        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, next).setup().get();
        TextView input = search.findViewById(com.dalnedex.tt.home.R.id.etInput);
        // A partial nickname is enough to find Daisy.
        input.setText("Dais");
        search.findViewById(com.dalnedex.tt.home.R.id.tvSearch).performClick();
        // Results arrive asynchronously, so the whole window is searched for the name.
        TestWait.until(() -> shows(search.getWindow().getDecorView(), "Daisy"));
    }

    @Test
    public void scrollingDownTheSearchResultsLoadsTheNextPage() {
        signIn(user("13900003031", "Max", 1));
        // Phones run from 13900003110 to 13900003134 with nicknames Poppy0 to Poppy24, giving 25
        // matches for the query.
        for (int i = 0; i < 25; i++) {
            server.accounts.forPhone("139000031" + (10 + i)).nickname = "Poppy" + i; // no profile yet: not in the other tests' lists
        }
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        TextView input = search.findViewById(com.dalnedex.tt.home.R.id.etInput);
        input.setText("Poppy");
        search.findViewById(com.dalnedex.tt.home.R.id.tvSearch).performClick();
        RecyclerView list = search.findViewById(com.dalnedex.tt.home.R.id.rv);
        UserSearchAdapter adapter = (UserSearchAdapter) list.getAdapter();
        // The first load stops at 20 of the 25 matches.
        TestWait.until(() -> adapter.getData().size() == 20);
        // Scrolling to the last row is what asks for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The next page adds the remaining 5, making 25.
        TestWait.until(() -> adapter.getData().size() == 25);
    }

    /**
     * Ignores every click and touch, for view holders built outside any adapter.
     */
    private static final RecommendAdapter.RecommendListener NO_CLICKS = new RecommendAdapter.RecommendListener() {
        @Override
        public void onItemClick(RecommendData item) {
        }

        @Override
        public void onTouchChanged(boolean isTouch) {
        }
    };

    /**
     * Builds a list item for one user. Pictures are copied into an ArrayList and a null list stays
     * null. The view type passed in is 2 for the beauty cell, 1 for the list row and 0 for the
     * grid cell.
     */
    private static RecommendData userItem(String name, String videoUrl, java.util.List<String> pictures, int viewType) {
        HomeIndexUserInfo user = new HomeIndexUserInfo();
        user.setNickname(name);
        user.setVideoUrl(videoUrl);
        user.setPictures(pictures == null ? null : new ArrayList<>(pictures));
        return new RecommendData(user, null, null, viewType);
    }

    @Test
    public void aRecycledCellDropsThePreviousUsersVideo() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        RecommendListAdapterBeautyVhBinding beauty = RecommendListAdapterBeautyVhBinding.inflate(LayoutInflater.from(host), parent, false);
        BeautyViewHolder cell = new BeautyViewHolder(beauty, NO_CLICKS);
        cell.bind(userItem("Lily", "https://v.example/lily.mp4", null, 2));
        // what UserListFragment.playHolder does to the cell that plays
        beauty.videoView.setVisibility(View.VISIBLE);
        beauty.rivAvatar.setVisibility(View.GONE);
        // Rebinding the same holder with a user who has no video must undo what the playing state
        // changed.
        cell.bind(userItem("Rose", "", null, 2));
        assertEquals(View.GONE, beauty.videoView.getVisibility());
        // Video hidden and avatar back, whatever the previous playback left.
        assertEquals(View.VISIBLE, beauty.rivAvatar.getVisibility());

        // The list row holder must behave the same way.
        RecommendListAdapterNormalListVhBinding row = RecommendListAdapterNormalListVhBinding.inflate(LayoutInflater.from(host), parent, false);
        NormalListViewHolder listCell = new NormalListViewHolder(row, NO_CLICKS);
        listCell.bind(userItem("Lily", "https://v.example/lily.mp4", null, 1));
        row.videoView.setVisibility(View.VISIBLE);
        row.rivAvatar.setVisibility(View.GONE);
        listCell.bind(userItem("Rose", "", null, 1));
        assertEquals(View.GONE, row.videoView.getVisibility());
        assertEquals(View.VISIBLE, row.rivAvatar.getVisibility());
    }

    @Test
    public void aRecycledGridCellShowsOnlyTheNewUsersPictures() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendListAdapterNormalGridVhBinding grid = RecommendListAdapterNormalGridVhBinding.inflate(LayoutInflater.from(host), new FrameLayout(host), false);
        NormalGridViewHolder cell = new NormalGridViewHolder(grid, NO_CLICKS);
        cell.bind(userItem("Lily", "", Arrays.asList("a.jpg", "b.jpg", "c.jpg"), 0));
        cell.bind(userItem("Rose", "", null, 0));
        // Rose has no pictures, so the first and third picture views must hide rather than keep
        // Lily's.
        assertEquals(View.GONE, grid.ivPicture1.getVisibility());
        assertEquals(View.GONE, grid.ivPicture3.getVisibility());
        cell.bind(userItem("Daisy", "", Arrays.asList("a.jpg", "b.jpg", "c.jpg", "d.jpg"), 0));
        // Daisy's four pictures bring those views back.
        assertEquals(View.VISIBLE, grid.ivPicture1.getVisibility());
        assertEquals(View.VISIBLE, grid.ivPicture3.getVisibility());
    }
}
