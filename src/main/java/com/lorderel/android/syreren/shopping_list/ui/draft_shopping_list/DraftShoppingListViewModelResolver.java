package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import lp.b_2;
import lp.d_2;

public abstract class DraftShoppingListViewModelResolver implements b_2 {
  public static String resolveImplementationClassName() {
    // The name comes only from DraftShoppingListViewModelNames, so change it there.
    return (String) d_2.d(DraftShoppingListViewModelNames.getImplementationClassName());
  }
}
