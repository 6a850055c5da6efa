/*
 * Follows a coin recharge from order to coin log. Orders are created through HttpMaster and either
 * left unpaid or marked paid by the billing stub. Their state is read back by order query and user
 * info, and then shown on the coin log page, whose rows are read from its adapter after pumping
 * the main looper. The second test fills the log past one page and checks paged loading by
 * scrolling.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.send;
import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adapter.CoinLogAdapter;
import app.payment.model.UserInfoResponse;
import app.payment.order.QueryOrderRequest;
import app.payment.order.QueryOrderResponse;
import app.payment.order.UserInfoRequest;
import com.dalnedex.tt.pay.coinshistory.MyCoinLogActivity;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;
import net.velnelin.PayUnifiedRequest;
import stubserver.PayBilling;

/** A recharge order stays unpaid and the balance with it; once billing reports it paid, the coins arrive and the coin log (/wallet/diamond/history) lists them, below its filter's type list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoinLogTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138201");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    @Test
    public void unpaidOrderKeepsTheBalanceAndAPaidOneShowsInTheCoinLog() {
        // Before markPaid, the order must report NOTPAY and the coin balance must stay 0.
        PayUnifiedRespV2 order = send(new PayUnifiedRequest(uid, 2, "c30", "mine", "", ""));
        String tradeNo = order.getData().getTradeNo();
        QueryOrderResponse state = send(new QueryOrderRequest(tradeNo));
        assertEquals("NOTPAY", state.getTradeState());
        assertEquals(0f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).coin, 0f);

        PayBilling.markPaid(server, tradeNo);
        assertEquals("SUCCESS", PayTestSupport.<QueryOrderResponse>send(new QueryOrderRequest(tradeNo)).getTradeState());
        // After markPaid, the same query reports SUCCESS and the balance becomes 310, which the
        // log row's balance must match.
        assertEquals(310f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).coin, 0f);

        MyCoinLogActivity page = Robolectric.buildActivity(MyCoinLogActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.mRv);
        CoinLogAdapter adapter = (CoinLogAdapter) list.getAdapter();
        // The page loads its list asynchronously, so the assertions wait until the adapter holds
        // data; one row is expected for the one paid recharge.
        PayTestSupport.idleUntil(() -> !adapter.getData().isEmpty());
        assertEquals(1, adapter.getData().size());
        assertEquals("充值", adapter.getData().get(0).getTitle());
        assertEquals(310f, adapter.getData().get(0).getBalance(), 0f);

        // The filter's type list, once shown, stands above the rows, not over them.
        page.findViewById(R.id.tvEndTitle).performClick();
        View types = page.findViewById(R.id.dordaNorTypeLayout);
        // A height above zero means the type list has been laid out; the list's top must then lie
        // at or below its bottom.
        PayTestSupport.idleUntil(() -> types.getHeight() > 0);
        assertTrue(list.getTop() >= types.getBottom());
    }

    @Test
    public void scrollingDownLoadsEveryPageOfTheCoinLog() {
        // 45 paid recharges give the expected page sizes of 20, then 40 after the first scroll,
        // then 45, so the last page holds the remaining 5.
        for (int i = 0; i < 45; i++) {
            String tradeNo = PayTestSupport.<PayUnifiedRespV2>send(new PayUnifiedRequest(uid, 2, "c30", "mine", "", "")).getData().getTradeNo();
            PayBilling.markPaid(server, tradeNo);
            send(new QueryOrderRequest(tradeNo));
        }

        MyCoinLogActivity page = Robolectric.buildActivity(MyCoinLogActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.mRv);
        CoinLogAdapter adapter = (CoinLogAdapter) list.getAdapter();
        PayTestSupport.idleUntil(() -> adapter.getData().size() == 20);
        // Scrolling to the last item is what asks for the next page; each scroll uses the item
        // count reached by the wait before it.
        list.scrollToPosition(adapter.getItemCount() - 1);
        PayTestSupport.idleUntil(() -> adapter.getData().size() == 40);
        list.scrollToPosition(adapter.getItemCount() - 1);
        PayTestSupport.idleUntil(() -> adapter.getData().size() == 45);
    }
}
