/*
 * Drives the gift panel end to end against the stub backend that MixTestSupport sets up for each
 * test. The test buys coins, starts IM, and puts the panel from IMixApiService into a plain
 * activity. The panel's listener sends a gift message to a peer and records each send's outcome in
 * a list. The gift list is fetched through IGiftApiService and bound to the panel by hand. The
 * third gift is clicked and given, and the backend's coin balance is checked. The fifth gift is
 * then sent directly, and its send must fail.
 */
package com.dalnedex.tt.mix;

import static com.dalnedex.tt.mix.MixTestSupport.idleUntil;
import static com.dalnedex.tt.mix.MixTestSupport.me;
import static com.dalnedex.tt.mix.MixTestSupport.post;
import static com.dalnedex.tt.mix.MixTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.mix.api.IMixApiService;
import com.dalnedex.tt.mix.api.gift.IGiftApiService;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.gift.GiftMessageView;
import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import gift.GiftState;
import pay.client.CallEventListeners;
import pay.client.IMMessageFactory;
import service.ServiceLocator;

/**
 * The gift panel as the call and video screens get it (IMixApiService.getGiftPanelLayout): it loads the
 * gift list from the backend, a gift is picked and given, and the gift message sent over IM costs
 * the sender the gift's price in coins (the receiver earns it as points); with too few coins the
 * message is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftPanelTest {
    @Before
    public void setUp() throws Exception {
        // Each test gets a new stub server in plain mode and a signed-in user.
        MixTestSupport.start("13800138601");
    }

    @After
    public void tearDown() {
        MixTestSupport.stop();
    }

    @Test
    public void panelLoadsGiftsAndGivingOneCostsItsPrice() throws Exception {
        UserInfo peer = MixTestSupport.user(server.accounts.forPhone("13800138602"));
        // Coins are bought and paid through the stub. The balance read back is the figure later
        // checks start from.
        float coins = MixTestSupport.buyCoins();
        CallEventListeners.init();
        idleUntil(CallEventListeners.INSTANCE::isImLoggedIn);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GiftMessageView panel = ServiceLocator.get(IMixApiService.class).getGiftPanelLayout(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(panel.getLayout());
        List<Boolean> sent = new ArrayList<>();
        // Clicking Give calls this listener, which sends the gift message to the peer over the
        // app's IM. Each send adds one entry to sent: true on success, false on failure or
        // exception.
        panel.setListener(gift -> CallEventListeners.INSTANCE.sendMessage(
                IMMessageFactory.INSTANCE.createGiftMessage(peer.getImAccId(), EChatMsgSessionType.P2P, gift), false,
                new RequestCallback<Void>() {
                    @Override public void onSuccess(Void v) { sent.add(true); }
                    @Override public void onFailed(int code) { sent.add(false); }
                    @Override public void onException(Throwable e) { sent.add(false); }
                }));
        // Opens the panel for the peer. The list the panel shows is fetched separately below and
        // bound by hand.
        panel.showGift(8, peer.getUid(), peer.getImAccId(), "chat");
        GiftState[] state = new GiftState[1];
        // Uses the same arguments as showGift. Only the state is kept and err is ignored, so a
        // failed fetch leaves state null and the wait times out.
        ServiceLocator.get(IGiftApiService.class).getGiftList(8, peer.getUid(), peer.getImAccId(), false, false, new ResultCallback<GiftState>() {
            @Override public void onResult(GiftState s, HttpErrorRsp err) { state[0] = s; }
        });
        idleUntil(() -> state[0] != null);
        panel.bind(state[0]);
        assertEquals(View.VISIBLE, panel.getLayout().getVisibility());
        // Waits until the pay facade's cash data shows the bought coins before any gift is given.
        idleUntil(() -> ServiceLocator.get(IPayApiService.class).getUserCashData(false).getDiamonds() == coins);

        // Index 2 is the third gift in the backend's list, and its price is what the balance check
        // subtracts. For example, 310 coins and a price of 100 should leave 310 − 100 + 10 = 220.
        GiftData cake = state[0].getGiftList().get(2);
        idleUntil(() -> cell(panel.getLayout(), cake.getName()) != null);
        View cakeCell = cell(panel.getLayout(), cake.getName());
        cakeCell.performClick();
        // Clicking a cell selects it, and the Give button then acts on the selected gift.
        assertTrue(cakeCell.isSelected());
        panel.getLayout().findViewById(R.id.tvBtnGive).performClick();
        // Only the listener has sent so far, so exactly one result is expected.
        idleUntil(() -> sent.size() == 1);
        assertTrue(sent.get(0));
        // The day's first gift also finishes the welfare centre's daily gift task: 10 coins back.
        assertEquals(coins - cake.getPrice() + 10, post("/api/pay/getUserCash", "").get("coin").getAsFloat(), 0f);

        // The fifth gift is sent straight through CallEventListeners, bypassing the panel. With
        // the balance left after the first gift, the callback must report failure, which makes the
        // second entry false.
        GiftData castle = state[0].getGiftList().get(4);
        CallEventListeners.INSTANCE.sendMessage(IMMessageFactory.INSTANCE.createGiftMessage(peer.getImAccId(), EChatMsgSessionType.P2P, castle), false,
                new RequestCallback<Void>() {
                    @Override public void onSuccess(Void v) { sent.add(true); }
                    @Override public void onFailed(int code) { sent.add(false); }
                    @Override public void onException(Throwable e) { sent.add(false); }
                });
        idleUntil(() -> sent.size() == 2);
        assertFalse(sent.get(1));
    }

    /** The grid cell (row of the gift grid) whose name text is name. */
    private static View cell(View root, String name) {
        // Takes the parent of the name TextView as the cell. Unlike MessageTestSupport.find, this
        // search ignores visibility and returns the first match, depth first.
        if (root instanceof TextView && name.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = cell(((ViewGroup) root).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
