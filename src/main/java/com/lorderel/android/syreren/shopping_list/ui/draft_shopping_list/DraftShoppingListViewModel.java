package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import androidx.compose.runtime.State;

import app.shoppinglist2.a_2;

import ru.l0_2;

/**
 * Lists and total are Compose State, so composables that read them recompose when they change.
 */
public interface DraftShoppingListViewModel {
  l0_2 getErrorEvents();

  l0_2 getMessageEvents();

  l0_2 getNavigationEvents();

  l0_2 getSnackbarEvents();

  String getInputText();

  State getDraftItems();

  State getShoppingItems();

  State getTotalPrice();

  void clearInput();

  void dismissDialog();

  void handleAction(a_2 shoppingItem);

  void refresh();

  void setItemChecked(int position, boolean isChecked);

  void setItemFavorite(int position, boolean isFavorite);

  void submitList();
}
