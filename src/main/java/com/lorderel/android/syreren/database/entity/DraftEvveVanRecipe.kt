/*
 * Meal entity that holds a required Recipe and optional photo bytes, with its type defaulting to
 * RECIPE; data-class equality compares the photo by array reference, not by contents.
 */
package com.lorderel.android.syreren.database.entity

data class DraftEvveVanRecipe(
    override val id: Long? = null,
    val draftEvvevanId: Long? = null,
    override val evvevanDishId: Int? = null,
    val photo: ByteArray? = null,
    val recipe: Recipe,
    override val type: DraftEvvevanMealEntityType = DraftEvvevanMealEntityType.RECIPE
) : DraftEvveVanMealEntity
