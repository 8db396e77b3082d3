/*
 * Loads a few recipes for a fixed blood-pressure theme and exposes them as LiveData, together with
 * the theme's title and description. The repository flow is set up once, when the ViewModel is
 * built, for page 1. Failures are logged and swallowed, and responses without a body are skipped.
 * The same search parameters are passed on when the full results list is opened.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import android.util.SizeF
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.navigation.NavOptions
import androidx.navigation.findNavController

import res.ViewIds as DestinationIds
import app.datetime.ResourceHelper
import res.ViewIds
import app.formatting.navigateToRecipeFragment
import app.formatting.navigateToSearchResultFragment

import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.Theme
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull

import res.AppStrings
import res.DimenIds

import timber.log.Timber

class BloodPressureThemeRecipesViewModel(
	private val searchRepository: ApiSearchRepository,
	private val resourceUtil: ResourceHelper
): ViewModel() {

	/**
	 * Page size for the request, so at most three recipes are asked for per load.
	 */
	private val count = 3
	/**
	 * Built from string resources at construction, with no photos and no tagline, so title and
	 * description below stay fixed for the ViewModel's life.
	 */
	private val theme: Theme = Theme(
		title = resourceUtil.getString(AppStrings.bloodPressureThemeTitle),
		id = 32,
		photoUrls = PhotoUrls(emptyMap()),
		tagline = null,
		description = resourceUtil.getString(AppStrings.bloodPressureThemeDescription)
	)
	val title: String = theme.title
	val description: String = theme.description

	/**
	 * Shared by the initial request and openSearchResults, so the results screen gets the same
	 * theme, page size and daily-random sort.
	 */
	private val recipesParams = RecipesParams(query = "", negativeKeywords = "", theme = theme, perPage = count, sort = SearchSort.DAILY_RANDOM)
	/**
	 * catch sits before mapNotNull: an error is logged at debug level and completes the flow
	 * without emitting, so recipes then never gets a value.
	 */
	private val mappedRecipes: Flow<Recipes> =
		searchRepository
			.getRecipesFlow(recipesParams, page = 1, geometries = recipeSearchGeometries())
			.catch { e -> Timber.d(e) }
			.mapNotNull { it.body() }

	/**
	 * Each item gets its own geometry from buildPhotoGeometry, which reads the same width and
	 * height resources as the request geometries, so the two must change together.
	 */
	val recipes: LiveData<List<BloodPressureThemeRecipeItem>> = mappedRecipes
		.mapNotNull { response -> response.recipes.map { BloodPressureThemeRecipeItem(it, buildPhotoGeometry()) } }
		.asLiveData()

	private fun buildPhotoGeometry(): KinuPhotoGeometry = KinuPhotoGeometry.Builder().size(sizeF = SizeF(
		resourceUtil.getDimension(DimenIds.recipePhotoWidth),
		resourceUtil.getDimension(DimenIds.recipePhotoHeight)
	)).build()

	private fun recipeSearchGeometries(): List<KinuPhotoGeometryParameter> =
		Recipe::class.geometryParameters {
			size(size = SizeF(
				resourceUtil.getDimension(DimenIds.recipePhotoWidth),
				resourceUtil.getDimension(DimenIds.recipePhotoHeight)
			))
		}

	fun openRecipe(view: View, recipeId: Int) {
		val args = RecipeFragmentArgs.Builder(recipeId).build()

		view.findNavController().navigateToRecipeFragment(args)
	}

	fun openSearchResults(view: View) {
		val navController = view.findNavController()
		// Falls back to a default id when there is no current destination
		val args = SearchResultFragmentArgs.Builder()
			.setRecipesParams(recipesParams)
			.setEarlierDestinationId(navController.currentDestination?.id ?: DestinationIds.DEFAULT_ID)
			.build()
		// Inclusive popUpTo removes the destination named by searchResultPopUpTo, and everything
		// above it, before the results screen is pushed.
		val navOptions = NavOptions.Builder().setPopUpTo(ViewIds.searchResultPopUpTo, inclusive = true).build()

		navController.navigateToSearchResultFragment(args, navOptions)
	}
}
