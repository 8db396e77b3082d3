/*
 * Wraps ApiRecipeService so callers get the parsed body instead of a Response. Each method
 * forwards its arguments unchanged, checks isSuccessful, and turns a failure into an exception
 * before the body is touched.
 */
package com.lorderel.android.syreren.syreren_network.recipe

import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Every call throws SyrerenNetworkException with the status code and error text on a non-2xx reply.
 * It returns null only when a successful reply has no body.
 */
class ApiRecipeDataSource(private val service: ApiRecipeService) {
    suspend fun getRecipe(
        recipeId: Int,
        geometries: Map<String, String>
    ): RecipeDetailResponse? {
        val result = service.getRecipe(recipeId = recipeId, geometries = geometries)
        if (!result.isSuccessful) {
            // The error body is read as text, which consumes its stream; the text is null when the
            // reply carried no error body.
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
        return result.body()
    }

    /**
     * servings is sent as a query parameter, so recipeId 7 with servings 2 requests
     * /v1/recipes/7/ingredients?servings=2.
     */
    suspend fun getRecipeIngredients(recipeId: Int, servings: Int): Ingredients? {
        val result = service.getRecipeIngredients(recipeId = recipeId, servings = servings)
        if (!result.isSuccessful) {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
        return result.body()
    }

    /**
     * The POST sends no body, and returning at all is what signals success to the caller.
     */
    suspend fun postRecipeIncrementRecipeCount(
        recipeId: Int
    ): Unit? {
        val result = service.postRecipeIncrementRecipeCount(recipeId = recipeId)
        if (!result.isSuccessful) {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
        return result.body()
    }
}
