/*
 * Routes a selected FoodItem to the injected callback for its case, so this class can be passed
 * wherever an (Int, FoodItem) listener is expected.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.menu.ui.FoodItem

/**
 * Dispatches the selected item to its handler.
 * ShoppingList expands the bottom sheet in a coroutine.
 */
internal class MenuItemActionDispatcher(
    private val onAddFavorite: () -> Unit,
    private val onOkazu: () -> Unit,
    private val scope: CoroutineScope,
    private val onDeleteMenu: () -> Unit,
    private val onTabering: () -> Unit,
    private val sheetState: BottomSheetScaffoldState
) : (Int, FoodItem) -> Unit {
    fun onItemSelected(index: Int, item: FoodItem) {
        // The index is not used, and items other than the five matched cases fall through to else
        // and do nothing.
        when (item) {
            FoodItem.AddFavorite -> onAddFavorite()

            FoodItem.Okazu -> onOkazu()

            FoodItem.ShoppingList -> {
                // expand() suspends, so launching it lets onItemSelected return immediately.
                scope.launch {
                    sheetState.bottomSheetState.expand()
                }
            }

            FoodItem.DeleteMenu -> onDeleteMenu()

            FoodItem.Tabering -> onTabering()

            else -> {}
        }
    }

    override fun invoke(index: Int, item: FoodItem) {
        onItemSelected(index, item)
    }
}
