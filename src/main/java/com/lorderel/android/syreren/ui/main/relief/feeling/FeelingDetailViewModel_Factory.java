/*
 * Creates FeelingDetailViewModel through its no-argument constructor. get() and newInstance() both
 * return a new view model on every call, while the nested holder keeps one shared factory object.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling;

import dagger.internal.Factory;

public final class FeelingDetailViewModel_Factory implements Factory {
  @Override
  public FeelingDetailViewModel get() {
    return newInstance();
  }

  public static FeelingDetailViewModel newInstance() {
    return new FeelingDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final FeelingDetailViewModel_Factory INSTANCE = new FeelingDetailViewModel_Factory();
  }
}
