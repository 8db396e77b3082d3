/*
 * Creates RecordSnackBottomSheetViewModel without dependencies; get() simply calls newInstance(),
 * so each request returns a new instance from the no-argument constructor and nothing is cached.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import dagger.internal.Factory;

public final class RecordSnackBottomSheetViewModel_Factory implements Factory<RecordSnackBottomSheetViewModel> {
  @Override
  public RecordSnackBottomSheetViewModel get() {
    return newInstance();
  }

  public static RecordSnackBottomSheetViewModel newInstance() {
    return new RecordSnackBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final RecordSnackBottomSheetViewModel_Factory INSTANCE = new RecordSnackBottomSheetViewModel_Factory();
  }
}
