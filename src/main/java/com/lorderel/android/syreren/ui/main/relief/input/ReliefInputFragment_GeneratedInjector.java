/*
 * Declares the call a Hilt component uses to inject a ReliefInputFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.input;

public interface ReliefInputFragment_GeneratedInjector {
  void injectFragment(ReliefInputFragment fragment);
}
