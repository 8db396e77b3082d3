/*
 * Injection contract that the from-category layer casts the fragment component to before
 * injecting.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

public interface KonafuuniFullScreenFromCategoryFragment_GeneratedInjector {
  void injectFragment(KonafuuniFullScreenFromCategoryFragment fullscreenFromCategoryFragment);
}
