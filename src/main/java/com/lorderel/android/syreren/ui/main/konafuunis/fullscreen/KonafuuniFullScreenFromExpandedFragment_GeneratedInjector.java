/*
 * Injection contract that the from-expanded layer casts the fragment component to before
 * injecting.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

public interface KonafuuniFullScreenFromExpandedFragment_GeneratedInjector {
  void injectFragment(KonafuuniFullScreenFromExpandedFragment fullscreenFromExpandedFragment);
}
