package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import providers.ViewModelKeyProvider;
import providers.NonNullChecks;

public abstract class NutritionalConsultationViewModelKeys implements ViewModelKeyProvider {
  /**
   * The key is the view model's class name; the literal is never null.
   */
  public static String getViewModelKey() {
    return NonNullChecks.checkNotNull(NutritionalConsultationViewModelName.viewModelClassName());
  }
}
