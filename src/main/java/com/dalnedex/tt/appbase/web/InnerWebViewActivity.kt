package com.dalnedex.tt.appbase.web

import app.account.UserSession
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.databinding.InnerWebviewActivityBinding
import com.dalnedex.tt.base.log.YFLog
import app.env.AppEnv
import kotlinx.coroutines.Job
import app.network.HttpHelper
import app.network.ServerUrls
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import webbridge.JsModuleBridge
import webbridge.NativeAppBridge

/**
 * Web page screen reached by the route "/web/internet", opened with an initial URL and title taken
 * from route extras. initView sets login cookies, configures the WebView and its clients, then
 * loads the URL. Navigation is steered in shouldOverrideUrlLoading: external schemes and PDFs go
 * to other apps, and http pages load through loadUrl, which attaches or removes the native script
 * bridges per host. errorState, pageLoaded and redirectCount are shared between the clients, the
 * touch listener and the back key handling.
 */
@Route(path = "/web/internet")
open class InnerWebViewActivity : BaseActivity() {

    /**
     * Subclass hook; overrides should call super to keep hiding the loading indicator and
     * cancelling pendingJob.
     */
    open fun onPageLoadFinished() {
        hideLoading()
        pendingJob?.cancel()
    }

    /**
     * When the local failure page is shown and finished loading, lifting a finger retries the
     * initial URL. Returns false so the WebView still receives the touch.
     */
    private fun onWebViewTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP && errorState == 1 && pageLoaded) {
            errorState = 0
            loadInitialUrl()
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCookies()
        setupWebView()
        loadInitialUrl()
    }

    fun setupWebView() {
        // Remote content debugging follows AppEnv.INSTANCE.isInForeground when this runs.
        WebView.setWebContentsDebuggingEnabled(AppEnv.INSTANCE.isInForeground)
        vb.webView.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            addJavascriptInterface(jsBridge, "AndroidJSInterfaceV2")
            setInitialScale(100)
            isHorizontalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        configureWebSettings()
        setupWebViewClient()
        setupChromeClient()
    }

    fun configureWebSettings() {
        // A null settings object skips all settings and the appBridge registration.
        val settings = vb.webView.settings ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets secure pages load plain-http resources on API 21 and above.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        with(settings) {
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            savePassword = false
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            mediaPlaybackRequiresUserGesture = false
        }

        vb.webView.addJavascriptInterface(appBridge, "FlJsInterface")
    }

    fun setupChromeClient() {
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                YFLog.debug("InnerWebViewActivity", "onReceivedTitle $title")
                // Skips titles that look like URLs or exceed 50 characters, keeping the route
                // title instead.
                if (title != null
                    && !title.startsWith("http") && title.length <= 50)
                    getCommonActionBar()?.setTitle(title)
            }
        }
    }

    fun setupWebViewClient() {
        vb.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                YFLog.error("InnerWebViewActivity", "onPageFinished url=$url")
                onPageLoadFinished()
                // Set after the hook runs; the touch retry depends on it being true for the
                // failure page.
                pageLoaded = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                YFLog.error("InnerWebViewActivity", "onPageStarted url=$url")
                onPageLoadStarted()
                pageLoaded = false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                YFLog.error("InnerWebViewActivity", "onReceivedError errorCode=$errorCode description=$description")
                // Only http(s) failures switch to the failure page; excluding that page itself
                // stops a failure loop.
                if (failingUrl != null && failingUrl.startsWith("http")
                    && "file:///android_asset/webview_load_fail.html" != failingUrl) {
                    errorState = 1
                    vb.webView.loadUrl("file:///android_asset/webview_load_fail.html")
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                YFLog.error("InnerWebViewActivity", "shouldOverrideUrlLoading url=$url")
                // Returning true blocks a navigation with no URL.
                if (url == null) {
                    return true
                }
                // This marker sends the page to an external app and closes this screen.
                if (url.contains("action=web/exweb")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    finish()
                    return true
                }
                else if (url.endsWith(".pdf")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                // The BROWSABLE category and the cleared component and selector limit the intent
                // to apps that accept links. It starts only if something resolves, yet returns
                // true either way. A parse error falls through to the non-http branch.
                if (url.startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(null)
                        intent.setSelector(null)
                        val resolves = packageManager.queryIntentActivities(intent, 0)
                        if (resolves.size > 0) {
                            startActivityIfNeeded(intent, -1)
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Any other non-http scheme is handed to the system. A failure falls through to
                // the weixin branch, which retries once and shows a toast if that also fails.
                if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        return true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                if (url.startsWith("weixin://")) {
                    try {
                        val uri = Uri.parse(url)
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (ex: Exception) {
                        ToastUtils2.instance.showResource(R.string.wx_launch_fail)
                        YFLog.error("InnerWebViewActivity", "shouldOverrideUrlLoading weixin $ex")
                    }
                }
                else {
                    // Counts http navigations taken over here; onKeyDown uses the count to decide
                    // whether to go back.
                    redirectCount++
                    loadUrl(url)
                    return true
                }
                return false
            }
        }
    }

    fun loadInitialUrl() {
        initialUrl?.let {
            loadUrl(it)
        }
    }

    fun loadUrl(url: String) {
        YFLog.info("InnerWebViewActivity", "loadUrl url=$url")
        // The native bridges are only for the app's own pages; a page from any other host loads without them.
        val host = Uri.parse(url).host
        val urls = ServerUrls.INSTANCE
        // Hosts are compared case-insensitively. A URL without a host, such as a local asset, gets
        // no bridges.
        if (host != null && listOf(urls.baseUrl, urls.webUrl, urls.cdnUrl, urls.staticUrl, urls.apiUrl)
                .any { host.equals(Uri.parse(it).host, true) }) {
            vb.webView.addJavascriptInterface(jsBridge, "AndroidJSInterfaceV2")
            vb.webView.addJavascriptInterface(appBridge, "FlJsInterface")
        } else {
            vb.webView.removeJavascriptInterface("AndroidJSInterfaceV2")
            vb.webView.removeJavascriptInterface("FlJsInterface")
        }
        // Sends the user agent in a custom header named "UA" with each load.
        val headers = mapOf("UA" to HttpHelper.INSTANCE.userAgent)
        vb.webView.loadUrl(url, headers)
    }

    override fun initListener() {
        vb.webView.setOnTouchListener { v, event -> onWebViewTouch(v, event) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && vb.webView.canGoBack()
            && vb.webView.url != "file:///android_asset/webview_load_fail.html"
            && isBackHandlingEnabled()) {
            // Decrements on every qualifying back press. For example, a count of 2 becomes 1 and
            // goes back; a count of 1 becomes 0 and falls through to the default handling.
            if (--redirectCount > 0) {
                vb.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    open fun onPageLoadStarted() {}

    /**
     * Subclasses can return false to leave the back key to the default handling.
     */
    open fun isBackHandlingEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        vb.webView.onResume()
    }

    override fun onPause() {
        vb.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        vb.webView.destroy()
        super.onDestroy()
    }

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(
        contentView = vb.root).apply {
            // Initial title from the route, or blank; onReceivedTitle may replace it later.
            setTitleData(ActionBarTitleData(initialTitle ?: ""))
        }

    fun setCookies() {
        // The token cookie goes to the base, web and port hosts, and the user-agent cookie also
        // goes to the CDN and static hosts.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            val value= "token=" + UserSession.INSTANCE.token
            val userAgent= "ua=" + HttpHelper.INSTANCE.userAgent
            val urls= ServerUrls.INSTANCE
            setCookie(urls.baseUrl, value)
            setCookie(urls.baseUrl, userAgent)
            setCookie(urls.webUrl, value)
            setCookie(urls.webUrl, userAgent)
            setCookie(urls.portUrl, value)
            setCookie(urls.portUrl, userAgent)
            setCookie(urls.cdnUrl, userAgent)
            setCookie(urls.staticUrl, userAgent)
        }
    }

    @JvmField @Autowired(name = "url")
    var initialUrl: String?= null
    @JvmField @Autowired(name = "title")
    var initialTitle: String?= null

    val jsBridge by lazy { JsModuleBridge(this) }
    val appBridge by lazy {
        NativeAppBridge(object : NativeAppBridge.Listener {
            override fun onExit() {
                finish()
            }
        })
    }

    /**
     * Inflated without a parent; its root becomes the content view through createStatusBarConfig.
     */
    val vb: InnerWebviewActivityBinding by lazy {
        InnerWebviewActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * 1 while the failure page is showing after an http error, reset to 0 by a touch retry.
     */
    var errorState= 0
    var redirectCount= 0
    var pageLoaded= false
    /**
     * Cancelled when a page finishes loading.
     */
    var pendingJob: Job?= null

    companion object
}
