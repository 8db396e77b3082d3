/*
 * Holds one selectable cooking time option; index defaults to 5.
 */
package com.lorderel.android.syreren.database.entity

data class CookingTime(
        val key: String,
        val name: String,
        val isSelected: Boolean,
        val index: Int = 5,
)
