package com.lorderel.android.syreren.ui.main.profile.sollario;

/**
 * Called from Hilt_SollaRioCustomView.inject() with the view itself.
 */
public interface SollaRioCustomView_GeneratedInjector {
  void injectView(SollaRioCustomView view);
}
