/*
 * Type the fragment's component is cast to before injecting MainFragment.
 */
package com.lorderel.android.syreren.ui.main;

public interface MainFragment_GeneratedInjector {
  void inject(MainFragment mainFragment);
}
