package com.dalnedex.tt.mix;

import static com.dalnedex.tt.mix.MixTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.mix.api.IMixApiService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.ServiceLocator;

/**
 * The mix facade's start-up calls: the store-review flag (Splash asks isCurrentVersionIsExamine before
 * the phone-permission rationale) is unknown until the backend answers, then false; the ad banner list
 * arrives empty rather than failed.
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
        assertNull(mix.isCurrentVersionIsExamine());
        mix.checkCurrentVersionIsExamine();
        idleUntil(() -> mix.isCurrentVersionIsExamine() != null);
        assertEquals(Boolean.FALSE, mix.isCurrentVersionIsExamine());

        Object[] banners = new Object[1];
        mix.getAppAdBannerList(1, list -> {
            banners[0] = list;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> banners[0] != null);
        assertTrue(((List<AppBannerInfo>) banners[0]).isEmpty());
    }
}
