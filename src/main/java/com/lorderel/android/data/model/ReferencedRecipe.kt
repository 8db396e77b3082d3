/*
 * Credit for a recipe's source: the author's name and a URL.
 */
package com.lorderel.android.data.model

data class ReferencedRecipe(
    val author_name: String,
    val url: String
)
