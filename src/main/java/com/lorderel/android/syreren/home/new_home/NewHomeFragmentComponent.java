/*
 * Component contract through which Hilt_NewHomeFragment injects a NewHomeFragment.
 */
package com.lorderel.android.syreren.home.new_home;

public interface NewHomeFragmentComponent {
  void inject(NewHomeFragment fragment);
}
