/*
 * Declares the method that injects a DraftShoppingListFragment's dependencies.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

public interface DraftShoppingListFragmentInjector {
  void inject(DraftShoppingListFragment draftShoppingListFragment);
}
