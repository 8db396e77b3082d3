package com.lorderel.android.syreren.ui.main.menu;

/**
 * Implemented by whatever generatedComponent() returns; Hilt_BrateRenFragment casts to this type.
 */
public interface BrateRenFragment_GeneratedInjector {
  void inject(BrateRenFragment brateRenFragment);
}
