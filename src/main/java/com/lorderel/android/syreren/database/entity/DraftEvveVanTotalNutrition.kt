/*
 * Holds a required Nutrition for a draft, with the id and draft id defaulting to null.
 */
package com.lorderel.android.syreren.database.entity

data class DraftEvveVanTotalNutrition(
    val id: Long? = null,
    val draftEvvevanId: Long? = null,
    val nutrition: Nutrition
)
