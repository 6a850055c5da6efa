/*
 * Converts points through a direct request to the server, then opens the points history. The
 * history list must hold both the earning and the conversion, and its header total must count only
 * income. The conversion skips the UI, so only the log page is under test here.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.send;
import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;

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

import adapter.CoinLogAdapter;
import app.payment.model.UserInfoResponse;
import app.payment.order.UserInfoRequest;
import com.dalnedex.tt.pay.pointshistory.MyPointsLogActivity;
import points.PointsConvertRequest;
import stubserver.PayBilling;

/** Points turned into coins leave both entries in the points history (/wallet/point/history), under today's income. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointsLogTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138202");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    @Test
    public void convertedPointsShowInThePointsLogUnderTodaysIncome() {
        PayBilling.earnPoints(server, uid, 300, 4);
        // After 300 are earned, the conversion leaves 200 points and 10 coins, so 100 points went
        // out.
        send(new PointsConvertRequest(uid, 1));
        UserInfoResponse cash = send(new UserInfoRequest(uid));
        assertEquals(200f, cash.points, 0f);
        assertEquals(10f, cash.coin, 0f);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPointsLogActivity.class).putExtra("type", -1);
        MyPointsLogActivity page = Robolectric.buildActivity(MyPointsLogActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.mRv);
        CoinLogAdapter adapter = (CoinLogAdapter) list.getAdapter();
        // The list and its header fill in asynchronously; both must be present before any entry is
        // read.
        PayTestSupport.idleUntil(() -> adapter.getData().size() == 2 && adapter.getHeaderLayoutCount() == 1);
        // The conversion's -100 sits at index 0, above the earlier 300 earning.
        assertEquals(-100f, adapter.getData().get(0).getAmount(), 0f);
        assertEquals(300f, adapter.getData().get(1).getAmount(), 0f);
        PayTestSupport.idleUntil(() -> page.findViewById(R.id.tvTotalPoints) != null);
        TextView total = page.findViewById(R.id.tvTotalPoints);
        // The total shows 300, the income alone, not the 200 left after the -100 conversion.
        assertEquals("300", total.getText().toString());
    }
}
