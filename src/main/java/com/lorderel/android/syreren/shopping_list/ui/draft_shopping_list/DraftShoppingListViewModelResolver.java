/*
 * Passes that implementation class name through Dagger's checkNotNullFromProvides, which throws
 * NullPointerException on null, so callers never receive a null name.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DraftShoppingListViewModelResolver implements Factory {
  public static String resolveImplementationClassName() {
    return Preconditions.checkNotNullFromProvides(DraftShoppingListViewModelNames.getImplementationClassName());
  }
}
