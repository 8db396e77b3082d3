/*
 * Once the page at the configured Sign in with Apple redirect URI finishes loading, hides the
 * WebView and runs JavaScript that hands the page's HTML to an `HTMLOUT` object, which the host
 * must have registered on the same WebView.
 */
package com.lorderel.android.syreren.ui.main.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.config2.AppConstants

class SignInWithAppleWebViewClient(
    private val state: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (AppConstants.SIGN_IN_WITH_APPLE_REDIRECT_URI == url) {
            view?.isVisible = false
            // ページのHTMLをHTMLOUTへ渡す
            view?.loadUrl(
                "javascript:window.HTMLOUT.getHtml(document.documentElement.innerHTML);"
            )
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }
}
