package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

/** Injects the members of a {@link MultipleDietaryConcernSelectBottomSheetFragment}. */
public interface MultipleDietaryConcernSelectBottomSheetFragmentInjector {
  /**
   * Implementations assign the injected fields of the given bottom sheet.
   */
  void inject(MultipleDietaryConcernSelectBottomSheetFragment arg0);
}
