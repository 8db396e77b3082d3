/*
 * Supplies a fallback for a null CookingTime: the selected more_than_60_min option with index 5.
 */
@file:JvmName("CookingTimeKt")

package com.lorderel.android.syreren.database.entity

fun CookingTime?.orDefault() =
        this ?: CookingTime("more_than_60_min", "指定なし", isSelected = true, index = 5)
