/*
 * Factory that returns the view model's key string taken from
 * WebViewViewModel_HiltModules.KeyModule.
 */
package com.lorderel.android.syreren.ui.main.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provided key is null; here the key is a string
    // constant, so it is returned unchanged.
    return Preconditions.checkNotNullFromProvides(WebViewViewModel_HiltModules.KeyModule.getViewModelKey());
  }

  private static final class InstanceHolder {
    private static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
