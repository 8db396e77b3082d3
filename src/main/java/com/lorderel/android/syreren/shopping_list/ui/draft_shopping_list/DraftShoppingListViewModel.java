/*
 * Defines the contract the draft shopping list screen reads and drives: StateFlow streams for
 * events, the add-item flag, screen and dialog state, Compose State lists for items, groups and
 * assortment, the current input text, and commands to clear input, dismiss the dialog, handle an
 * item action, refresh, set check or favorite flags by list position, and submit.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import androidx.compose.runtime.State;

import app.shoppinghistory.IngredientsGroupedListState;
import app.shoppinghistory.IngredientsState;
import app.shoppinglist2.ShoppingItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface DraftShoppingListViewModel {
  StateFlow<Boolean> getEventFlow();

  StateFlow<Boolean> getAddItemFlow();

  StateFlow<DialogRequest> getScreenStateFlow();

  StateFlow<DialogState> getDialogStateFlow();

  String getInputText();

  State<List<IngredientsState>> getItemsStateFlow();

  State<List<IngredientsGroupedListState>> getGroupsStateFlow();

  State<List<ShoppingItem>> getAssortStateFlow();

  void clearInput();

  void dismissDialog();

  void handleAction(ShoppingItem shoppingItem);

  void refresh();

  void setItemChecked(int position, boolean isChecked);

  void setItemFavorite(int position, boolean isFavorite);

  void submitList();
}
