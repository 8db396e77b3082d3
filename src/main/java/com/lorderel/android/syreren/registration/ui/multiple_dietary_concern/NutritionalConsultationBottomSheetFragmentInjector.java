package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

/** Injects the members of a {@link NutritionalConsultationBottomSheetFragment}. */
public interface NutritionalConsultationBottomSheetFragmentInjector {
  /**
   * Implementations assign the injected fields of the given bottom sheet.
   */
  void inject(NutritionalConsultationBottomSheetFragment arg0);
}
