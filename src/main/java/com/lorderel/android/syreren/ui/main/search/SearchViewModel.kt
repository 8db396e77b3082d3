/*
 * Holds the state of a recipe search screen: tab badge counts and visibilities, the search button
 * caption and enabled flag, and the user's allergen choices. Selection counts come as flows from
 * the search repository. They are summed per tab and turned into badge text, and each mapping also
 * sets the matching visibility LiveData, so that LiveData only updates while its badge text is
 * observed. Each change to the recipe params is debounced and refetches only the result count,
 * which is stored back through the repository. The playback controller's mute flag marks a fetch
 * in progress, and the button caption reads it.
 */
package com.lorderel.android.syreren.ui.main.search

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.database.entity.SearchResult
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import flows.EventFlow
import model.items.Allergen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import playback.PlaybackController
import com.lorderel.android.data.enums.SearchQueryType
import res.AppStrings
import res.DimenIds
import app.datetime.ResourceHelper

/**
 * Takes two CurrentUserRepository parameters: `userRepository` feeds the user, dietary concern and
 * campaign values, while `currentUserRepository` is not read anywhere in this class.
 */
class SearchViewModel(
    private val searchRepository: ApiSearchRepository,
    private val userRepository: CurrentUserRepository,
    private val apiSyreren: ApiSyrerenRepository,
    private val commonRepository: ApiCommonRepository,
    private val dispatcher: PlaybackController,
    private val searchShareItems: EventFlow,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {
    /**
     * Disposed in onCleared before the ViewModel is torn down.
     */
    private val disposables = CompositeDisposable()

    /**
     * Single source of the current search params; every write goes through update, and
     * recipesParamsLive and the debounced count query both read from it.
     */
    private val _recipesParams = MutableStateFlow(RecipesParams.newInstance())
    val recipesParamsLive = _recipesParams.asLiveData()
    val keywordLive = MutableLiveData<SearchFragment.FocusComponent>()

    val queryText = MutableLiveData("")

    /**
     * Builds "<name> <suffix>", with only the suffix shrunk to 70% size. For example, with the
     * name "Low salt", the span starts at index 9, right after the trailing space.
     */
    private val theme: LiveData<SpannableStringBuilder> =
        userRepository.dietaryConcernDisplayName.map {
            SpannableStringBuilder().apply {
                append("$it ")
                val start = length
                append(resourceUtil.getString(AppStrings.dietaryConcernSuffix))
                setSpan(RelativeSizeSpan(0.7f), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    val dietaryConcernName = userRepository.dietaryConcernDisplayName
    private val frequentlyUsedKeywordsLive = MutableLiveData<Any?>()

    /**
     * ALLタブのバッジ可視状態
     */
    val allTabBadgeVisibility = MutableLiveData(View.GONE)

    /**
     * 身体・詳細タブのバッジ可視状態
     */
    val physicalTabBadgeVisibility = MutableLiveData(View.GONE)
    /**
     * Gives 1 when a non-empty negative keyword is stored and 0 otherwise, so it counts as one
     * selection in the physical tab badge.
     */
    private val hasNegativeKeyword =
        searchRepository.getQuery(SearchQueryType.NEGATIVE_KEYWORD).map {
            if (it?.query.isNullOrEmpty()) 0 else 1
        }
    private val physicalSelectedCount = searchRepository.countSelectedByTypes(
        SearchDetailType.PHYSICAL,
        SearchDetailType.ALLERGEN,
        SearchDetailType.NUTRITION,
    )

    /**
     * 身体・詳細タブのバッジテキスト
     */
    val badgeCountSelectedPhysicalTab = physicalSelectedCount.combine(hasNegativeKeyword) { x, y ->
        val a = x + y
        // Setting the visibility inside the combine lambda means it changes only while
        // badgeCountSelectedPhysicalTab is observed. For example, 2 selected items plus a negative
        // keyword gives "3" and VISIBLE.
        physicalTabBadgeVisibility.value = if (a == 0) View.GONE else View.VISIBLE
        String.format("%d", a)
    }.asLiveData()

    private val mealTimingSelectedCount =
        searchRepository.countSelectedByTypesWithOutAll(SearchDetailType.MEALTIMING)

    /**
     * 食時・状態タブのバッジ可視状態
     */
    val mealTimingBadgeVisibility = MutableLiveData(View.GONE)

    /**
     * 食時・状態タブのバッジテキスト
     */
    val mealTimingBadgeCount = mealTimingSelectedCount.map {
        // Zero selections hide the badge, but the text "0" is still produced.
        mealTimingBadgeVisibility.value = if (it == 0) View.GONE else View.VISIBLE
        String.format("%d", it)
    }.asLiveData()

    private val mealSelectedCount =
        searchRepository.countSelectedByTypes(SearchDetailType.MEALCATEGORY, SearchDetailType.MEALFEELING)

    /**
     * 食事タブのバッジ可視状態
     */
    val mealBadgeVisibility = MutableLiveData(View.GONE)

    /**
     * 食事タブのバッジテキスト
     */
    val mealBadgeCount = mealSelectedCount.map {
        mealBadgeVisibility.value = if (it == 0) View.GONE else View.VISIBLE
        String.format("%d", it)
    }.asLiveData()

    /**
     * 調理時間の選択状況
     */
    val cookingTimeIsSelectedFlow = searchRepository.cookingTimeIsSelected
    private val cookingMethodSelectedCount =
        searchRepository.countSelectedByTypes(SearchDetailType.COOKINGMETHOD)
    /**
     * A cooking time whose index is 5 counts as unselected, because 5 is the value onClickReset
     * writes back; a null value also counts as 0.
     */
    private val cookingTimeSelected =
        cookingTimeIsSelectedFlow.map { it != null && it.index != 5 }.map {
            if (it) 1 else 0
        }
    /**
     * The how-to badge is the cooking method count plus 0 or 1 for the cooking time.
     */
    private val countSelectedHowToTab =
        cookingMethodSelectedCount.combine(cookingTimeSelected) { x, y -> x + y }

    /**
     * どんな手軽料理タブのバッジ可視状態
     */
    val howToBadgeVisibility = MutableLiveData(View.GONE)

    /**
     * どんな手軽料理？タブのバッジテキスト
     */
    val howToBadgeCount = countSelectedHowToTab.map {
        howToBadgeVisibility.value = if (it == 0) View.GONE else View.VISIBLE
        String.format("%d", it)
    }.asLiveData()

    private val searchResult = searchRepository.result.map { it?.count }

    /**
     * 検索ボタンの表示文
     */
    val searchButtonCaption =
        searchResult.combine(dispatcher.muteFlow) { result, mute ->
            when {
                // The mute check comes first, so while a count fetch is running the loading
                // caption replaces any old count.
                mute -> {
                    resourceUtil.getString(AppStrings.searchButtonLoading)
                }

                // A null result (no stored row) and a zero count both fall through to the empty
                // caption.
                result != null && result != 0 -> {
                    resourceUtil.getString(AppStrings.searchButtonResultCount, result)
                }

                else -> {
                    resourceUtil.getString(AppStrings.searchButtonEmpty)
                }
            }
        }.asLiveData()
    /**
     * Starts enabled; only setSearchButtonEnabled changes it.
     */
    private val isSearchEnabledState = MutableStateFlow<Boolean>(true)

    /**
     * 検索ボタンの有効状態
     */
    val isSearchEnabledFlow = isSearchEnabledState.asStateFlow()

    /**
     * 検索文字を保持したFlow
     */
    val queryFlow = searchRepository.getQuery(SearchQueryType.QUERY)
    val negativeKeywordFlow = searchRepository.getQuery(SearchQueryType.NEGATIVE_KEYWORD)

    /**
     * 検索詳細の選択状態
     */
    val searchDetailIsSelectedFlow = searchRepository.searchDetailIsSelected
    /**
     * Round-trips the StateFlow through LiveData so the debounced count pipeline in init sees each
     * params value the LiveData delivers.
     */
    private val recipesParams = recipesParamsLive.asFlow()
    val selectedItemLive = MutableLiveData<SpannableString?>(null)

    /**
     * 野菜キャンペーンの対象かどうか
     */
    private val yasaiCampaignLiveData =
        MutableLiveData(userRepository.me.value?.isItoyenYasaiCampaign() == true)
    val yasaiCampaignLive: LiveData<Boolean> = yasaiCampaignLiveData
    private val geometries = SecureDravaZoIcon::class.geometryParameters {
        square(resourceUtil.getDimension(DimenIds.dravaZoIconSize))
    }

    init {
        // Repeats the value given at construction, read again from the current user snapshot;
        // later changes to the user are not tracked.
        yasaiCampaignLiveData.value = userRepository.me.value?.isItoyenYasaiCampaign() == true
        viewModelScope.launch {
            // Failures fetching trend keywords are only logged, so they do not cancel
            // viewModelScope.
            runCatching {
                searchRepository.fetchTrendKeywords()
            }.onFailure {
                Logger.d(it)
            }
        }

        getFrequentlyUsedKeywords()

        // 検索条件が落ち着いてから件数を取得し直す
        recipesParams.debounce(500).flatMapLatest { params ->
            dispatcher.sendMute(true)
            // flatMapLatest cancels a running count request when newer params arrive after the 500
            // ms quiet period. Mute is switched on before the request, so the button shows the
            // loading caption.
            searchRepository
                .getRecipesFlow(params, statisticsOnly = true)
                .catch {
                    Logger.d(it)
                    // catch cannot call suspend functions outside its own flow, so the fallback
                    // row with count 0 is written in a separate coroutine, which then clears mute.
                    viewModelScope.launch {
                        searchRepository.deleteResult()
                        searchRepository.insertResult(SearchResult(count = 0))
                        dispatcher.sendMute(false)
                    }
                }
                .onEach {
                    // A missing body or pagination gives a total of 0. The old row is deleted
                    // before inserting, so searchResult sees just one count.
                    val total = it.body()?.pagination?.total_count ?: 0
                    searchRepository.deleteResult()
                    searchRepository.insertResult(SearchResult(count = total))
                    dispatcher.sendMute(false)
                }
        }.launchIn(viewModelScope)

        queryFlow.onEach {
            // The ALL tab badge depends only on whether free-text query text is present.
            allTabBadgeVisibility.value = if (it?.query.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }.launchIn(viewModelScope)
    }

    private val selectedAllergenFlow =
        apiSyreren.getSearchDetailIsSelected(SearchDetailType.ALLERGEN)

    /**
     * A null value means not fetched yet; fetchedAllergens fills it from the API.
     */
    private val allergenFlow = MutableStateFlow<List<FoodAllergens>?>(null)

    // 未取得の場合はAPIから取得して保持する
    private val fetchedAllergens = flow {
        allergenFlow.collect {
            // Once a list is cached it is emitted directly; a null reply from the API leaves the
            // cache null, so a later collector tries again.
            if (it != null) {
                emit(it)
            } else {
                val allergens =
                    searchRepository.allergen.firstOrNull()?.body()?.allergens
                allergenFlow.value = allergens
                emit(allergens)
            }
        }
    }

    /**
     * Maps the current profile's allergens to display name and key pairs, giving an empty list
     * when the user or profile is missing.
     */
    val allergensLive = userRepository.me.map {
        it?.user?.currentDravaZo?.allergens?.map { allergen ->
            Allergen(
                allergen.displayName,
                allergen.name,
            )
        } ?: emptyList()
    }

    fun onClickReset() {
        viewModelScope.launch {
            // Clears selections, the stored count, and the queries, then puts cooking time back to
            // index 5, the value the badge treats as unselected.
            searchRepository.resetIsSelected()
            searchRepository.deleteResult()
            searchRepository.resetQuery()
            searchRepository.updateCookingTime(5)
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getFrequentlyUsedKeywords() {
        viewModelScope.launch {
            // The predicate returns true on the first emission, so firstOrNull stores that
            // response body and stops collecting; errors are logged and leave the LiveData
            // unchanged.
            searchRepository.frequentlyUsedKeywords
                .catch {
                    Logger.d(it)
                }
                .firstOrNull {
                    frequentlyUsedKeywordsLive.value = it.body()
                    true
                }
        }
    }

    fun setAllergens(allergens: List<Allergen>) {
        viewModelScope.launch {
            // Shares the list through the event flow before the stored selection changes.
            searchShareItems.emitEvents(allergens)
            // All allergen selections are cleared first, so any allergen missing from the list
            // ends up unselected.
            apiSyreren.resetSelectedByType(SearchDetailType.ALLERGEN)
            allergens.forEach {
                apiSyreren.updateIsSelectedFromKey(true, it.key, SearchDetailType.ALLERGEN)
            }
        }
    }

    fun updateSearchParams(recipesParams: RecipesParams) {
        _recipesParams.update {
            recipesParams
        }
        // postValue lets this run off the main thread; the value is applied later, not at once.
        queryText.postValue(recipesParams.query)
        viewModelScope.launch {
            // Marks each allergen in the params as selected, without clearing earlier selections
            // first.
            recipesParams.allergen.forEach { allergen ->
                apiSyreren.updateIsSelectedFromKey(true, allergen.key, SearchDetailType.ALLERGEN)
            }
        }
    }

    fun setSearchFlag(flgFreeWord: Boolean) {
        _recipesParams.update {
            // Only the menu stage flag changes; copy keeps the other params, and the new value
            // still triggers the debounced count query.
            it.copy(checkMenuStageLimit = flgFreeWord)
        }
    }

    fun setSearchButtonEnabled(enabled: Boolean) {
        isSearchEnabledState.update {
            enabled
        }
    }

    fun refreshUser(){
        // Passes true to fetch; the results reach this class through userRepository.me.
        userRepository.fetch(true)
    }
}
