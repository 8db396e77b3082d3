package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerState

/**
 * Scrolls the pager to the given index, offset past the order menu recipes.
 */
internal class ScrollToMenuItemAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val menu: Menu
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        scope.launch {
            // With 2 order menu recipes, index 0 is passed as 3. This is the inverse of the
            // position mapping in MenuFoodItemClickHandler.
            pagerState.scrollToPage(index + menu.orderMenuRecipes.size + 1)
        }
    }
}
