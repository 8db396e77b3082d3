/*
 * Lets the dependency injector fill in the fields of a ForWhomCookFragment.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

public interface ForWhomCookFragment_GeneratedInjector {
  void injectForWhomCookFragment(ForWhomCookFragment fragment);
}
