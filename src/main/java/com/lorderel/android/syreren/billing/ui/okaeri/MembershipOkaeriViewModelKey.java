/*
 * Supplies the fully qualified name of MembershipOkaeriViewModel as a string key.
 * checkNotNullFromProvides throws if the name returned is null.
 */
package com.lorderel.android.syreren.billing.ui.okaeri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MembershipOkaeriViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Derived from MembershipOkaeriViewModelName.
    return Preconditions.checkNotNullFromProvides(MembershipOkaeriViewModelName.getViewModelClassName());
  }
}
