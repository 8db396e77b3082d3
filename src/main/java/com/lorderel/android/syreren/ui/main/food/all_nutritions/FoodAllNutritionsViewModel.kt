/*
 * Loads one food's nutritions and sorts them for display against nutrition standards. Loaded
 * values go into nutritionsState, which is combined with the standards flow so that each nutrition
 * is paired with its matching standard or with null. Paired nutritions become graph data, and
 * unpaired ones become plain Nutrition entries, so each loaded nutrition ends up in exactly one of
 * the two exposed lists. Nothing loads until loadArgs is called.
 */
package com.lorderel.android.syreren.ui.main.food.all_nutritions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.syreren.database.entity.FoodNutrition
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper
import app.food.usecase.FoodNutritionLoader
import app.menu2.NutritionGraphData
import app.menu2.NutritionGraphData.GraphType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import res.AppStrings
import app.data.nutrition.NutritionStandardSelector

class FoodAllNutritionsViewModel(
	private val dispatcher: CoroutineDispatcher,
	private val getWeightedFoodUseCase: FoodNutritionLoader,
	private val selectNutritionStandardUseCase: NutritionStandardSelector,
	private val errorHandler: ErrorChannels,
	private val resourceUtil: ResourceHelper
) : ViewModel() {

	private val nutritionsState =  MutableStateFlow<List<FoodNutrition>>(emptyList())
	private val nutritionStandards = selectNutritionStandardUseCase.selectNutritionStandards({}, { Logger.d(it) }, {})

	/**
	 * Lazily starts collecting the standards at the first subscriber and keeps collecting until
	 * viewModelScope ends. Until the standards arrive, the combined flow sees an empty list, so
	 * every nutrition counts as unpaired.
	 */
	private val nutritionStandardsState = nutritionStandards.stateIn(
		viewModelScope,
		SharingStarted.Lazily,
		emptyList()
	)

	// A nutrition gets a standard only when exactly one standard has its name
	private val nutritionWithStandards = nutritionsState.combine(nutritionStandardsState) { nutritions, standards ->
		nutritions.map { it to standards.singleOrNull{standard -> standard.name == it.name} }
	}

	/**
	 * Both intake ranges are built from the same recommended min and max, while maxIntake comes
	 * straight from the standard. Nutritions whose standard is null are dropped here.
	 */
	private val standardizedNutritionsState = nutritionWithStandards.map { nutritionWithStandards ->
		nutritionWithStandards.map { (nutrition, standardOrNull) ->
			if (standardOrNull == null) null else
				NutritionGraphData(
					standardOrNull.maxIntake,
					IntakeRange(
						standardOrNull.recommendedIntakeMin,
						standardOrNull.recommendedIntakeMax
					),
					IntakeRange(
						standardOrNull.recommendedIntakeMin,
						standardOrNull.recommendedIntakeMax
					),
					nutrition.value,
					nutrition.nutritionFormat,
					GraphType.Food,
					nutrition.nameLabel
				)
		}.filterNotNull()
	}.stateIn(
		viewModelScope,
		SharingStarted.Lazily,
		emptyList()
	)

	/**
	 * Holds exactly the nutritions dropped from the graph list. For example, if two standards
	 * share a nutrition's name, singleOrNull gives null and that nutrition appears here instead.
	 */
	private val nutritionsListState = nutritionWithStandards.map { nutritionWithStandards ->
		nutritionWithStandards.filter { it.second == null}.map { (nutrition, _) ->
			Nutrition(
				nutrition.name,
				nutrition.nameLabel,
				nutrition.value,
				nutrition.nutritionFormat
			)
		}
	}.stateIn(
		viewModelScope,
		SharingStarted.Lazily,
		emptyList()
	)


	private fun emitErrorMessage() = viewModelScope.launch {
		errorHandler.emitMessage(resourceUtil.getString(AppStrings.errorMessage))
	}

	/**
	 * Runs on the injected dispatcher, and the second callback shows the error message and logs
	 * its argument. An empty result also shows the error but is still stored, which clears any
	 * earlier list.
	 */
	private fun getFoodNutritions(foodId: Int) =
		viewModelScope.launch(dispatcher) {
			getWeightedFoodUseCase.loadFoodNutrition(
				foodId,
				listOf(),
				{ },
				{
					emitErrorMessage()
					Logger.d(it)
				},
				{}
			).collect { foodWeighted ->
				if (foodWeighted.nutritions.isEmpty()) {
					emitErrorMessage()
				}
				nutritionsState.value = foodWeighted.nutritions
			}
		}

	fun getStandardizedNutritions(): StateFlow<List<NutritionGraphData>> {
		return standardizedNutritionsState
	}

	fun getNutritions(): StateFlow<List<Nutrition?>> {
		return nutritionsListState
	}

	/**
	 * Each call launches a new collection that writes into the same nutritionsState.
	 */
	fun loadArgs(args: FoodAllNutritionsFragmentArgs) {
		getFoodNutritions(args.foodId)
	}
}
