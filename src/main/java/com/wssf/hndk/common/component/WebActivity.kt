/*
 * Full-window web page whose title and address come from the starting intent's extras, with
 * JavaScript on.
 */
package com.wssf.hndk.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

/**
 * Shows the "title" extra as its title and loads the "linkUrl" extra in a WebView.
 */
class WebActivity : NoBindActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A missing linkUrl loads an empty address rather than failing on null.
        webView.loadUrl(intent.getStringExtra("linkUrl").orEmpty())
        setContentView(webView)
    }
}
