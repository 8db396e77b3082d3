package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

import androidx.compose.runtime.State

import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import app.shoppinglist2.ShoppingItem

import kotlinx.coroutines.flow.StateFlow

/**
 * Lists and total are Compose State, so composables that read them recompose when they change.
 */
interface DraftShoppingListViewModel {
  val eventFlow: StateFlow<Boolean>

  val addItemFlow: StateFlow<Boolean>

  val screenStateFlow: StateFlow<DialogRequest>

  val dialogStateFlow: StateFlow<DialogState?>

  fun getInputText(): String

  val itemsStateFlow: State<List<IngredientsState>>

  val groupsStateFlow: State<List<IngredientsGroupedListState>>

  val assortStateFlow: State<List<ShoppingItem>>

  fun clearInput()

  fun dismissDialog()

  fun handleAction(itemState: ShoppingItem)

  fun refresh()

  fun setItemChecked(id: Int, isChecked: Boolean)

  fun setItemFavorite(id: Int, isChecked: Boolean)

  fun submitList()
}
