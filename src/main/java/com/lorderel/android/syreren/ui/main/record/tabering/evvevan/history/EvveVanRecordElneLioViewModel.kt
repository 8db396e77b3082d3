/*
 * Backs a recording screen that offers recently accessed recipes and menus as paged lists and
 * keeps the user's picks in two draft state flows. The UI adds or removes items with toggleMenu
 * and onClickRecipe, then calls an insert method that passes the current draft to the matching
 * inserter. Saves run on the injected appIOScope rather than viewModelScope, so clearing the
 * ViewModel does not cancel them.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.database.entity.Recipe as RecipeEntity
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menu.api.MenuAccessTimesGetter
import domain.recipe.RecipeAccessTimesFetcher
import res.DimenIds
import app.evvevan.BrateRenInserter
import app.evvevan.DraftRecipeInserter
import app.datetime.ResourceHelper
import timber.log.Timber

class EvveVanRecordElneLioViewModel(
    private val getLastRecipeAccessTimesUsecase: RecipeAccessTimesFetcher,
    private val insertDraftEvveVanRecipes: DraftRecipeInserter,
    private val insertDraftEvveVanMenuRecipesAndFoods: BrateRenInserter,
    private val resourceUtil: ResourceHelper,
    private val appIOScope: CoroutineScope,
    private val analytics: FirebaseAnalyticsHelper,
    getLastMenuAccessTimesUseCase: MenuAccessTimesGetter,
) : ViewModel(), DefaultLifecycleObserver {

    // Recipe
    private val recipeGeometries = Recipe::class.geometryParameters {
        // Every recipe photo is requested at the single square size read from resources.
        square(resourceUtil.getDimension(DimenIds.squarePhotoSize))
    }
    val recipeDefaultGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(DimenIds.squarePhotoSize)).build()
    val recipePagingFlow = getLastRecipeAccessTimesUsecase.fetchLastRecipeAccessTimes(
        10,
        recipeGeometries
    ).cachedIn(viewModelScope)
    private val recipeDraftState = MutableStateFlow(emptyList<RecipeEntity>())
    /**
     * The private setter plus the StateFlow type keep writes inside this class; readers see the
     * same object as recipeDraftState.
     */
    var recipeDraftFlow: StateFlow<List<RecipeEntity>> = recipeDraftState
        private set

    // Menu
    private val menuGeometries =
        Recipe::class.geometryParameters { square(resourceUtil.getDimension(DimenIds.squarePhotoSize)) } +
        Food::class.geometryParameters { square(resourceUtil.getDimension(DimenIds.squarePhotoSize)) }
    val menuDefaultGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(DimenIds.squarePhotoSize)).build()
    /**
     * Menu pages use menuGeometries, which joins the recipe and food photo parameters with +.
     */
    val menuPagingFlow = getLastMenuAccessTimesUseCase.getLastMenuAccessTimes(
        10,
        menuGeometries
    ).cachedIn(viewModelScope)
    private val menuDraftState = MutableStateFlow(emptyList<Menu>())
    val menuDraftFlow = menuDraftState.asStateFlow()

    // record menu
    fun insertMenuToDraftEvveVan() {
        // The early return skips launching a coroutine when no menu is selected.
        if (menuDraftFlow.value.isEmpty()) return
        appIOScope.launch {
            // The draft is read when the coroutine runs, not when the method is called, and each
            // menu is saved by its own call.
            menuDraftFlow.value.forEach {
                insertDraftEvveVanMenuRecipesAndFoods.saveMenu(
                    it,
                    {},
                    {},
                    { e ->
                        Timber.d(e)
                        // This third callback gets the failure, which is logged and reported as
                        // non-fatal; the other callbacks do nothing.
                        analytics.sendExceptionNonFatal(e)
                    },
                    {}
                )
            }
        }
    }

    // Save Recipe
    fun insertRecipeDraftEvveVan() {
        if (recipeDraftFlow.value.isEmpty()) return
        appIOScope.launch {
            try {
                // The catch covers exceptions thrown by saveRecipes itself; errors sent to its
                // third callback are only logged.
                insertDraftEvveVanRecipes.saveRecipes(
                    recipeDraftFlow.value,
                    {},
                    {},
                    { Timber.d(it) },
                    {}
                )
            } catch (e: Exception) {
                Timber.d(e)
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    // on Click Menu (BrateRen)
    fun toggleMenu(menu: Menu, toggled: Boolean) {
        // update swaps the list atomically; adding an item already present stores it twice, and
        // removing drops only its first occurrence.
        menuDraftState.update {
            if (toggled) {
                it + menu
            } else {
                it - menu
            }
        }
    }

    // on Click recipe (DraftRecipe)
    fun onClickRecipe(recipe: RecipeEntity, toggled: Boolean) {
        // The new list is built from recipeDraftFlow.value, which reads the same state as the
        // update argument.
        viewModelScope.launch {
            recipeDraftState.update {
                if (toggled) {
                    recipeDraftFlow.value + recipe
                } else {
                    recipeDraftFlow.value - recipe
                }
            }
        }
    }
}
