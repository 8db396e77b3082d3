package com.lorderel.android.syreren.ui.main.profile.sollario;

/**
 * Called from Hilt_SollaRioSettingFragment.inject() with the fragment itself.
 */
public interface SollaRioSettingFragment_GeneratedInjector {
  void injectFragment(SollaRioSettingFragment fragment);
}
