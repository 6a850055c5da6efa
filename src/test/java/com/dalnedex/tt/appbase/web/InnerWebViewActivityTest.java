package com.dalnedex.tt.appbase.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** The in-app web page: its route /web/internet opens InnerWebViewActivity, which loads the route's url. */
@RunWith(RobolectricTestRunner.class)
// A plain Application with ARouter set up as startup.AppInit does it: under CommonApplication, ARouter's interceptor
// service is still null after start-up in Robolectric (open, see BASE.md).
@Config(application = Application.class)
public class InnerWebViewActivityTest {

    @Test
    public void routeOpensThePageAndLoadsItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : new String[] {"ARouter$$Root$$app", "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes." + table);
        }
        ARouter.init(app);

        String url = "http://127.0.0.1:1/help.html";
        ARouter.getInstance().build("/web/internet").withString("url", url).withString("title", "Help").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InnerWebViewActivity.class.getName(), started.getComponent().getClassName());

        InnerWebViewActivity page = Robolectric.buildActivity(InnerWebViewActivity.class, started).setup().get();
        assertEquals(url, shadowOf(page.getVb().webView).getLastLoadedUrl());
    }
}
