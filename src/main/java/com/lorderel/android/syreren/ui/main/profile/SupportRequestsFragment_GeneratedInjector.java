/*
 * Injection entry point that the component implements to fill SupportRequestsFragment's fields.
 */
package com.lorderel.android.syreren.ui.main.profile;

public interface SupportRequestsFragment_GeneratedInjector {
  void injectSupportRequestsFragment(SupportRequestsFragment supportRequestsFragment);
}
