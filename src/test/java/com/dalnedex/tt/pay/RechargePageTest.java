/*
 * Opens the coins purchase page and checks the goods list, the default choice and that the
 * controls fit on screen. It then moves the selection and taps pay. With no WeChat app present,
 * the page must show a toast and place no order, which the test reads from the server's order
 * count.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.pay.ui.CoinGoodsAdapter;
import com.dalnedex.tt.pay.coinspurchase.CoinsPurchaseActivity;
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelLayout;
import stubserver.PayBilling;

/** The recharge page (/wallet/diamond): the server's goods with the default one chosen, channels and pay button on screen; WeChat pay without the WeChat app places no order and the balance stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for where the views land on the screen
@Config(application = Application.class, qualifiers = "w360dp-h640dp", instrumentedPackages = "com.tencent.mm.opensdk")
public class RechargePageTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138205");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    @Test
    public void showsTheGoodsAndWeChatPayWithoutTheAppStaysUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinsPurchaseActivity.class).putExtra("from", "mine");
        CoinsPurchaseActivity page = Robolectric.buildActivity(CoinsPurchaseActivity.class, intent).setup().get();
        RecyclerView goods = page.findViewById(R.id.mRv);
        PayChannelLayout channels = page.findViewById(R.id.layoutPayChannelList);
        // Goods and pay channels load separately; the page is ready once four goods are listed and
        // a current channel is set.
        PayTestSupport.idleUntil(() -> goods.getAdapter().getItemCount() == 4 && channels.getMCurrentPayChannel() != null);
        // c30 is selected before any tap.
        assertEquals("c30", ((CoinGoodsAdapter) goods.getAdapter()).getSelectedGoods().getGoodsId());
        // A fresh account starts with 0 coins.
        assertEquals("0", ((TextView) page.findViewById(R.id.tvCurrCoin)).getText().toString());
        // With native graphics at 360x640dp, both the channel list and the pay button must fit on
        // the screen.
        assertTrue(PayTestSupport.onScreen(channels) && PayTestSupport.onScreen(page.findViewById(R.id.tvBtnConfirm)));
        // A tapped goods shows selected in place of the default one.
        goods.getChildAt(2).performClick();
        // The row at index 2 holds c98; tapping it moves the selection there.
        assertEquals("c98", ((CoinGoodsAdapter) goods.getAdapter()).getSelectedGoods().getGoodsId());
        assertTrue(goods.getChildAt(2).findViewById(R.id.layoutContent).isSelected());
        // Only the tapped row shows as selected; the row at index 1 does not.
        assertFalse(goods.getChildAt(1).findViewById(R.id.layoutContent).isSelected());

        page.findViewById(R.id.tvBtnConfirm).performClick();
        PayTestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast carries its own layout, so its text is read from the toast_text_tv view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.dalnedex.tt.base.util.R.id.toast_text_tv);
        // The message says the phone has no WeChat app installed.
        assertEquals("当前手机没有安装微信App", toast.getText().toString());
        // No order exists on the server for this user.
        assertEquals(0, PayBilling.orderCount(server, uid));
    }
}
