/*
 * Holds a food id paired with a gram amount under its own id.
 */
package com.lorderel.android.data.model

data class UserWeightedFoodDetails(
  val id: Int,
  val food_id: Int,
  val gram: Int
)
