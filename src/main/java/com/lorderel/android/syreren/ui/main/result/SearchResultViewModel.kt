/*
 * Holds the state behind a search results screen. The current RecipesParams live in one StateFlow,
 * exposed as LiveData, and the keyword, summary text and symptom hint are derived from it. Draft
 * menu recipe and food ids come from getBrateRen, which each add or remove calls again so the
 * server's draft replaces local edits. Rx subscriptions are collected and disposed in onCleared.
 * Coroutine work runs in viewModelScope, and init starts the profile, draft and user-status
 * fetches.
 */
package com.lorderel.android.syreren.ui.main.result

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.Theme
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.orDefault
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.formatting.buildSearchSummary
import app.formatting.combineTwo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.links.AboutRecipeSuggestSystemRoute
import app.links.navigateToWebView
import logging.Logger
import app.promotion.NewFeaturePromotionManager
import res.AppStrings
import app.datetime.ResourceHelper

class SearchResultViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val apisearchRepository: ApiSearchRepository,
    private val commonRepository: ApiCommonRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val userStatusViewModel: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
    private val newFeaturePromotionUseCase: NewFeaturePromotionManager
) : ViewModel() {

    /**
     * getBrateRen, getMe and getRecipesStatistics add their subscriptions here, and onCleared
     * disposes them all so no callback posts after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * SharingStarted.Eagerly starts collecting getMe() as soon as the view model is built; the
     * value is null until the first emission.
     */
    private val meFlow = commonRepository.getMe().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val proteinVisibility = userStatusViewModel.proteinVisibility
    val potassiumVisibility = userStatusViewModel.potassiumVisibility
    val phosphorusVisibility = userStatusViewModel.phosphorusVisibility
    val defaultNutritionVisibility = userStatusViewModel.defaultNutritionVisibility

    /**
     * A getter, so the promotion manager is asked again on every read rather than once at
     * construction.
     */
    val isNewFeaturePromotionEnabled get() = newFeaturePromotionUseCase.shouldShowAiMenuDialogForSearch()

    /**
     * The single source of truth for the search; recipesParams, keyword, query and
     * conditionSymptomHint all follow it.
     */
    private val recipesParamsFlow = MutableStateFlow(RecipesParams.newInstance())
    /**
     * asLiveData only collects while observed, so recipesParams.value can be null with no
     * observer; that is why callers use orDefault() or safe calls.
     */
    val recipesParams = recipesParamsFlow.asLiveData()

    /**
     * A null query becomes an empty keyword.
     */
    private val keyword = recipesParams.map { it.query ?: "" }
    val query = recipesParams.map {
        buildSearchSummary(it, resourceUtil)
    }
    /**
     * The hint appears only when symptoms is a non-null empty list; a null list and a non-empty
     * list both give an empty string.
     */
    private var conditionSymptomHint = recipesParams.map {
        if (it.symptoms?.isEmpty() == true) {
            resourceUtil.getString(AppStrings.condition_symptom_hint)
        } else ""
    }

    val nutritionStandards = MutableLiveData<List<NutritionStandard>>()
    val draftNutritions = MutableLiveData<List<Nutrition>>()
    val draftRecipeIds = MutableLiveData<List<Int>>()
    val draftFoodIds = MutableLiveData<List<Int>>()
    /**
     * Counts draft recipes and foods together, treating a missing list as zero; for example 2
     * recipes and 3 foods give 5.
     */
    val brateRenCounter = combineTwo(draftRecipeIds, draftFoodIds) { a, b ->
        (a?.size ?: 0) + (b?.size ?: 0)
    }

    /**
     * Starts enabled.
     */
    val menuEnabled = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Starts false until setMenuStageLimit is called.
     */
    private val menuStageLimitFlow = MutableStateFlow(false)
    val menuStageLimit = menuStageLimitFlow.asStateFlow()

    /** What the food rows' binding calls menuStageLimit: true when the results were opened to record a meal. */
    val editMode get() = menuStageLimit

    fun setMenuStageLimit(value: Boolean) {
        menuStageLimitFlow.update { value }
    }

    /**
     * Starts at 0 and changes only when getRecipesStatistics succeeds.
     */
    val recipesCount = MutableLiveData<Int>().apply { value = 0 }

    val dietaryConcernDisplayName = userStatusViewModel.dietaryConcernDisplayName

    /**
     * A null concern name maps to a null route; otherwise the name is looked up with fromKey.
     */
    val aboutRecipeSuggestSystemUrl: LiveData<AboutRecipeSuggestSystemRoute?> =
        userStatusViewModel.primaryDietaryConcernName.map { dietaryConcernName ->
            dietaryConcernName?.let { AboutRecipeSuggestSystemRoute.fromKey(it) }
        }

    /**
     * The number of selected details of type ALLERGEN, as LiveData.
     */
    private val allergenCount = apisearchRepository.countSelectedByTypes(SearchDetailType.ALLERGEN).asLiveData()

    // Visible only while at least one allergen is selected
    val visibilityImmunityDialog = allergenCount.map {
        // For example a count of 0 gives GONE and a count of 2 gives VISIBLE.
        when (it > 0) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private var immunityDialogVisibilityFlow = MutableStateFlow(false)
    /**
     * Re-shared with WhileSubscribed and an initial false, so upstream collection runs only while
     * someone collects.
     */
    val immunityDialogVisibilityState = immunityDialogVisibilityFlow.asStateFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun setImmunityDialogVisibility(value: Boolean) {
        immunityDialogVisibilityFlow.update { value }
    }

    /**
     * getMe fills nutritionStandards and the campaign flag, getBrateRen fills the draft lists, and
     * the user repository is refreshed with fetch(true).
     */
    init {
        getMe()
        getBrateRen()
        userStatusViewModel.fetch(true)
    }

    /**
     * Written from the getMe callback on a computation thread; it reads false until that response
     * arrives.
     */
    private var itoyenYasaiCampaign = false

    /**
     * Appends without checking for duplicates. postValue applies on a later main-thread pass, so
     * isFoodInDraft called right after still sees the old list. The getBrateRen call then
     * overwrites the list with the server's draft.
     */
    fun addFoodToDraft(foodId: Int) {
        val foodIds = draftFoodIds.value?.toMutableList() ?: mutableListOf()
        foodIds.add(foodId)
        draftFoodIds.postValue(foodIds)
        getBrateRen()
    }

    fun addRecipeToDraft(recipeId: Int) {
        val recipeIds = draftRecipeIds.value?.toMutableList() ?: mutableListOf()
        recipeIds.add(recipeId)
        draftRecipeIds.postValue(recipeIds)
        getBrateRen()
    }

    fun isFoodInDraft(foodId: Int): Boolean {
        return draftFoodIds.value?.contains(foodId) ?: false
    }

    fun isRecipeInDraft(recipeId: Int): Boolean {
        return draftRecipeIds.value?.contains(recipeId) ?: false
    }

    /**
     * Removes only the first matching id; an id not in the list leaves the contents unchanged but
     * is still posted and refetched.
     */
    fun removeFoodFromDraft(foodId: Int) {
        val foodIds = draftFoodIds.value?.toMutableList() ?: mutableListOf()
        foodIds.remove(foodId)
        draftFoodIds.postValue(foodIds)
        getBrateRen()
    }

    /**
     * Same flow as removeFoodFromDraft, applied to recipe ids.
     */
    fun removeRecipeFromDraft(recipeId: Int) {
        val recipeIds = draftRecipeIds.value?.toMutableList() ?: mutableListOf()
        recipeIds.remove(recipeId)
        draftRecipeIds.postValue(recipeIds)
        getBrateRen()
    }

    fun isItoyenYasaiCampaign(): Boolean {
        return itoyenYasaiCampaign
    }

    /**
     * Disposing first stops pending Rx callbacks before the view model is torn down.
     */
    override fun onCleared() {
        Logger.debug("onCleared")
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Replaces the whole params object; observers of recipesParams receive it only while active.
     */
    fun updateRecipesParams(value: RecipesParams) {
        recipesParamsFlow.update { value }
    }

    /**
     * A null themeId leaves the params untouched. Otherwise only the theme field of the current
     * params, or the defaults, is replaced, and a non-numeric themeId makes toInt throw inside the
     * coroutine.
     */
    fun updateThemeToRecipesParams(themeId: String?, themeTitle: String?) {
        if (themeId == null) return
        viewModelScope.launch {
            val theme = createTheme(themeId, themeTitle)
            updateRecipesParams(recipesParams.value.orDefault().copy(theme = theme))
        }
    }

    /**
     * Builds a Theme carrying only the id and title; the other fields are an empty string, an
     * empty photo map and null, and a missing title becomes an empty string.
     */
    private fun createTheme(themeId: String?, themeTitle: String?): Theme? {
        return if (themeId != null) {
            Theme("", themeId.toInt(), PhotoUrls(emptyMap()), null, themeTitle ?: "")
        } else {
            null
        }
    }

    /**
     * Starts a builder from the current params, or from the defaults when recipesParams holds no
     * value yet.
     */
    fun newRecipesParamsBuilder() = recipesParams.value.orDefault().newBuilder()

    /** What RecipeFacetFragment calls getBrateRen. */
    fun fetchBrateRen() = getBrateRen()

    /**
     * Callbacks run on a computation thread, so results go out through postValue. An error is only
     * logged, and the three lists keep their previous values.
     */
    fun getBrateRen() {
        val disposable = apiSyreren
            .getBrateRen()
            .observeOn(Schedulers.computation())
            .subscribe(
                { brateRenResponse ->
                    draftNutritions.postValue(brateRenResponse.draft_menu.nutritions)
                    draftRecipeIds.postValue(brateRenResponse.draft_menu.menu_recipes.map { it.recipe_id })
                    draftFoodIds.postValue(brateRenResponse.draft_menu.menu_foods.map { it.food_id })
                    Logger.debug("draft is ${draftRecipeIds.value}")
                },
                { throwable -> (Logger.error(throwable)) }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Only the first body profile is used; a user with no profiles posts null to
     * nutritionStandards.
     */
    fun getMe() {
        val disposable = apiSyreren
            .getMe()
            .observeOn(Schedulers.computation())
            .subscribe(
                { data ->
                    val dravaZo = data.user.body_profiles.firstOrNull()
                    nutritionStandards.postValue(dravaZo?.nutritionStandards)
                    itoyenYasaiCampaign = data.isItoyenYasaiCampaign()
                },
                { throwable -> (Logger.error(throwable)) }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * The keyword is read from the current params, and an absent query is sent as an empty
     * keyword. Absent filters are sent as empty arrays, the third
     * argument is always empty, and checkMenuStageLimit defaults to true.
     */
    fun getRecipesStatistics() {
        // Each call sends a new request and posts only pagination.total_count to recipesCount; on
        // error recipesCount keeps its old value.
        val disposable = apiSyreren
                .getRecipesStatistics(
                        recipesParamsFlow.value.query ?: "",
                        recipesParams.value?.negativeKeywords ?: "",
                        emptyArray(),
                        recipesParams.value?.cookingMethodFeatures?.toTypedArray()
                                ?: emptyArray(),
                        recipesParams.value?.symptoms?.toTypedArray() ?: emptyArray(),
                        recipesParams.value?.checkMenuStageLimit ?: true,
                        recipesParams.value?.cookingTimes?.toTypedArray() ?: emptyArray(),
                        recipesParams.value?.allergen?.toTypedArray() ?: emptyArray(),
                        recipesParams.value?.scenes.orEmpty().map { it.key }.toTypedArray(),
                        recipesParams.value?.wideCategories.orEmpty().map { it.key }.toTypedArray(),
                        recipesParams.value?.feelings.orEmpty().map { it.key }.toTypedArray()
                )
                .observeOn(Schedulers.computation())
                .subscribe(
                    { data ->
                        recipesCount.postValue(data.pagination.total_count)
                    },
                    { throwable -> Logger.error(throwable) }
                )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Suspends until the repository emits its first value; a null first value is treated as true.
     */
    suspend fun getIsCheckMenuStageLimitFlow(): Boolean {
        return apisearchRepository.isCheckMenuStageLimit().first() ?: true
    }

    /**
     * Sends the click event with a fixed label before navigating, then opens the route's string
     * form in the web view through the view's NavController.
     */
    fun openAboutRecipeSuggestSystem(view: View, aboutRecipeSuggestSystemUrl: AboutRecipeSuggestSystemRoute) {
        analytics.sendClickAboutRecipeSuggestSystem("about_recipe_suggest_system_link_on_search_result")
        aboutRecipeSuggestSystemUrl.toString().let {
            val deepLinkArgs = WebViewFragmentArgs.Builder(it).build()
            Navigation.findNavController(view).navigateToWebView(deepLinkArgs, null)
        }
    }

    /**
     * Runs in viewModelScope, so the update is cancelled if the view model is cleared before it
     * completes.
     */
    fun setAllergen(key: String) {
        viewModelScope.launch {
            apiSyreren.updateIsSelectedFromKey(true, key, SearchDetailType.ALLERGEN)
        }
    }
}
