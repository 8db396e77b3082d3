/*
 * Injection contract that the fragment component is cast to inside
 * Hilt_KonafuuniFullScreenFragment.inject.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

public interface KonafuuniFullScreenFragment_GeneratedInjector {
  void injectFragment(KonafuuniFullScreenFragment fullscreenFragment);
}
