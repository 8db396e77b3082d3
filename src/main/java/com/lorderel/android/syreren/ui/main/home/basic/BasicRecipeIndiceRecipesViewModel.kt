/*
 * Loads one basic recipe index by id and exposes its recipes and title as LiveData.
 * setRecipeIndicesId runs the repository request on the IO scheduler and posts the response's
 * index into indexSource. recipes and title are mapped from indexSource. The subscription is kept
 * in disposables, which are cleared when the view model is cleared.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.data.model.BasicRecipeIndex
import com.lorderel.android.data.model.BasicRecipeIndexResponse
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import logging.Logger
import res.DimenIds
import app.datetime.ResourceHelper

@HiltViewModel
class BasicRecipeIndiceRecipesViewModel @Inject constructor(
        private val repository: ApiSyrerenRepository,
        private val resourceUtil: ResourceHelper
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val indexSource = MutableLiveData<BasicRecipeIndex>()

    /**
     * The mapping runs only while there is an active observer, and it yields null when the index
     * has no recipes.
     */
    val recipes: LiveData<List<SimpleRecipe>?> = indexSource.map {
        it.recipes
    }

    val title: LiveData<String?> = indexSource.map {
        it.title
    }

    override fun onCleared() {

        super.onCleared()

        // Disposes any request still running, so it cannot post into this view model after it is
        // cleared.
        disposables.clear()
    }

    fun setRecipeIndicesId(recipeIndicesId: Int) {
        repository.getBasicRecipeIndices(
                id = recipeIndicesId,
                geometries = Recipe::class.geometryParameters {
                    // Asks for photos sized to the same dimension the row view model uses for its
                    // geometry.
                    height(resourceUtil.getDimension(DimenIds.recipePhotoHeight))
                }
        ).subscribeOn(Schedulers.io())
                .subscribe({ response: BasicRecipeIndexResponse ->
                    indexSource.postValue(response.basic_recipe_index)
                }, {
                    // Failures are only logged, so recipes and title emit nothing and the list
                    // stays as it was.
                    Logger.d(it)
                }).addTo(disposables)
    }
}
