/*
 * Holds one search option with its key, title, description, type string, selected flag, index and
 * optional font; the companion's new builds it from a typed SearchDetailType.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.PrimaryKey

data class SearchDetail(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val key: String,
    val title: String,
    val description: String,
    val type: String,
    val isSelected: Boolean,
    val index: Int,
    val font: String?
) {
    companion object {
        fun new(
            key: String,
            title: String,
            description: String,
            type: SearchDetailType,
            isSelected: Boolean = false,
            index: Int = 0,
            font: String? = null
        ): SearchDetail {
            // The id is passed as null and the enum is reduced to its rawName, so MEALTIMING is
            // stored as "mealTiming"; isSelected defaults to false, index to 0 and font to null.
            return SearchDetail(
                null,
                key,
                title,
                description,
                type.rawName,
                isSelected,
                index,
                font
            )
        }
    }
}
