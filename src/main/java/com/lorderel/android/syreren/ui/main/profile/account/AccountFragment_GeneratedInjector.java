/*
 * Declares the single hook a component implements to fill in an AccountFragment's injected fields.
 */
package com.lorderel.android.syreren.ui.main.profile.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
