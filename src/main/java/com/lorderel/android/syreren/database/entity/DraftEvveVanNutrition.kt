/*
 * Pairs a required Nutrition value with an id and a draft id, both defaulting to null.
 */
package com.lorderel.android.syreren.database.entity

data class DraftEvveVanNutrition(
    val id: Long? = null,
    val draftEvvevanId: Long? = null,
    val nutrition: Nutrition
)
