package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.h_2
import com.lorderel.android.syreren.database.entity.toDraftEvveVan
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import uy.a_2
import app.evvevan.NutritionDeleter
import app.evvevan.EvveVanDishPoster

class EvveVanViewModel(
    private val evveVanDishPoster: EvveVanDishPoster,
    private val nutritionDeleter: NutritionDeleter,
    private val evvevanValidation: EvvevanValidation,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val fragmentArgs: EvveVanFragmentArgs,
) : ViewModel(), h_2 {

    private suspend fun postDraftEvvevanDishesRecipesOrFoodsForMerge(context: Context) {
        // The work runs in viewModelScope and join only waits for it, so cancelling the caller
        // does not stop the posting.
        viewModelScope
            .launch {
                try {
                    val draft = loadEvveVanHavingAt() ?: error("DraftEvveVanWithDishes must not null.")
                    // A null id ends the job after logging, with nothing posted.
                    val evveVanId = draft.draftEvveVan.evvevanId ?: return@launch a_2.e("evvevanId is null")

                    // Recipes are posted concurrently. awaitAll fails on the first failure, which
                    // goes to the catch below, so no dish is posted.
                    val postEvveVanRecipes = draft.unpostEvveVanRecipes.map { recipe ->
                        async { postEvveVanRecipe(recipe, context) }
                    }.awaitAll()

                    // Food posting starts only after every recipe post has finished.
                    val postEvveVanFoods = draft.unpostEvveVanFoods.map { food ->
                        async { postEvveVanFood(food, context) }
                    }.awaitAll()

                    // partition keeps the original order within each group.
                    val (recipesWithPhoto, recipesWithoutPhoto) = postEvveVanRecipes.partition { it.photo != null }
                    val (foodsWithPhoto, foodsWithoutPhoto) = postEvveVanFoods.partition { it.photo != null }

                    // dishes with a photo are posted first, then the rest
                    evveVanDishPoster.postRecipesAndFoods(evveVanId, recipesWithPhoto, foodsWithPhoto)
                    // This runs only after the photo group returns. If that call throws, dishes
                    // without a photo are not posted.
                    evveVanDishPoster.postRecipesAndFoods(evveVanId, recipesWithoutPhoto, foodsWithoutPhoto)
                } catch (e: Exception) {
                    // Failures here are only logged and reported. No error message is shown,
                    // unlike the other post paths.
                    a_2.c("postDraftEvvevanDishesRecipesOrFoods -- error")
                    a_2.d(e)
                    analyticsHelper.sendExceptionNonFatal(e)
                }
            }
            .join()
    }

    private suspend fun fetchRemoteEvveVanById() {
        try {
            a_2.e("fetchRemoteEvveVanById --start")

            val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: return a_2.e("evvevanId is null")

            val evveVan = fetchRemoteEvveVanById(evvevanId) ?: error("Evvevan must not null.")

            // The local draft is replaced by the remote one only when the args do not require
            // overriding havingAt.
            if (!fragmentArgs.requireToOverrideHavingAt) {
                updateDraftEvveVan(evveVan.toDraftEvveVan())
            }
            // saving dishes
            saveDishesForMergeSnack(dishes = evveVan.evvevanDishes)

            nutritionDeleter.delete({ }, { }, { })

            // inserting the nutritions
            insertDraftNutritionLists(
                nutritions = evveVan.nutritions,
                otherNutritions = evveVan.otherNutritions,
                totalNutritions = evveVan.totalNutritions,
            )

            a_2.e("fetchRemoteEvveVanById --start")
        } catch (e: Exception) {
            a_2.d(e)
            showExceptionErrorMessage(EvvevanException.GetEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private suspend fun postDraftEvvevanDishesUserMemoMeals() {
        try {
            val draft = loadEvveVanHavingAt() ?: error("DraftEvveVanWithDishes must not null.")
            val evveVanId = draft.draftEvveVan.evvevanId ?: return a_2.e("evvevanId is null")

            evveVanDishPoster.postMemoMeals(evveVanId = evveVanId, draftMemoMeals = draft.unpostEvveVanUserMemoMeal)
        } catch (e: Exception) {
            a_2.c("postDraftEvvevanDishesUserMemoMeals -- error")
            a_2.d(e)
            showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }
}
