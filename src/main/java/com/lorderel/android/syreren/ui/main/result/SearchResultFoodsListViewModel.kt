/*
 * Backs a paged list of weighted foods for search results. Each new RecipesParams value is mapped
 * to WeightedFoodParams, then to a new paging source factory and LivePagedListBuilder, and finally
 * to the recipes PagedList, so changing params rebuilds the list. The count and loading flags
 * follow the current factory's source through switchMap. A one-time recipe type and a rice gram
 * drive the header row, and setting a new gram invalidates the current source. Food actions run as
 * Rx requests held in a CompositeDisposable, which is disposed in onCleared, or as coroutines in
 * viewModelScope.
 */
package com.lorderel.android.syreren.ui.main.result

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.WeightedFoodParams
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.toFoodLocalEntityTable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.Logger
import app.paging.WeightedFoodPagingSourceFactory
import res.DimenIds
import app.datetime.ResourceHelper
import app.evvevan.DraftEvveVanFoodSaver
import app.food.usecase.FoodInsertUseCase

class SearchResultFoodsListViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val factory: WeightedFoodPagingSourceFactory.Factory,
    private val insertDraftEvveVanFoods: DraftEvveVanFoodSaver,
    private val insertFoodUseCase: FoodInsertUseCase,
    private val resourceUtil: ResourceHelper,
    private val menuRepository: ApiMenuRepository,
) : ViewModel() {

    /**
     * Built once with the photo height from resources and passed into every factory that
     * dataSourceFactory creates.
     */
    val geometryParameters = WeightedFood::class.geometryParameters {
        height(resourceUtil.getDimension(DimenIds.photoHeight))
    }

    private fun refreshBrateRen() {
        menuRepository.refreshBrateRenAndSuggestions()
    }

    /// 食品のリスト用 Begin

    private val recipesParams = MutableLiveData<RecipesParams>()

    private val weightedFoodParams: LiveData<WeightedFoodParams> =
        recipesParams.map {
            it.toWeightedFoodParams()
        }

    /**
     * 献立の料理タイプ
     * mutable だけどシングルトン
     */
    private val conditionRecipeTypeState = MutableLiveData<ConditionRecipeType>()

    /**
     * setter 1回だけ
     */
    fun setConditionRecipeType(conditionRecipeType: ConditionRecipeType) {
        // Only the first call takes effect; later calls are ignored even when they pass a
        // different type.
        if (conditionRecipeTypeState.value != null) return
        conditionRecipeTypeState.value = conditionRecipeType
    }

    /**
     * Passed to LivePagedListBuilder as the page size, so the list loads six foods per page.
     */
    private val pageSize = 6

    /**
     * 問い切り替わりで再生成
     */
    private val dataSourceFactory: LiveData<WeightedFoodPagingSourceFactory> =
        weightedFoodParams.map {
            // This lambda runs only once params arrive, after construction, so
            // compositeDisposable, declared further down, is already set.
            factory.create(it, compositeDisposable, geometryParameters)
        }

    private val pagedRecipes = dataSourceFactory.map {
        LivePagedListBuilder(it, pageSize)
    }

    /**
     * switchMap drops the list built for the old params and follows the list built for the latest
     * ones.
     */
    val recipes: LiveData<PagedList<WeightedFood>> = pagedRecipes.switchMap {
        it.build()
    }

    private val recipeLoading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }

    fun updateRecipesParams(params: RecipesParams) {
        // クエリが同じ場合はスルーする
        if (recipesParams.value == params) return
        // Params are compared with equals, so setting equal params builds no new factory.
        recipesParams.value = params
    }

    fun initRecipesParams(params: RecipesParams) {
        // A repeated init call keeps whatever params are already set, including ones set by
        // updateRecipesParams.
        if (recipesParams.value != null) return
        recipesParams.value = params
    }


    /**
     * Writes through this reference skip the equality check in updateRecipesParams.
     */
    fun getRecipesParamsState(): MutableLiveData<RecipesParams> =
        recipesParams


    /// 食品のリスト用 End

    /// ごはんのグラム Begin

    private val riceGram: MutableLiveData<Int> = MutableLiveData()

    val riceGramChangeComponentVisibility: LiveData<Int> =
        conditionRecipeTypeState.map { conditionRecipeType: ConditionRecipeType? ->
            if (conditionRecipeType == ConditionRecipeType.RICE_AND_BREAD) {
                View.VISIBLE
            } else {
                // Every type other than RICE_AND_BREAD hides the rice-gram row.
                View.GONE
            }
        }

    val meRiceGram = currentUserRepository.me.map {
        // Falls back to 80 when the user, currentDravaZo or riceGram is null.
        it?.user?.currentDravaZo?.riceGram?.toInt() ?: 80
    }

    fun getRiceGramState(): MutableLiveData<Int> = riceGram

    fun fetchCurrentUser(forceUpdate: Boolean) {
        currentUserRepository.fetch(forceUpdate)
    }

    fun setRiceGram(gram: Int) {
        if (riceGram.value != gram) {
            // postValue applies the value later on the main thread, so riceGram.value can still
            // hold the old gram right after this call.
            riceGram.postValue(gram)
            // リソース再生成
            dataSourceFactory.value?.sourceLiveData?.value?.invalidate()
        }
    }

    /**
     * Success refreshes the menu and force-fetches the user so meRiceGram picks up the new gram;
     * errors are only logged.
     */
    fun postMeManualRiceGram(gram: Int) {
        apiSyreren.postMeManualRiceGram(gram)
            .subscribeOn(Schedulers.io())
            .subscribe({
                refreshBrateRen()
                fetchCurrentUser(true)
            }, {
                Logger.d(it)
            }).addTo(compositeDisposable)
    }

    /// ごはんのグラム End

    val recipesCount: LiveData<Int>
        get() = dataSourceFactory.switchMap {
            // Follows totalCount of the current source, so later changes are seen, and null
            // counts as 0.
            it.sourceLiveData.switchMap { weightedFoodPagingSource ->
                weightedFoodPagingSource.totalCount.map { count -> count ?: 0 }
            }
        }

    /**
     * Returns the same object as getRecipeLoading; recipeLoading starts false and this class never
     * changes it.
     */
    fun getRecipeLoadingState(): MutableLiveData<Boolean> = recipeLoading

    // The names the food list's bindings read: the empty-result flag, the header's rice-gram row and count.
    fun getRecipeLoading(): MutableLiveData<Boolean> = recipeLoading
    /**
     * Same LiveData as riceGramChangeComponentVisibility, under the name the bindings read.
     */
    val listVisibility get() = riceGramChangeComponentVisibility
    val foodsCount get() = recipesCount

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each read builds a new LiveData chain; a null loading value counts as false.
     */
    val isRecipeLoading: LiveData<Boolean>
        get() = dataSourceFactory.switchMap {
            it.sourceLiveData.switchMap { weightedFoodPagingSource ->
                weightedFoodPagingSource.loading.map { loading -> loading == true }
            }
        }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops pending Rx requests, so their callbacks do not run after the ViewModel
        // is cleared.
        compositeDisposable.dispose()
    }

    /**
     * Guarded by synchronized(this), because addIgnoreDraftFood clears it from an Rx thread.
     */
    private var selectedFood: WeightedFood? = null

    fun setSelectedFood(food: WeightedFood?) {
        synchronized(this) { selectedFood = food }
    }

    /**
     * Builds a new geometry on every read, using the same height as geometryParameters.
     */
    val foodGeometry: KinuPhotoGeometry
        get() = KinuPhotoGeometry.Builder()
            .height(resourceUtil.getDimension(DimenIds.photoHeight))
            .build()

    fun addDraftFood(food: WeightedFood, callback: (WeightedFood) -> Unit) {
        // With subscribeOn and no observeOn, refreshBrateRen and callback run on an io thread.
        apiSyreren.postBrateRenFoods(food.id, food.gram)
            .subscribeOn(Schedulers.io())
            .subscribe({
                refreshBrateRen()
                // BrateRen 通知
                callback(food)
            }, {
                Logger.d(it)
            }).addTo(compositeDisposable)

        // Sent right away, before the request finishes and whether or not it succeeds.
        analytics.sendClickAddMenuRecipe(
            food.id,
            "SearchResultFoodsListFragment",
        )
    }

    fun addIgnoreDraftFood(callback: (WeightedFood) -> Unit): Boolean {
        // Returns false without posting when no food is selected; true only means the request was
        // started.
        val food = selectedFood ?: return false

        apiSyreren.postBrateRenFoods(food.id, food.gram)
            .subscribeOn(Schedulers.io())
            .subscribe({
                menuRepository.refreshBrateRenAndSuggestions()
                callback(food)
                synchronized(this@SearchResultFoodsListViewModel) {
                    // The identity check clears only the food that was posted, so a food selected
                    // in the meantime stays selected.
                    if (selectedFood === food) selectedFood = null
                }
            }, {
                Logger.d(it)
            }).addTo(compositeDisposable)
        return true
    }

    fun addToEvvevan(food: WeightedFood, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Failures are reported to analytics as non-fatal and logged; onSuccess is passed
            // straight through.
            insertDraftEvveVanFoods.saveFoods(
                listOf(food.toFoodLocalEntityTable()),
                onComplete = {

                },
                onSuccess = onSuccess,
                onError = {
                    this@SearchResultFoodsListViewModel.analytics.sendExceptionNonFatal(it)
                    Logger.d(it)
                },
                onStart = {

                },
            )
        }
    }

    fun deleteBrateRen(food: WeightedFood, callback: () -> Unit) {
        // The callback runs only on success, on an io thread; errors are only logged.
        apiSyreren.deleteBrateRenFoods(food.id)
            .subscribeOn(Schedulers.io())
            .subscribe({
                refreshBrateRen()
                // BrateRen 通知
                callback()
            }, {
                Logger.d(it)
            }).addTo(compositeDisposable)
    }

    fun insertFood(food: WeightedFood) {
        viewModelScope.launch {
            // Errors are reported the same way as in addToEvvevan, and no result reaches the
            // caller.
            insertFoodUseCase.insertWeightedFood(
                food,
                onFinish = {

                },
                onError = {
                    this@SearchResultFoodsListViewModel.analytics.sendExceptionNonFatal(it)
                    Logger.d(it)
                },
                onStart = {

                },
            )
        }
    }
}
