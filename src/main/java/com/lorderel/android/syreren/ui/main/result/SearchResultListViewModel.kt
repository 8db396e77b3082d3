/*
 * Drives a paged recipe search result list. Search parameters set through setRecipesParams pass
 * through a StateFlow and are deduplicated, and each distinct value builds a new data source
 * factory, paged list, and loading, facet and count streams. Recipe actions (adding to or removing
 * from the menu, saving locally, updating the registration limit) run on RxJava or coroutines and
 * report back through caller callbacks. All Rx subscriptions, including those handed to the data
 * source factory, share one CompositeDisposable that is cleared in onCleared.
 */
package com.lorderel.android.syreren.ui.main.result

import android.util.SizeF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.orDefault
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.toRecipeLocalEntityTable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.paging.RecipeDataSourceFactory
import res.DimenIds
import app.datetime.ResourceHelper
import app.evvevan.DraftRecipeInserter

class SearchResultListViewModel(
    // 献立の操作
    private val apiSyreren: ApiSyrerenRepository,
    // 献立登録上限の更新
    private val searchRepository: ApiSearchRepository,
    // ログ
    private val analytics: FirebaseAnalyticsHelper,
    // ページングのファクトリー
    private val recipeDataSourceFactoryFactory: RecipeDataSourceFactory.Factory,
    // リソース操作
    private val resourceUtil: ResourceHelper,
    // 保存してる献立の操作
    private val insertDraftEvveVanRecipes: DraftRecipeInserter,
    // 下書き献立の更新
    private val menuRepository: ApiMenuRepository
) : ViewModel() {

    // rxjava
    private val disposables = CompositeDisposable()

    // 選択中のレシピ
    private var selectedRecipe: Recipe? = null
    /**
     * Stays null until updateConditionSelection runs, then holds whether the given index matches
     * the index of the given key.
     */
    var conditionSelected: Boolean? = null

    // 献立登録の上限回数を以前チェックしてるか
    var isStageLimitChecked = false

    // ページングの 1 ページあたりの量
    private val pageSize = 5

    // レシピの検索パラメータ
    private val recipesParamsState = MutableStateFlow<RecipesParams?>(null)

    /**
     * filterNotNull keeps any search from running before setRecipesParams is called, and
     * distinctUntilChanged stops parameters equal to the current ones from rebuilding the whole
     * paging chain.
     */
    val recipesParams = recipesParamsState.filterNotNull().distinctUntilChanged().asLiveData()

    // ページングリストの取得
    private val _recipeDataSourceFactory = recipesParams.map {
        // The factory gets the shared disposables, so its Rx work is disposed in onCleared, and
        // image geometries are read again from dimension resources on every parameter change.
        recipeDataSourceFactoryFactory.create(it, disposables, recipeSearchGeometries())
    }

    // レシピのページング操作の状態
    private val recipeDataSource = _recipeDataSourceFactory.switchMap { it.sourceLiveData }

    /**
     * One builder per factory, loading pages of pageSize (5) items.
     */
    private val _recipesBuilder = _recipeDataSourceFactory.map { LivePagedListBuilder(it, pageSize) }

    // ページングリスト
    val recipes = _recipesBuilder.switchMap { it.build() }

    // ページングリスト読み込み中
    val isRecipeLoading = recipeDataSource.switchMap { it.loadingLiveData }

    // ファセットのキーワード
    val recipeFacetsKeyword = recipeFacets.map {
        // Null when there are no facets or the first facet has no keyword.
        it.firstOrNull()?.recipeSearchFacetKeyword?.keyword
    }

    // ローディング
    val brateRenLoading = MutableLiveData(false)
    val menuUpdateLoading = MutableLiveData(false)

    // 献立登録上限のチェック
    val isCheckMenuStageLimit = recipesParams.map { it.checkMenuStageLimit }

    // テーマカード表示
    private val shouldThemeCardVisible = recipesParams.map { it.theme != null }

    // テーマカードのタイトル
    private val themeTitle = recipesParams.map { it.theme?.title.orEmpty() }

    /**
     * Because this is a getter, each read creates a fresh switchMap LiveData, so an observer must
     * keep the instance it read.
     */
    val recipeFacets get() = recipeDataSource.switchMap { it.facetsLiveData }

    // レシピ件数
    val recipesCount get() = recipeDataSource.switchMap { it.totalCountLiveData }

    // The result header's count: one LiveData for the binding to observe (recipesCount gives a new one on each read).
    val resultCount = recipeDataSource.switchMap { it.totalCountLiveData }

    // 検索パラメータのビルダー取得
    fun getRecipesParamsBuilder(): RecipesParams.Builder {
        // Falls back through orDefault when no parameters have been emitted yet, so callers always
        // get a builder.
        return recipesParams.value.orDefault().newBuilder()
    }

    // レシピ検索用の画像ジオメトリ
    private fun recipeSearchGeometries() = Recipe::class.geometryParameters {
        size(SizeF(resourceUtil.getDimension(DimenIds.IMAGE_WIDTH), resourceUtil.getDimension(DimenIds.IMAGE_HEIGHT)))
        square(resourceUtil.getDimension(DimenIds.SQUARE_IMAGE_SIZE))
    }

    // 下書き献立を更新
    private fun refreshBrateRen() {
        menuRepository.refreshBrateRenAndSuggestions()
    }

    // 献立に追加
    fun addBrateRen(recipe: Recipe, callback: (Recipe) -> Unit) {
        // Uses subscribeOn(io) with no observeOn, so both the success and error handlers run on an
        // Rx io thread, and the callback must switch threads before touching UI.
        apiSyreren.postBrateRenRecipes(recipe.id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // 成功
                    refreshBrateRen()
                    // The callback runs only on success; a failed request is only logged.
                    callback(recipe)
                },
                {
                    // エラー
                    Logger.e(it)
                }
            )
            .addTo(disposables)
        // Sent right away, whether or not the request later succeeds.
        analytics.sendClickAddMenuRecipe(recipe.id, "SearchResultListFragment")
    }

    // 選択中のレシピを献立に追加
    fun addIgnoreBrateRen(callback: (Recipe) -> Unit): Boolean {
        // Returns false and sends nothing when no recipe is selected; true only means the request
        // was started, not that it succeeded.
        return selectedRecipe?.let { recipe ->
            apiSyreren.postBrateRenRecipes(recipe.id)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        menuRepository.refreshBrateRenAndSuggestions()
                        callback(recipe)
                        // Locks on the same object as selectRecipe, so the check and the clear
                        // cannot interleave with a new selection.
                        synchronized(this@SearchResultListViewModel) {
                            // The identity check clears the recipe only if it is still selected,
                            // so a recipe chosen while the request was running is kept.
                            if (selectedRecipe === recipe) selectedRecipe = null
                        }
                    },
                    {
                        // エラーはログのみ
                        Logger.d(it)
                    }
                )
                .addTo(disposables)
            true
        } ?: false
    }

    // 保存に追加
    fun addToEvvevan(recipe: Recipe, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Only onSuccess reaches the caller; failure and completion are ignored, and errors
            // are reported as non-fatal and logged.
            insertDraftEvveVanRecipes.saveRecipes(
                recipes = listOf(recipe.toRecipeLocalEntityTable()),
                onFailure = {},
                onSuccess = onSuccess,
                onError = {
                    analytics.sendExceptionNonFatal(it)
                    Logger.d(it)
                },
                onComplete = {}
            )
        }
    }

    // 献立から削除
    fun deleteBrateRen(recipe: Recipe, callback: () -> Unit) {
        apiSyreren.deleteBrateRenRecipes(recipe.id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    refreshBrateRen()
                    callback()
                },
                {
                    // エラーはログのみ
                    Logger.d(it)
                }
            )
            .addTo(disposables)
    }

    // 献立登録上限のチェックを更新
    fun updateCheckMenuStageLimit(checked: Boolean) {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
            searchRepository.updateLimit(checked)
        }
    }

    // パラムを更新
    fun setRecipesParams(recipesParams: RecipesParams) {
        // Replaces the value outright; an equal value emits nothing, because StateFlow skips it
        // and distinctUntilChanged filters it again.
        recipesParamsState.update { recipesParams }
    }

    // 選択中のレシピを設定
    fun selectRecipe(recipe: Recipe?) {
        synchronized(this) { selectedRecipe = recipe }
    }

    // Rx の購読解除
    override fun onCleared() {
        // clear disposes every pending request and any paging work added by the factory.
        disposables.clear()
        super.onCleared()
    }

    // 検索時の選択を保持しておく
    fun updateConditionSelection(index: Int, conditionRecipeTypeKey: String) {
        val selectedIndex = ConditionRecipeType.indexOfKey(conditionRecipeTypeKey)
        // For example, if the key maps to index 2, passing index 2 gives true and index 1 gives
        // false; an unknown key (null index) always gives false.
        conditionSelected = selectedIndex != null && selectedIndex == index
    }
}
