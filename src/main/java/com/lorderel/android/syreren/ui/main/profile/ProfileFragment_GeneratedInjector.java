/*
 * Injection entry point that the component implements to fill ProfileFragment's fields.
 */
package com.lorderel.android.syreren.ui.main.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
