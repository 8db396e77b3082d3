/*
 * Component contract through which Hilt_CookingBasicsFragment injects a CookingBasicsFragment.
 */
package com.lorderel.android.syreren.home.new_home.basics;

public interface CookingBasicsFragmentComponent {
  void inject(CookingBasicsFragment fragment);
}
