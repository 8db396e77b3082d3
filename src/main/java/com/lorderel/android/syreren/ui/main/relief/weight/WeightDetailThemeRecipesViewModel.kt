/*
 * Feeds a screen with a fixed weight theme's title and description, a short list of recipes, and
 * navigation to a recipe or to full search results. At construction it builds the theme and the
 * search parameters, then builds a repository flow for the first page. That flow is turned into
 * display items and exposed as LiveData, which collects only while it is observed. The same
 * parameters go to the search results screen, so that screen repeats this query. Photo sizes for
 * both the request and each item come from the same two dimension resources.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import android.util.SizeF
import android.view.View
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.Theme
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import logging.Logger
import app.formatting.navigateToRecipeFragment
import app.formatting.navigateToSearchResultFragment
import res.AppStrings
import res.DimenIds
import res.ViewIds
import res.ViewIds as OrdinaryScreenDestinationIds
import app.datetime.ResourceHelper

class WeightDetailThemeRecipesViewModel
@ViewModelInject
constructor(
    private val searchRepository: ApiSearchRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    private val pageSize = 3

    // The theme is built locally, with a fixed id, empty photo URLs and no tagline, and its
    // strings are read once here.
    private val theme =
        Theme(
            title = resourceUtil.getString(AppStrings.weightThemeTitle),
            id = 52,
            photoUrls = PhotoUrls(emptyMap()),
            tagline = null,
            description = resourceUtil.getString(AppStrings.weightThemeDescription),
        )

    val title = theme.title

    val description = theme.description

    // Empty query and keywords, daily random sort and three per page; this object is also handed
    // to the search results screen.
    private val recipesParams =
        RecipesParams(
            query = "",
            negativeKeywords = "",
            checkMenuStageLimit = false,
            perPage = 3,
            theme = theme,
            sort = SearchSort.DAILY_RANDOM,
        )

    // An upstream error is logged and ends the flow without emitting anything, and responses whose
    // body is null are skipped.
    private val recipesFlow =
        searchRepository
            .getRecipesFlow(
                recipesParams = recipesParams,
                page = 1,
                geometries = buildRecipeSearchGeometries(),
            )
            .catch { Logger.logError(it) }
            .mapNotNull { it.body() }

    // Each response becomes one list, and every item gets its own geometry built from the same
    // dimensions.
    val recipes =
        recipesFlow
            .mapNotNull { recipes ->
                recipes.recipes.map { recipe ->
                    WeightDetailThemeRecipeItem(
                        recipe = recipe,
                        geometry = buildPhotoGeometry(),
                    )
                }
            }
            .asLiveData()

    private fun buildPhotoGeometry(): KinuPhotoGeometry {
        return KinuPhotoGeometry.Builder()
            .size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.recipePhotoWidth),
                    resourceUtil.getDimension(DimenIds.recipePhotoHeight),
                )
            )
            .build()
    }

    // Gives the search request the same dimension-based size that buildPhotoGeometry gives each
    // item.
    private fun buildRecipeSearchGeometries() =
        Recipe::class.geometryParameters {
            size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.recipePhotoWidth),
                    resourceUtil.getDimension(DimenIds.recipePhotoHeight),
                )
            )
        }

    // findNavController throws if the view is not inside a navigation host.
    fun openRecipe(view: View, recipeId: Int) {
        RecipeFragmentArgs.Builder(recipeId).build().run {
            view.findNavController().navigateToRecipeFragment(this)
        }
    }

    fun openSearchResults(view: View) {
        val navController = view.findNavController()
        // With inclusive set to true, popUpToDestination itself is also removed from the back
        // stack before navigating.
        val options =
            NavOptions.Builder()
                .setPopUpTo(ViewIds.popUpToDestination, true)
                .build()

        // When the controller has no graph, fallbackDestination is passed as the earlier
        // destination.
        SearchResultFragmentArgs.Builder()
            .setRecipesParams(recipesParams)
            .setEarlierDestinationId(
                navController.graph?.id ?: OrdinaryScreenDestinationIds.fallbackDestination
            )
            .build()
            .run {
                navController.navigateToSearchResultFragment(this, options)
            }
    }
}
