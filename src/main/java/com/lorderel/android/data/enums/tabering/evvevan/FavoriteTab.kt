/*
 * Supplies the recipe and menu tab labels as an AddFromListTab set.
 */
package com.lorderel.android.data.enums.tabering.evvevan

/**
 * @property displayName DisplayName
 */
enum class FavoriteTab(override val displayName: String): AddFromListTab {
    RECIPE("レシピ"), MENU("献立")
}
