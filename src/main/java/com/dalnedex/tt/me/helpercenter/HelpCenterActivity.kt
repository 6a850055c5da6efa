/*
 * Shows a web page in a full-screen WebView, with the title and URL taken from the launching
 * intent. start packs both into extras. The status bar config places the WebView as the content
 * under a title bar, and initView loads the URL. A back press first steps back through the page
 * history.
 */
package com.dalnedex.tt.me.helpercenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalnedex.framework.core.activity.BaseActivity
import statusbar.StatusBarConfig
import titlebar.ActionBarTitleData

/** The help centre: the server's help page (ServerUrls' help URL) in a WebView under a title bar. */
class HelpCenterActivity : BaseActivity() {
    /**
     * Whichever of the status bar config and initView touches it first creates it, so both use the
     * same instance.
     */
    private val webView: WebView by lazy { WebView(this) }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = webView).apply {
            // A missing title extra gives an empty title.
            setTitleData(ActionBarTitleData(title = intent.getStringExtra(KEY_TITLE) ?: ""))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setting a client keeps followed links inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // With no URL extra, nothing is loaded.
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) }
    }

    override fun canExitOnBack(fromUser: Boolean): Boolean {
        // Only when there is no page history does this return false.
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        /**
         * Lets Java callers call HelpCenterActivity.start directly.
         */
        @JvmStatic
        fun start(activity: Activity, title: String?, url: String?) {
            activity.startActivity(
                Intent(activity, HelpCenterActivity::class.java)
                    .putExtra(KEY_TITLE, title)
                    .putExtra(KEY_URL, url)
            )
        }
    }
}
