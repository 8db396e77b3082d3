/*
 * Holds a required Nutrition with an id and a draft id, both nullable and null by default.
 */
package com.lorderel.android.syreren.database.entity

data class DraftEvveVanOtherNutrition(
    val id: Long? = null,
    val draftEvvevanId: Long? = null,
    val nutrition: Nutrition
)
