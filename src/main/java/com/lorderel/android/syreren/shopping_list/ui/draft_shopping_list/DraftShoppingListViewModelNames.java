/*
 * Returns the fully qualified name of the draft list view model implementation as a fixed string.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

public abstract class DraftShoppingListViewModelNames {
  public static String getImplementationClassName() {
    return "com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelImpl";
  }
}
