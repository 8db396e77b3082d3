/*
 * One recommended ingredient, with Int ids for itself, its category and its food article.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

data class RecommendedIngredient(
    val id: Int,
    val categoryId: Int,
    val name: String,
    val description: String,
    val hasDetail: Boolean,
    val foodArticleId: Int
)
