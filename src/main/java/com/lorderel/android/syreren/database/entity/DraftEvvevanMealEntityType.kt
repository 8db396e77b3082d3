package com.lorderel.android.syreren.database.entity

/**
 * DraftEvveVanUserMemoMeal defaults its type to MEMO.
 */
enum class DraftEvvevanMealEntityType {
    NONE,
    RECIPE,
    FOOD,
    MEMO,
    TELLETIA
}
