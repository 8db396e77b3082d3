/*
 * Supplies the MembershipRemindViewModel class name through Dagger's null check; the constant is
 * never null, so the check passes.
 */
package com.lorderel.android.syreren.billing.ui.remind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MembershipRemindViewModelBinding implements Factory {
  public static String resolveViewModel() {
    return Preconditions.checkNotNullFromProvides(MembershipRemindViewModelClassName.getViewModelClassName());
  }
}
