/*
 * Lets a nullable NutritionSort fall back to DEFAULT, meaning no chosen nutrient.
 */
@file:JvmName("NutritionSortKt")

package com.lorderel.android.data.data

fun NutritionSort?.orDefault(): NutritionSort = this ?: NutritionSort.DEFAULT
