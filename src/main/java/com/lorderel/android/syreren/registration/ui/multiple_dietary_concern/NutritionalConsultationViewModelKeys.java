/*
 * Returns the consultation ViewModel's class name as a key. The checkNotNull cannot fail, because
 * the name comes from a string literal.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NutritionalConsultationViewModelKeys implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNull(NutritionalConsultationViewModelName.viewModelClassName());
  }
}
