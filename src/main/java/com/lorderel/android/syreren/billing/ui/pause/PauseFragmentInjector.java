/*
 * Contract the fragment component implements so that Hilt_PauseFragment can pass the fragment in
 * for field injection.
 */
package com.lorderel.android.syreren.billing.ui.pause;

public interface PauseFragmentInjector {
  void injectFragment(PauseFragment pauseFragment);
}
