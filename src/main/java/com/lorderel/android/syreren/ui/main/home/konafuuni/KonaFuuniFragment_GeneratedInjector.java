/*
 * Contract through which the fragment's component injects the fields of a KonaFuuniFragment.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

public interface KonaFuuniFragment_GeneratedInjector {
  void injectFragment(KonaFuuniFragment fragment);
}
