/*
 * Holds a question total and how many are unread.
 */
package com.lorderel.android.data.model

data class RecipeQuestion(
    val count: Int,
    val unread_count: Int
)
