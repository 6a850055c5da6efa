/*
 * Checks three start-up calls of IMixApiService against a fresh stub backend for each test. The
 * review flag reads null before checkCurrentVersionIsExamine and FALSE once the answer is in. The
 * banner callback must receive a list, and it must be empty. The feedback test fetches the
 * options, reports the second one with an ext string, and reads the stub's record of reports to
 * confirm that the id and the ext arrived unchanged.
 */
package com.dalnedex.tt.mix;

import static com.dalnedex.tt.mix.MixTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.mix.api.IMixApiService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import feedback.FeedbackItem;
import service.ServiceLocator;

/**
 * The mix facade's start-up calls: the store-review flag (Splash asks isCurrentVersionIsExamine before
 * the phone-permission rationale) is unknown until the backend answers, then false; the ad banner list
 * arrives empty rather than failed; the call-feedback options come from the backend and the chosen one
 * is reported to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MixFacadeTest {
    @Before
    public void setUp() throws Exception {
        MixTestSupport.start("13800138631");
    }

    @After
    public void tearDown() {
        MixTestSupport.stop();
    }

    @Test
    public void reviewFlagAndBannersComeFromTheBackend() {
        IMixApiService mix = ServiceLocator.get(IMixApiService.class);
        // null means the backend has not answered yet. The check runs asynchronously, so the flag
        // is polled rather than read straight after the call.
        assertNull(mix.isCurrentVersionIsExamine());
        mix.checkCurrentVersionIsExamine();
        idleUntil(() -> mix.isCurrentVersionIsExamine() != null);
        assertEquals(Boolean.FALSE, mix.isCurrentVersionIsExamine());

        Object[] banners = new Object[1];
        // The callback is a Kotlin function type, so the Java lambda must return Unit. The list
        // goes into an array so the lambda can write it.
        mix.getAppAdBannerList(1, list -> {
            banners[0] = list;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> banners[0] != null);
        assertTrue(((List<AppBannerInfo>) banners[0]).isEmpty());
    }

    @Test
    public void feedbackOptionsComeFromTheBackendAndTheChosenOneReachesIt() throws Exception {
        IMixApiService mix = ServiceLocator.get(IMixApiService.class);
        // Java does not allow a generic array to be created, so a raw List array holds the result.
        List<FeedbackItem>[] options = new List[1];
        mix.getFeedbackList(1, new ResultCallback<List<FeedbackItem>>() {
            @Override public void onResult(List<FeedbackItem> data, HttpErrorRsp err) { options[0] = data; }
        });
        idleUntil(() -> options[0] != null);
        // Index 1 needs at least two options from the backend, and the chosen option's text must
        // not be empty.
        FeedbackItem chosen = options[0].get(1);
        assertTrue(chosen.getText().length() > 0);

        Boolean[] sent = new Boolean[1];
        mix.reportFeedback(1, chosen.getId(), "{\"cname\":\"c1\"}", (ok, msg) -> {
            sent[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> sent[0] != null);
        assertTrue(sent[0]);
        // The stub is started anew for each test, so the first report it recorded is this one.
        JsonObject report = JsonParser.parseString(MixTestSupport.get("/stub/feedbackReports")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(chosen.getId(), report.get("report_id").getAsInt());
        assertEquals("{\"cname\":\"c1\"}", report.get("ext").getAsString());
    }
}
