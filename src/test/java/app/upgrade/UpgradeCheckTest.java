package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.env.AppEnv;
import app.network.NetworkInterceptor;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import context.ContextHolder;
import response.Result2;
import stubserver.BackendServer;

/**
 * The upgrade check (startup's CheckUpgradeTask): UpgradeModel asks the backend stand-in through the app's
 * encrypted request path and hands back the offered release, or none (version 0) while nothing is offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeCheckTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static Result2<UpgradeDataResp> check() throws InterruptedException {
        AtomicReference<Result2<UpgradeDataResp>> got = new AtomicReference<>();
        UpgradeModel.instance.checkUpgrade(new callback2.ResultCallback<Result2<UpgradeDataResp>>() {
            @Override
            public void onResult(Result2<UpgradeDataResp> result, HttpErrorRsp err) {
                got.set(result);
            }
        });
        for (int i = 0; i < 500 && got.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", got.get() != null);
        return got.get();
    }

    @Test
    public void checkHandsBackTheOfferedRelease() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        com.dalnedex.tt.base.db.DataStorage.INSTANCE.init(app);
        AppEnv.INSTANCE.init(app);
        HttpMaster.INSTANCE.init(app, new NetworkInterceptor(), new ToastUtil(server.baseUrl() + "/", () -> { }));

        Result2<UpgradeDataResp> none = check();
        assertTrue(none instanceof Result2.Success);
        assertEquals(0, ((Result2.Success<UpgradeDataResp>) none).getData().getLatestVersionCode());

        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/stub/upgrade").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("latest_version_code=999&latest_version_name=9.9.9&download_url=" + server.baseUrl()
                    + "/stub/apk&upgrade_content=fixes").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        Result2<UpgradeDataResp> offered = check();
        assertTrue(offered instanceof Result2.Success);
        UpgradeDataResp resp = ((Result2.Success<UpgradeDataResp>) offered).getData();
        assertEquals(999, resp.getLatestVersionCode());
        assertEquals("fixes", resp.getUpgradeContent());
    }
}
