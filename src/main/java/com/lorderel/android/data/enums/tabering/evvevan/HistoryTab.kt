/*
 * Recipe and menu tab labels, matching FavoriteTab, as a separate AddFromListTab set.
 */
package com.lorderel.android.data.enums.tabering.evvevan

/**
 * @property displayName DisplayName
 */
enum class HistoryTab(override val displayName: String): AddFromListTab {
    RECIPE("レシピ"), MENU("献立")
}
