/*
 * Contract through which the fragment's component injects the fields of a
 * KonafuunisByCategoryFragment.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

public interface KonafuunisByCategoryFragment_GeneratedInjector {
  void injectFragment(KonafuunisByCategoryFragment fragment);
}
