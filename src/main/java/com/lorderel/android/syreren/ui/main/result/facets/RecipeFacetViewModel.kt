/*
 * Pages the recipes of one facet, chosen by the query and facet id passed in through assisted
 * injection, and lets the user add or remove recipes through the repository. Everything flows from
 * facetParams: each value builds a RecipeFacetDataSourceFactory, which is wrapped in a
 * LivePagedListBuilder whose built list is exposed as recipes, while count and loading are read
 * from the factory's current data source. Add and delete requests run with RxJava on the io
 * scheduler and join the CompositeDisposable that each data source factory also receives, and
 * onCleared clears it. The members near the end only forward to the main ones.
 */
package com.lorderel.android.syreren.ui.main.result.facets

import android.util.SizeF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipeFacetParams
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.Logger
import app.paging.RecipeFacetDataSourceFactory
import res.AppStrings
import res.DimenIds
import app.datetime.ResourceHelper

/**
 * Two ApiSyrerenRepository parameters are injected: apiSyreren serves the add and delete requests,
 * and apiSyrerenRepository is handed to each data source factory.
 */
class RecipeFacetViewModel @AssistedInject constructor(
    @Assisted("query") private val query: String,
    @Assisted("facetId") private val id: Int,
    private val apiSyreren: ApiSyrerenRepository,
    private val searchRepository: ApiSearchRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val apiSyrerenRepository: ApiSyrerenRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            query: String,
            id: Int
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not checked, so every create call returns a
                    // RecipeFacetViewModel for the same query and id.
                    return assistedFactory.create(query, id) as T
                }
            }
        }
    }

    var selectedRecipe: Recipe? = null
    /**
     * Shared by the action subscriptions and every data source factory, so clearing it in
     * onCleared stops both.
     */
    private val disposables = CompositeDisposable()
    /**
     * Number of recipes per page requested by the LivePagedListBuilder.
     */
    private val pageSize = 5
    val loadState = MutableLiveData<Any?>()
    private val facetParams = MutableLiveData<RecipeFacetParams>()
    /**
     * Runs once for each facetParams value, so new params replace the whole factory, and with it
     * the data source, count and loading chains.
     */
    val recipeFacetDataSourceFactory = facetParams.map {
        RecipeFacetDataSourceFactory(
            it,
            disposables,
            recipeFacetGeometories,
            apiSyrerenRepository
        )
    }

    /**
     * As a getter with no backing field it can be used by the lambda above although declared
     * later, and it reads the image width and height from resources again on every access.
     */
    private val recipeFacetGeometories
        get() = Recipe::class.geometryParameters {
            size(
                SizeF(
                    resourceUtil.getDimension(DimenIds.recipe_facet_image_width),
                    resourceUtil.getDimension(DimenIds.recipe_facet_image_height)
                )
            )
        }

    private val recipesBuilder = recipeFacetDataSourceFactory.map {
        LivePagedListBuilder<Int, Recipe>(it, pageSize)
    }
    /**
     * switchMap builds a fresh PagedList for each new builder and drops the old one, so observers
     * of recipes follow the latest params.
     */
    val recipes = recipesBuilder.switchMap { it.build() }
    private val loadingFlag = MutableLiveData<Boolean>().apply { value = false }
    /**
     * This getter returns a new LiveData chain on each access, so an observer must hold the
     * instance it got. It follows the current data source's count as it changes, or 0 if none is
     * set yet.
     */
    val recipesCount: LiveData<Int>
        get() = recipeFacetDataSourceFactory.switchMap { sourceFactory ->
            sourceFactory.sourceLiveData.switchMap { dataSource ->
                dataSource.totalCountLiveData.map { it ?: 0 }
            }
        }
    /**
     * Like recipesCount, each access returns a new chain, and a null loading value is reported as
     * false.
     */
    val isRecipeLoading: LiveData<Boolean>
        get() = recipeFacetDataSourceFactory.switchMap { sourceFactory ->
            sourceFactory.sourceLiveData.switchMap { dataSource ->
                dataSource.loadingLiveData.map { it ?: false }
            }
        }
    /**
     * Written through setUpdating with postValue, so it can be set from any thread.
     */
    val updating = MutableLiveData<Boolean>()

    /**
     * Filled once, at construction, from resources.
     */
    val toastMessage = MutableLiveData<String>().apply {
        value = resourceUtil.getString(AppStrings.toast_message)
    }

    val enabled = MutableLiveData<Boolean>().apply { value = true }

    /**
     * facetParams is still empty here, so this first value always passes the guard in
     * initFacetParams and starts the first page load.
     */
    init {
        initFacetParams(
            RecipeFacetParams(
                query,
                id,
                true
            )
        )
    }

    private fun initFacetParams(params: RecipeFacetParams) {
        Logger.debug("this.recipeFacetParams is ${this.facetParams.value}")
        // Params are set only once by this path, and later changes go through setFacetParams.
        if (facetParams.value == null) {
            facetParams.value = params
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("query") query: String,
            @Assisted("facetId") id: Int
        ): RecipeFacetViewModel
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending add, ignore and delete requests, so their callbacks do not run after the
        // view model is gone.
        disposables.clear()
    }

    /**
     * No observeOn is applied, so the callback runs on whatever thread the request completes on,
     * not necessarily the main thread.
     */
    fun addBrateRen(recipe: Recipe, callback: (Recipe) -> Unit) {
        apiSyreren.postBrateRenRecipes(recipeId = recipe.id)
            .subscribeOn(Schedulers.io())
            .subscribe({
                callback(recipe)
            }, {
                Logger.error(it)
            })
            .addTo(disposables)
        // Sent as soon as the request is started, before and regardless of its outcome.
        analytics.sendClickAddMenuRecipe(recipe.id, "RecipeFacetFragment")
    }

    // 選択中のレシピを下書き献立に追加する。未選択の場合はfalseを返す
    fun addIgnoreBrateRen(callback: (Recipe) -> Unit): Boolean {
        selectedRecipe?.let { recipe ->
            apiSyreren.postBrateRenRecipes(recipeId = recipe.id)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    callback(recipe)
                    // Uses the same lock as setSelectedRecipe, and the identity check clears only
                    // the recipe that was sent: select A, start the request, select B before it
                    // succeeds, and B stays selected.
                    synchronized(this@RecipeFacetViewModel) {
                        if (selectedRecipe === recipe) selectedRecipe = null
                    }
                }, {
                    Logger.warn(it)
                })
                .addTo(disposables)
            // True means the request was started, not that it succeeded.
            return true
        }
        return false
    }

    fun deleteBrateRen(recipe: Recipe, callback: () -> Unit) {
        apiSyreren.deleteBrateRenRecipes(recipe.id)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // On failure the error is only logged and the callback is never called.
                callback()
            }, {
                Logger.warn(it)
            })
            .addTo(disposables)
    }

    fun setUpdating(boolean: Boolean) {
        // postValue hands the value to the main thread later, and when several calls come before
        // it is delivered, only the last value is kept.
        updating.postValue(boolean)
    }

    fun updateLimitRecipe(limit: Boolean) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            searchRepository.updateLimit(limit)
        }
    }

    // The names RecipeFacetFragment and the facet screen's bindings use for the members above.
    fun updateLimit(limit: Boolean) = updateLimitRecipe(limit)

    /**
     * The JVM name is needed because the var selectedRecipe already generates a
     * setSelectedRecipe(Recipe) setter with the same signature.
     */
    @JvmName("selectRecipe")
    fun setSelectedRecipe(recipe: Recipe) { synchronized(this) { selectedRecipe = recipe } }

    /**
     * Passes on addIgnoreBrateRen's result: false when no recipe is selected.
     */
    fun ignoreBrateRen(callback: (Recipe) -> Unit) = addIgnoreBrateRen(callback)

    val recipeSourceLiveData get() = recipeFacetDataSourceFactory
    /**
     * Read-only view of updating.
     */
    val checked: LiveData<Boolean> get() = updating
    val count get() = recipesCount
    val loading get() = isRecipeLoading

    // 絞り込み範囲を更新する
    fun setFacetParams(recipeFacetParams: RecipeFacetParams) {
        // Posting new params rebuilds the data source factory and the paged list, so the list
        // loads again from its first page.
        facetParams.postValue(recipeFacetParams)
    }
}
