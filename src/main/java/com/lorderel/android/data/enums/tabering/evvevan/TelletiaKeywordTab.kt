/*
 * Supplies search and history tab labels as an AddFromListTab set.
 */
package com.lorderel.android.data.enums.tabering.evvevan

/**
 * @property displayName DisplayName
 */
enum class TelletiaKeywordTab(override val displayName: String): AddFromListTab {
    SEARCH("検索"), HISTORY("履歴")
}
