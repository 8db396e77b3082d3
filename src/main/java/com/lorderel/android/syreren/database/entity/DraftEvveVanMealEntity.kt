package com.lorderel.android.syreren.database.entity

sealed interface DraftEvveVanMealEntity {
    val id: Long?
    val evvevanDishId: Int?
    val type: DraftEvvevanMealEntityType
    /**
     * The concrete class name, e.g. "DraftEvveVanFood" for food rows.
     */
    val entityName: String get() = this::class.simpleName!!
}
