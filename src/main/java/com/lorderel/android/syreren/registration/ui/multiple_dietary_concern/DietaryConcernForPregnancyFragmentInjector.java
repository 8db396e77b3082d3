package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

/** Injects the members of a {@link DietaryConcernForPregnancyFragment}. */
public interface DietaryConcernForPregnancyFragmentInjector {
  /**
   * Implementations assign the injected fields of the given fragment.
   */
  void inject(DietaryConcernForPregnancyFragment arg0);
}
