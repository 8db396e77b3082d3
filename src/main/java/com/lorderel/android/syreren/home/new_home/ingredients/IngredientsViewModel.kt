/*
 * Holds the state for a screen of recommended ingredient categories and their recipes for the
 * signed-in user's dietary concern. Profile values come from the current-user repository's
 * LiveData, turned into StateFlows; categories and recipes come from two use cases through flows
 * built by the two factory lambdas and collected once per call. A successful category load records
 * one default selection per category (its first ingredient) and selects the first category. Each
 * recipe load reads the current selection to decide whether to query by category or by ingredient.
 * Changing the ingredient or category updates both the remembered per-category choice and the live
 * selection.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.DietaryConcern
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.Pagination
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.home.new_home.ingredients.SummaryState.Empty as SummaryEmpty
import com.lorderel.android.syreren.home.new_home.ingredients.SummaryState.Failure as SummaryFailure
import com.lorderel.android.syreren.home.new_home.ingredients.SummaryState.Idle as SummaryIdle
import com.lorderel.android.syreren.home.new_home.ingredients.SummaryState.Success as SummarySuccess
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroup
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSummary
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import res.DimenIds
import com.lorderel.android.data.model.Me
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import home.usecases.DietaryConcernRecipesUseCase
import home.usecases.DietaryConcernUseCase
import app.datetime.ResourceHelper

class IngredientsViewModel(
    currentUserRepository: CurrentUserRepository,
    getRecommendedIngredientCategoriesUseCase: DietaryConcernUseCase,
    getDietaryConcernFoodGroupRecipesUseCase: DietaryConcernRecipesUseCase,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * Because of WhileSubscribed, this follows the repository only while something collects it;
     * until then it reads null, and loadRecommendedCategories then falls back to id 0.
     */
    val primaryDietaryConcern: StateFlow<DietaryConcern?> = currentUserRepository.me
        .map { it: Me? ->
            it?.user?.currentDravaZo?.primaryDietaryConcern
        }.asFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * False when there is no current user.
     */
    val isItoyenCampaign: StateFlow<Boolean> = currentUserRepository.me
        .map { it: Me? ->
            it?.isItoyenYasaiCampaign() ?: false
        }.asFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Written only by selectMainDietaryConcern.
     */
    private val _mainDietaryConcernName = MutableStateFlow<String?>(null)
    val mainDietaryConcernName: StateFlow<String?> = _mainDietaryConcernName

    /**
     * Starts Empty, becomes Idle when a fetch starts, then Success for each emission or Failure on
     * error.
     */
    private val _recommendedIngredientCategoriesFlow = MutableStateFlow<SummaryState>(
        SummaryEmpty
    )
    val recommendedIngredientCategoriesFlow: StateFlow<SummaryState> =
        _recommendedIngredientCategoriesFlow

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    /**
     * A null repository value becomes NutritionByDietaryConcern.Default(), so collectors never see
     * null.
     */
    val nutritionByDietaryConcern: StateFlow<NutritionByDietaryConcern> =
        currentUserRepository.nutritionByDietaryConcern.map {
            it ?: NutritionByDietaryConcern.Default()
        }.asFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), NutritionByDietaryConcern.Default()
        )

    /**
     * One entry per loaded category, in category order, holding the ingredient last chosen there;
     * onCategorySelected restores from it.
     */
    private var recommendedIngredientCategories = listOf<SelectedFilter>()

    /**
     * Fields are positional (ingredient id, category id, food article id). An ingredient id of 0
     * means no particular ingredient, so recipes are queried by category id.
     */
    private val _selectedIngredientFlow = MutableStateFlow(SelectedFilter(0, 0, 0))
    val selectedIngredientFlow: StateFlow<SelectedFilter> = _selectedIngredientFlow

    private val _recipesFlow = MutableStateFlow(RecipesUiState(null, false, false))
    val recipesFlow: StateFlow<RecipesUiState> = _recipesFlow

    fun selectMainDietaryConcern(mainDietaryConcernName: String) {
        // The flag is raised only when the name actually changes; calling twice with the same name
        // after clearLoading leaves it false.
        _loadingFlow.update { _mainDietaryConcernName.value != mainDietaryConcernName }
        _mainDietaryConcernName.update { mainDietaryConcernName }
    }

    fun loadRecommendedCategories() {
        viewModelScope.launch {
            fetchCategories(primaryDietaryConcern.value?.id ?: 0)
        }
    }

    fun loadRecipes() {
        viewModelScope.launch {
            fetchRecipePage()
        }
    }

    /**
     * Example: selection (0, 5, 0) queries with first argument 5 and id null; selection (12, 5,
     * 34) queries with null and 12. Pagination is null, so this is a first page that replaces any
     * recipes already held.
     */
    suspend fun fetchRecipePage() {
        val categoryId = selectedIngredientFlow.value
        recipeFlowFactory(
            if (categoryId.id == 0) categoryId.categoryId else null,
            if (categoryId.id == 0) null else categoryId.id,
            null
        ).collect()
    }

    /**
     * Returns once the use case flow completes; errors are turned into a Failure state by the
     * factory, so collect does not rethrow them.
     */
    suspend fun fetchCategories(dietaryConcernId: Int) {
        categoryFlowFactory(dietaryConcernId).collect()
    }

    /**
     * Built once, at construction, from the food group image size dimension.
     */
    private val categoryImageParameters = DietaryConcernFoodGroup::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.foodGroupImageSize))
        medium()
    }

    /**
     * Each call builds a new cold flow; nothing is fetched until it is collected.
     */
    private val categoryFlowFactory =
        { dietaryConcernId: Int -> // This creates the flow
            getRecommendedIngredientCategoriesUseCase.fetchDietaryConcernGroups(
                dietaryConcernId,
                categoryImageParameters
            ).onStart {
                _recommendedIngredientCategoriesFlow.update { SummaryIdle }
            }.catch { throwable ->
                Logger.error(throwable)
                // The error is recorded and swallowed, so the collecting coroutine ends normally.
                _recommendedIngredientCategoriesFlow.update { SummaryFailure(throwable) }
                analytics.sendExceptionNonFatal(throwable)
            }.onEach {
                _recommendedIngredientCategoriesFlow.update { _ -> SummarySuccess(it) }
                if (it.categories.isNotEmpty()) {
                    // Assumes each category has at least one ingredient, because its first
                    // ingredient becomes the default.
                    recommendedIngredientCategories = it.categories.map { category ->
                        SelectedFilter(
                            category.ingredients.first().id,
                            category.id,
                            category.ingredients.first().foodArticleId
                        )
                    }
                    // Every successful load resets the selection to the first category's first
                    // ingredient, dropping any earlier choice.
                    _selectedIngredientFlow.update { recommendedIngredientCategories.first() }
                }
            }
        }

    private val recipeImageParameters = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.recipeImageSize))
        medium()
    }

    /**
     * Callers pass the category id as the first argument and the ingredient id as the second; a
     * null pagination means a first page, a non-null one requests its next_page with its per_page.
     */
    private val recipeFlowFactory = { dietaryConcernId: Int?, id: Int?, pagination: Pagination? ->
        getDietaryConcernFoodGroupRecipesUseCase.fetchRecipes(
            dietaryConcernId, id, pagination?.next_page, pagination?.per_page, recipeImageParameters
        ).onStart {
            // Already loaded recipes are kept only when loading a further page
            _recipesFlow.update {
                it.copy(
                    response = if (pagination == null) null else it.response,
                    isLoading = true,
                    isFailed = false
                )
            }
        }.catch { throwable ->
            Logger.error(throwable)
            // Any failure clears the response, including one on a further page, so recipes already
            // shown are dropped.
            _recipesFlow.update {
                it.copy(
                    response = null,
                    isLoading = false,
                    isFailed = true
                )
            }
            analytics.sendExceptionNonFatal(throwable)
        }.onEach {
            // With pagination and an existing response, the new recipes are appended and the
            // pagination taken from the new page (20 held plus 20 fetched gives 40); otherwise the
            // emitted response replaces the old one.
            _recipesFlow.update { current ->
                with(current) {
                    copy(
                        response = if (pagination != null && response != null) {
                            response.copy(
                                pagination = it.pagination,
                                recipes = response.recipes + it.recipes
                            )
                        } else {
                            it
                        },
                        isLoading = false,
                        isFailed = false
                    )
                }
            }
        }
    }

    fun clearLoading() {
        _loadingFlow.update { false }
    }

    /**
     * Uses the pagination of the response already held; with no response yet it is null, and this
     * acts like a first page load.
     */
    fun loadNextRecipes() {
        viewModelScope.launch {
            val categoryId = selectedIngredientFlow.value
            recipeFlowFactory(
                if (categoryId.id == 0) categoryId.categoryId else null,
                if (categoryId.id == 0) null else categoryId.id,
                _recipesFlow.value.response?.pagination
            ).collect()
        }
    }

    fun onIngredientSelected(recommendedIngredient: RecommendedIngredient) {
        // The category is taken from the live selection, so only that category's remembered
        // ingredient changes.
        val selectedCategoryId = _selectedIngredientFlow.value.categoryId
        recommendedIngredientCategories = recommendedIngredientCategories.map {
            if (it.categoryId == selectedCategoryId) {
                it.copy(recommendedIngredient.id, it.categoryId, recommendedIngredient.foodArticleId)
            } else {
                it
            }
        }
        // The category id is kept; only the ingredient id and food article id change.
        _selectedIngredientFlow.update { it.copy(recommendedIngredient.id, it.categoryId, recommendedIngredient.foodArticleId) }
        // Ingredient id 0 stands for no particular ingredient and is not reported.
        if (recommendedIngredient.id != 0)
            analytics.sendDietaryConcernFoodEvent(recommendedIngredient.id)
    }

    fun onCategorySelected(recommendedIngredientCategory: RecommendedIngredientCategory) {
        // Restores the ingredient last chosen in that category, or falls back to the first
        // remembered entry; this requires categories to have been loaded first, since the list
        // starts empty.
        _selectedIngredientFlow.update { recommendedIngredientCategories.firstOrNull { it.categoryId == recommendedIngredientCategory.id } ?: recommendedIngredientCategories.first() }
        analytics.sendDietaryConcernFoodGroupEvent(recommendedIngredientCategory.id)
    }

    fun onRecommendedIngredientClicked(recommendedIngredient: RecommendedIngredient) {
        analytics.sendFoodArticleEvent(recommendedIngredient.foodArticleId)
    }

    fun onRecipeClicked(recipeSummary: RecipeSummary) {
        val ingredient = _selectedIngredientFlow.value
        // An ingredient id of 0 is reported as null, matching the category-only recipe query.
        analytics.sendDietaryConcernFoodGroupRecipeEvent(recipeSummary.id, ingredient.categoryId, if (ingredient.id == 0) null else ingredient.id)
    }
}
