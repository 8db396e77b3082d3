/*
 * Declares the entry point through which a TaberingFragment receives its injected dependencies.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

public interface TaberingFragment_GeneratedInjector {
  void injectTaberingFragment(TaberingFragment taberingFragment);
}
