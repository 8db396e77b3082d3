/*
 * Hilt_BrireBexFragment casts its component to this to inject BrireBexFragment fields.
 */
package com.lorderel.android.syreren.ui.main.record.brirebex;

public interface BrireBexFragment_GeneratedInjector {
  void injectBrireBexFragment(BrireBexFragment brireBexFragment);
}
