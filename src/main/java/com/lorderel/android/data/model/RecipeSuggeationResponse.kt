/*
 * A page of suggested recipes plus pagination data for fetching more.
 */
package com.lorderel.android.data.model

interface RecipeSuggeationResponse {
    val pagination: Pagination
    val recipes: List<SimpleRecipe>
}
