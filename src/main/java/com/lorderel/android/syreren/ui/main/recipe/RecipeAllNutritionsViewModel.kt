/*
 * Loads one recipe's nutrition values and a list of nutrition standards, pairs each value with the
 * standard of the same name, and exposes the result as two read-only state flows. Matched values
 * become graph data, and values with no standard become plain Nutrition rows. Standards start
 * loading when the ViewModel is built, but recipe values load only after loadArgs is called. Both
 * derived flows start with empty lists and rebuild whenever either source emits. Load failures and
 * empty results send a localized error message to the shared error channel.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.nutrition.NutritionStandardSelector
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper
import app.menu2.NutritionGraphData
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.syreren.database.entity.RecipeNutrition
import domain.recipe.RecipeNutritionSelector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import res.AppStrings
import logging.Logger

class RecipeAllNutritionsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val selectRecipeNutritionsUseCase: RecipeNutritionSelector,
    private val selectNutritionStandardUseCase: NutritionStandardSelector,
    private val errorHandler: ErrorChannels,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    /**
     * Only the dispatcher is passed in here, so an implementation must supply the other
     * constructor arguments itself.
     */
    interface Factory {
        fun create(dispatcher: CoroutineDispatcher): RecipeAllNutritionsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            dispatcher: CoroutineDispatcher = Dispatchers.Default
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored, so this always returns a RecipeAllNutritionsViewModel,
                 * and the cast fails at the caller if T is any other class.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(dispatcher) as T
                }
            }
        }
    }

    /**
     * Stays false until loadArgs copies isBabyFood from the fragment arguments.
     */
    val babyFoodState = MutableStateFlow(false)

    private val recipeNutritions = MutableStateFlow<List<RecipeNutrition>>(emptyList())

    /**
     * Only the second callback does anything; it logs the value it receives, and the other two are
     * empty.
     */
    private val nutritionStandardFlow = selectNutritionStandardUseCase.selectNutritionStandards(
        {},
        { Logger.d(it) },
        {}
    )

    /**
     * Eager sharing starts collecting at construction, so standards can already be present when
     * the recipe values arrive.
     */
    private val nutritionStandards = nutritionStandardFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Pairs each nutrition with its standard; null when no or more than one standard matches by name
    private val nutritionWithStandards = combine(
        recipeNutritions, nutritionStandards
    ) { nutritions, standards ->
        nutritions.map { item ->
            item to standards?.singleOrNull { standard ->
                item.name == standard.name
            }
        }
    }

    /**
     * Entries without a standard are dropped, so 3 values with 2 matches give 2 graph entries, in
     * recipe order.
     */
    val nutritionRanges = nutritionWithStandards
        .map { nutritionWithStandards ->
            nutritionWithStandards.mapNotNull { (nutrition, standard) ->
                standard?.run {
                    // Both recommend and tolerant are built from the recommended minimum and
                    // maximum, so the two ranges are always equal here.
                    NutritionGraphData(
                        maxIntake = maxIntake,
                        recommend = IntakeRange(recommendedIntakeMin, recommendedIntakeMax),
                        tolerant = IntakeRange(recommendedIntakeMin, recommendedIntakeMax),
                        progress = nutrition.value,
                        format = nutrition.nutritionFormat,
                        graphType = NutritionGraphData.GraphType.Food,
                        title = nutrition.nameLabel
                    )
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Each call starts another collection of the recipe values, and every collection writes into
     * the same recipeNutritions flow.
     */
    fun loadArgs(args: RecipeAllNutritionsFragmentArgs) {
        babyFoodState.value = args.isBabyFood
        loadRecipeNutritions(args.recipeId)
    }

    // Nutritions that have no matching standard
    val unmatchedNutritions = nutritionWithStandards
        .map { nutritionWithStandards ->
            nutritionWithStandards
                .filter { it.second == null }
                .map { (nutrition, _) ->
                    Nutrition(
                        name = nutrition.name,
                        name_label = nutrition.nameLabel,
                        value = nutrition.value,
                        format = nutrition.nutritionFormat,
                    )
                }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Runs on the injected dispatcher, which is Dispatchers.Default when provideFactory is called
     * without one.
     */
    private fun loadRecipeNutritions(recipeId: Int) = viewModelScope.launch(dispatcher) {
        selectRecipeNutritionsUseCase
            .selectNutritions(
                recipeId,
                { },
                {
                    // Reports the failure to the user as well as logging it.
                    emitErrorMessage()
                    Logger.d(it)
                },
                {}
            )
            .collect {
                // An empty result still replaces the current list, which clears both derived
                // flows, and it also shows the error message.
                if (it.isNullOrEmpty()) {
                    emitErrorMessage()
                }
                recipeNutritions.value = it
            }
    }

    /**
     * Launches on viewModelScope's own dispatcher rather than the injected one, so the message can
     * be sent from the load callbacks without blocking them.
     */
    private fun emitErrorMessage() = viewModelScope.launch {
        errorHandler.emitMessage(resourceUtil.getString(AppStrings.errorMessage))
    }
}
