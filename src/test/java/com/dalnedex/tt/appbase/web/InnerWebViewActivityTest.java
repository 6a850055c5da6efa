package com.dalnedex.tt.appbase.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.HttpHelper;
import app.network.ServerUrls;

/** The in-app web page: its route /web/internet opens InnerWebViewActivity, which loads the route's url with the app's UA. */
@RunWith(RobolectricTestRunner.class)
public class InnerWebViewActivityTest {

    @Test
    public void routeOpensThePageAndLoadsItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // The app (CommonApplication -> startup.AppInit) has set up ARouter with the build's route tables.
        String url = "http://127.0.0.1:1/help.html";
        ARouter.getInstance().build("/web/internet").withString("url", url).withString("title", "Help").navigation(app);
        Intent started = run.TestWait.started(app, null);
        assertEquals(InnerWebViewActivity.class.getName(), started.getComponent().getClassName());

        InnerWebViewActivity page = Robolectric.buildActivity(InnerWebViewActivity.class, started).setup().get();
        assertEquals(url, shadowOf(page.getVb().webView).getLastLoadedUrl());
        // the page sends the app's UA (HttpHelper.getUserAgent), as a header and as the server's "ua" cookie
        String ua = HttpHelper.INSTANCE.getUserAgent();
        assertEquals(ua, shadowOf(page.getVb().webView).getLastAdditionalHttpHeaders().get("UA"));
        assertTrue(CookieManager.getInstance().getCookie(ServerUrls.INSTANCE.getBaseUrl()).contains("ua=" + ua));
    }

    @Test
    public void aLinkOnThePageIsLoadedByThePageOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerWebViewActivity.class).putExtra("url", "http://127.0.0.1:1/help.html");
        InnerWebViewActivity page = Robolectric.buildActivity(InnerWebViewActivity.class, intent).setup().get();
        WebView web = page.getVb().webView;
        // the page loads the link itself (with the UA header), so the WebView must not load it a second time
        String link = "http://127.0.0.1:1/faq.html";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theNativeBridgesServeTheAppsOwnPagesOnly() {
        String own = ServerUrls.INSTANCE.getBaseUrl() + "/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerWebViewActivity.class).putExtra("url", own);
        WebView web = Robolectric.buildActivity(InnerWebViewActivity.class, intent).setup().get().getVb().webView;
        assertNotNull(shadowOf(web).getJavascriptInterface("FlJsInterface"));
        assertNotNull(shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2"));
        // a link on the help page to a news site: that page loads without them, and the app's next page has them again
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example.com/today.html");
        assertNull(shadowOf(web).getJavascriptInterface("FlJsInterface"));
        assertNull(shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
        assertNotNull(shadowOf(web).getJavascriptInterface("FlJsInterface"));

        intent.putExtra("url", "https://news.example.com/today.html");
        web = Robolectric.buildActivity(InnerWebViewActivity.class, intent).setup().get().getVb().webView;
        assertNull(shadowOf(web).getJavascriptInterface("FlJsInterface"));
        assertNull(shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2"));
    }
}
