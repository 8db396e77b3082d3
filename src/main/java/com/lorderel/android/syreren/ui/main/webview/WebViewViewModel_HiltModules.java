/*
 * Holder for the view model's Hilt modules. KeyModule supplies the fully qualified
 * WebViewViewModel class name as the key; neither holder class can be instantiated.
 */
package com.lorderel.android.syreren.ui.main.webview;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String getViewModelKey() {
      return "com.lorderel.android.syreren.ui.main.webview.WebViewViewModel";
    }
  }
}
