/*
 * Shows the page named by the launching intent's WEB_URL extra in a WebView, with JavaScript and
 * DOM storage on. A MovieUtils loading indicator appears once loading starts, and the
 * WebViewClient hides it when a page finishes.
 */
package tv.perception.android.aio.ui

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import tv.perception.android.aio.R
import tv.perception.android.aio.utils.MovieUtils

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val url = intent.extras?.getString("WEB_URL")
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            // Compatibility mode lets an HTTPS page load some insecure subresources rather than
            // blocking them all.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        url?.let { webView.loadUrl(it) }
        MovieUtils.showLoading(this)
        webView.webViewClient = object : WebViewClient() {
            // Called for each page that finishes, so the indicator is hidden after the first
            // completed load.
            override fun onPageFinished(view: WebView, url: String) {
                MovieUtils.hideLoading(this@WebViewActivity)
            }
        }
    }
}
