package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

/** Injects the members of a {@link MultipleDietaryConcernSelectFragment}. */
public interface MultipleDietaryConcernSelectFragmentInjector {
  /**
   * Implementations assign the injected fields of the given fragment.
   */
  void inject(MultipleDietaryConcernSelectFragment arg0);
}
