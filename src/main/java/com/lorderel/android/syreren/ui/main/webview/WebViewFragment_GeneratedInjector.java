/*
 * Hilt_WebViewFragment.inject casts the fragment's component to this interface and calls it to
 * fill the fragment's fields.
 */
package com.lorderel.android.syreren.ui.main.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
