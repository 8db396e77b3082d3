package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

/** Injects the members of a {@link DietaryConcernPostedRequestDialogFragment}. */
public interface DietaryConcernPostedRequestDialogFragmentInjector {
  /**
   * Implementations assign the injected fields of the given fragment.
   */
  void inject(DietaryConcernPostedRequestDialogFragment arg0);
}
