package com.lorderel.android.data.enums.tabering.evvevan

/**
 * @property displayName DisplayName
 */
interface AddFromListTab {
    /**
     * The label shown on the tab in each add-from-list tab enum.
     */
    val displayName: String
}
