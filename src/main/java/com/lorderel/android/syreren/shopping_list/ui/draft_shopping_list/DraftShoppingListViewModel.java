package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import androidx.compose.runtime.State;

import app.shoppinglist2.ShoppingItem;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Lists and total are Compose State, so composables that read them recompose when they change.
 */
public interface DraftShoppingListViewModel {
  StateFlow getErrorEvents();

  StateFlow getMessageEvents();

  StateFlow getNavigationEvents();

  StateFlow getSnackbarEvents();

  String getInputText();

  State getDraftItems();

  State getShoppingItems();

  State getTotalPrice();

  void clearInput();

  void dismissDialog();

  void handleAction(ShoppingItem shoppingItem);

  void refresh();

  void setItemChecked(int position, boolean isChecked);

  void setItemFavorite(int position, boolean isFavorite);

  void submitList();
}
