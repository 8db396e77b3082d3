/*
 * Creates ProteinChangeInformationViewModel, which takes no dependencies. get() builds a new
 * instance on every call.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import dagger.internal.Factory;

public final class ProteinChangeInformationViewModel_Factory implements Factory {
  public static ProteinChangeInformationViewModel newInstance() {
    return new ProteinChangeInformationViewModel();
  }

  @Override
  public ProteinChangeInformationViewModel get() {
    return newInstance();
  }

  /**
   * Lazy holder for one shared factory instance.
   */
  private static final class InstanceHolder {
    private static final ProteinChangeInformationViewModel_Factory INSTANCE = new ProteinChangeInformationViewModel_Factory();
  }
}
