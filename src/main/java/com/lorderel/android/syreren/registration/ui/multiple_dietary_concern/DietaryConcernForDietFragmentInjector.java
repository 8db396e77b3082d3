package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

/** Injects the members of a {@link DietaryConcernForDietFragment}. */
public interface DietaryConcernForDietFragmentInjector {
  /**
   * Implementations assign the injected fields of the given fragment.
   */
  void inject(DietaryConcernForDietFragment arg0);
}
