/*
 * Exposes the DetailDialogViewModel class name as a non-null provided string, which it reads from
 * DetailDialogViewModelNames.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DetailDialogViewModelBinding implements Factory {
  public DetailDialogViewModelBinding() {
  }

  /**
   * Preconditions throws if the name is null, but the constant returned there never is.
   */
  public static String getViewModelClass() {
    // Passes the class-name string through dagger.internal.Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DetailDialogViewModelNames.getViewModelClassName());
  }
}
