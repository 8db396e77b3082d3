/*
 * Hook a generated component implements to inject a DravaZoFragment instance.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile;

@SuppressWarnings({"unchecked", "deprecation"})
public interface DravaZoFragmentInjector {
  void injectFragment(DravaZoFragment dravaZoFragment);
}
