/*
 * Builds the cooking-basics screen state as one LiveData that combines four sources: basic recipe
 * indices fetched with the main image size, the first konafuuni loaded in init, and two article
 * lists that callers push in. The flows are collected only while the LiveData is observed. Callers
 * read that state through getUiState and can build image geometries from dimension resources.
 */
package com.lorderel.android.syreren.home.new_home.basics

import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.binding5.DimenIds
import app.datetime.ResourceHelper

class CookingBasicsViewModel(
    private val apiHomeRepository: ApiHomeRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * A cold request: it runs when uiState starts collecting, and a response without a body is
     * dropped rather than emitted.
     */
    private val mainDishes = apiHomeRepository
        .getHomeBasicRecipeIndices(
            buildRecipeGeometryParameters()
        )
        .catch { Logger.logError(it) }
        .mapNotNull {
            it.body()?.getMainDishItems()
        }
    /**
     * Starts empty; the init block replaces it with the fetched list.
     */
    private val konafuuniState = MutableStateFlow<List<Konafuuni>>(emptyList())
    private val firstKonafuuni = konafuuniState
        .catch { Logger.logError(it) }
        .mapNotNull {
            // An empty list maps to null and is dropped, so uiState emits nothing until at least
            // one konafuuni has loaded.
            it.firstOrNull()
        }
        .distinctUntilChanged()
    /**
     * Null means not set yet. Both article flows start at null, so they don't hold back combine,
     * and orEmpty later turns null into an empty list.
     */
    private val recipeArticles = MutableStateFlow<List<Article>?>(null)
    private val recipeArticlesFlow: StateFlow<List<Article>?> = recipeArticles
    private val mainArticles = MutableStateFlow<List<Article>?>(null)
    private val mainArticlesFlow: StateFlow<List<Article>?> = mainArticles
    /**
     * Emits only after every source has emitted once, then again whenever any one of them changes.
     */
    private val uiState: LiveData<CookingBasicsController.CookingBasicsData> = combine(
        mainDishes,
        firstKonafuuni,
        recipeArticlesFlow,
        mainArticlesFlow
    ) { basicRecipeIndices,
        konafuuni,
        cookingArticles,
        foodstuffArticles ->
        CookingBasicsController.CookingBasicsData(
            basicRecipeIndices = basicRecipeIndices,
            konafuuni = konafuuni,
            cookingArticles = cookingArticles.orEmpty(),
            foodstuffArticles = foodstuffArticles.orEmpty()
        )
    }.asLiveData()

    init {
        // Loads the first page of konafuunis into konafuuniState.
        apiHomeRepository
            .getHomeKonafuunis(konafuuniCount = 1)
            .catch { Logger.logError(it) }
            .onEach { response ->
                val konafuunis = response.body()?.konafuunis?.konafuunis.orEmpty()
                konafuuniState.value = konafuunis
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same dimension resources as buildMainGeometry.
     */
    private fun buildRecipeGeometryParameters() =
        Recipe::class.geometryParameters {
            size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.mainImageWidth),
                    resourceUtil.getDimension(DimenIds.mainImageHeight)
                )
            )
        }

    fun buildBasicGeometry(): KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .size(
            SizeF(
                resourceUtil.getDimension(DimenIds.basicImageWidth),
                resourceUtil.getDimension(DimenIds.basicImageHeight)
            )
        )
        .build()

    fun getUiState(): LiveData<CookingBasicsController.CookingBasicsData> = uiState

    fun buildMainGeometry(): KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .size(
            SizeF(
                resourceUtil.getDimension(DimenIds.mainImageWidth),
                resourceUtil.getDimension(DimenIds.mainImageHeight)
            )
        )
        .build()

    /**
     * Replaces the previous list. An equal list is ignored by the StateFlow; a different one makes
     * uiState emit again with the other sources' latest values.
     */
    fun setRecipeArticles(articles: List<Article>) {
        recipeArticles.value = articles
    }

    fun setMainArticles(articles: List<Article>) {
        mainArticles.value = articles
    }
}
