/*
 * Exercises the welfare task page under Robolectric. The first test signs in, buys coins, waits
 * for the IM login, starts the welfare service and opens the page through its route. It then
 * follows row 3, the daily gift task, from its open label to the finished string once a real gift
 * message has been sent. On the way, a TabListener subscribed on EventBus captures which tab that
 * row's button asks for. The second test opens the page directly and pushes a reply without daily
 * tasks into the page's WelfareViewModel, to check that the list rebuilds from it.
 */
package com.dalnedex.tt.mix;

import static com.dalnedex.tt.mix.MixTestSupport.idleUntil;
import static com.dalnedex.tt.mix.MixTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.mix.api.gift.IGiftApiService;
import com.dalnedex.tt.welfare.WelfareActivity;
import com.dalnedex.tt.welfare.api.IWelfareApiService;
import com.dalnedex.tt.welfare.pojo.GetWelfareTaskListResp;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import event.MainTabEvent;
import gift.GiftState;
import pay.client.CallEventListeners;
import pay.client.IMMessageFactory;
import result.ResultFactory;
import service.ServiceLocator;
import viewmodel.WelfareViewModel;

/**
 * The welfare centre (route /welfare/welfareCenter, as the free-card dialog opens it) lists the
 * backend's newcomer and daily tasks, whose buttons open the message tab (gifts are sent from a chat); giving a gift finishes the daily gift task, whose IM
 * notification (type 17, heard by the welfare service) marks the row finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareCentreTest {
    @Before
    public void setUp() throws Exception {
        // Both tests run as this signed-in account. The gift peer in the first test is a second
        // account.
        MixTestSupport.start("13800138621");
    }

    @After
    public void tearDown() {
        // Stops the welfare service that initWelfareService started in the first test, before the
        // shared session is stopped.
        ServiceLocator.get(IWelfareApiService.class).exitService();
        MixTestSupport.stop();
    }

    @Test
    public void tasksLoadAndAGiftFinishesTheDailyTask() throws Exception {
        UserInfo peer = MixTestSupport.user(server.accounts.forPhone("13800138622"));
        // Coins are bought first so that the account can pay for the gift sent below.
        MixTestSupport.buyCoins();
        CallEventListeners.init();
        // The gift message goes out over IM, so the IM login must be complete before anything is
        // sent.
        idleUntil(CallEventListeners.INSTANCE::isImLoggedIn);
        // The welfare service is started only after the IM login. It is the part that hears the
        // type-17 task notification.
        ServiceLocator.get(IWelfareApiService.class).initWelfareService();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/welfare/welfareCenter").navigation(app);
        // The route was navigated with the application as context, so the intent is taken from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        WelfareActivity page = Robolectric.buildActivity(WelfareActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(com.dalnedex.tt.welfare.R.id.rv);
        // newcomer title, the first-gift task, daily title, the daily gift task
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // Row 3 must also be bound before buttonOf can read its label rather than return null.
        idleUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("去完成", buttonOf(list, 3));

        // the task's button opens where it is done: a gift is sent from a chat, on the message tab
        TabListener tabs = new TabListener();
        // The listener is registered before the click so that the MainTabEvent cannot be missed,
        // and unregistered right after so that it does not outlive the test.
        EventBus.getDefault().register(tabs);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(com.dalnedex.tt.welfare.R.id.tvGoToFinish).performClick();
        idleUntil(() -> tabs.page != null);
        EventBus.getDefault().unregister(tabs);
        assertEquals("message", tabs.page);

        GiftState[] gifts = new GiftState[1];
        // The gift list arrives through a callback, and the one-element array lets the anonymous
        // callback hand its result to the wait below.
        ServiceLocator.get(IGiftApiService.class).getGiftList(2, peer.getUid(), peer.getImAccId(), false, false, new ResultCallback<GiftState>() {
            @Override public void onResult(GiftState s, HttpErrorRsp err) { gifts[0] = s; }
        });
        idleUntil(() -> gifts[0] != null);
        // Sends the first gift of that list to the peer as a P2P gift message. The message is not
        // sent silently (false) and has no callback.
        CallEventListeners.INSTANCE.sendMessage(IMMessageFactory.INSTANCE.createGiftMessage(peer.getImAccId(), EChatMsgSessionType.P2P,
                gifts[0].getGiftList().get(0)), false, null);
        String finished = page.getString(com.dalnedex.tt.welfare.R.string.task_has_finished);
        // The finished label comes from the welfare module's resources. Until row 3 is bound,
        // buttonOf returns null and equals stays false.
        idleUntil(() -> finished.equals(buttonOf(list, 3)));
    }

    @Test
    public void anAnswerWithoutDailyTasksListsTheRest() {
        WelfareActivity page = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        RecyclerView list = page.findViewById(com.dalnedex.tt.welfare.R.id.rv);
        // Waits for the first reply from the backend to fill the four rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // the newcomer task still open, no daily task today
        WelfareViewModel vm = new ViewModelProvider(page).get(WelfareViewModel.class);
        // Keeps the loaded reply's registration task and replaces the daily task list with an
        // empty one.
        GetWelfareTaskListResp first = vm.getTaskListResult().getValue().getData();
        // Setting the LiveData makes the page rebuild its list from the new reply, which gives
        // three rows instead of four.
        vm.getTaskListResult().setValue(ResultFactory.result(new GetWelfareTaskListResp(new ArrayList<>(), first.getRegTask()), null));
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    public static final class TabListener {
        /**
         * volatile, because EventBus delivers on the posting thread while idleUntil reads the
         * field from the test thread.
         */
        volatile String page;

        @Subscribe
        public void onTab(MainTabEvent event) {
            // Keeps the name of the last tab that was asked for.
            page = event.getPageName();
        }
    }

    /**
     * Returns null while the row at position is not laid out, so callers can poll it without a
     * null check.
     */
    private static String buttonOf(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(com.dalnedex.tt.welfare.R.id.tvGoToFinish)).getText().toString();
    }
}
