/*
 * Holds one suggestions response: food and recipe results, each list with its own pagination, plus
 * a nullable comment and search option.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.Pagination
import com.lorderel.android.data.model.SearchOption
import com.lorderel.android.data.model.SuggestionFood

data class Suggestions(
    val comment: String?,
    val food_pagination: Pagination,
    val recipe_pagination: Pagination,
    val search_option: SearchOption?,
    val suggestion_foods: List<SuggestionFood>,
    val suggestion_recipes: List<SuggestionRecipe>
)
