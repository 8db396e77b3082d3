/*
 * Weight record for one food: gram amount, unit, and minimum and maximum energy.
 */
package com.lorderel.android.data.model

data class FoodWeight(
    val created_at: String?,
    val food_id: Int,
    val gram: Int,
    val id: Int,
    val max_energy: Int,
    val min_energy: Int,
    val unit: String,
    val updated_at: String?
)
