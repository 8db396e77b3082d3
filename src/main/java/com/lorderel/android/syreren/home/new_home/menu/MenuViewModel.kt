/*
 * Backs the home menu screen. It fetches recipe segments, dietary concern themes, daily recipes,
 * articles, head themes, PR ads, banners and membership data, exposes them as flows and LiveData,
 * and turns clicks into analytics events plus navigation. The counter refreshTrigger drives the
 * segment, theme and daily-recipe requests through flatMapLatest, so refreshAll restarts all three
 * at once. Sections loaded on display fetch once and keep their result while it is non-empty. As a
 * lifecycle observer it stops the last-recipe loader on pause and restarts it on the next display
 * after a resume.
 */
package com.lorderel.android.syreren.home.new_home.menu

import android.content.Context
import android.net.Uri
import android.util.SizeF
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.data.banner.BannerUseCase
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.Creative
import com.lorderel.android.data.model.HeadTheme
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.home.response.AppBannerLinks
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTime
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaign
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.home.paging.EveryDayRecipePagingSource
import com.lorderel.android.syreren.syreren_repository.home.paging.HomeSegmentPagingSource
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import core.Defaults
import com.lorderel.android.syreren.R as CoreR
import com.lorderel.android.syreren.R as HomeR
import lastrecipe.LastRecipeAccessTimeLoader
import app.formatting.combineTwo
import com.lorderel.android.syreren.R as NavigationR
import app.links.UrlOpener
import app.links.WebRoute
import app.links.navigateToThemeRecipesList
import app.links.navigateToConditionRecipe
import app.links.navigateToRecipeDetail
import app.links.navigateToSearch
import app.links.navigateToWebView
import retrofit2.HttpException
import app.datetime.ResourceHelper
import app.datetime.DisplayInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Properties and the init block run top to bottom at construction, so any field read during
 * construction, or by a collector launched in init, must be declared above its reader.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MenuViewModel(
    private val membershipRepository: ApiMembershipRepository,
    private val homeRepository: ApiHomeRepository,
    private val commonRepository: ApiCommonRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val screenUtil: DisplayInfo,
    private val everyDayRecipeFactory: EveryDayRecipePagingSource.Factory,
    private val context: Context,
    private val resourceUtil: ResourceHelper,
    private val currentUserRepository: CurrentUserRepository,
    private val getAppBannerLinksUseCase: BannerUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * These six offsets live in the ViewModel, so they outlive a recreated view. Each setter
     * stores dx into the X field and dy into the Y field, and the matching getters read them back.
     */
    private var offsetY: Int = 0
    private var offsetX: Int = 0
    private var sizeY: Int = 0
    private var sizeX: Int = 0
    private var scrollY: Int = 0
    private var scrollX: Int = 0

    /**
     * Must be assigned before a segment Pager is first collected. The factory is only dereferenced
     * inside the Pager lambda, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var homeSegmentPagingSourceFactory: HomeSegmentPagingSource.Factory

    // Set on resume so the last recipe access times are reloaded on the next display
    private var pendingResume = false

    /**
     * Sized from the user icon dimension and exposed by getSquarePhotoGeometry, alongside
     * iconPhotoUrls.
     */
    private val squarePhotoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(CoreR.dimen.user_icon_size))
        .build()

    /**
     * Starts at 0, so the shared flows below make their first request as soon as the ViewModel is
     * built. Each increment in refreshAll cancels the in-flight requests and starts new ones.
     */
    private val refreshTrigger = MutableStateFlow(0)

    /**
     * Set true by refreshAll and set false only through onRefreshFlag, so the screen must call
     * onRefreshFlag once it has finished showing the refresh.
     */
    private val isRefreshing = MutableStateFlow(false)
    private val refreshingFlow: StateFlow<Boolean> = isRefreshing.asStateFlow()

    /**
     * Never empty: updateMembership falls back to NutritionByDietaryConcern.Default() when the
     * profile has no concerns.
     */
    private val nutritionByDietaryConcern =
        MutableStateFlow<NutritionByDietaryConcern>(NutritionByDietaryConcern.Default())
    private val nutritionByConcernFlow: StateFlow<NutritionByDietaryConcern> =
        nutritionByDietaryConcern.asStateFlow()

    /**
     * Written by updateMembership and exposed read-only through getDietaryConcernLiveDataMenu.
     */
    private val dietaryConcernsLiveData = MutableLiveData<String?>()
    private val dietaryConcerns: LiveData<String?> = dietaryConcernsLiveData
    private val lastDietaryConcernsLiveData = MutableLiveData<String?>()

    private val iconPhotoUrls = MutableStateFlow<PhotoUrls?>(null)
    private val iconPhotoUrlsFlow: StateFlow<PhotoUrls?> = iconPhotoUrls.asStateFlow()

    private val menuEvent = MutableLiveData<Unit>()

    /**
     * Requests three image variants for recipes: a large square, a small square and a medium size.
     * The same set is also passed to the segment and daily paging sources.
     */
    private val recipeParams = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(HomeR.dimen.segment_recipe_image_size_large))
        square(resourceUtil.getDimension(HomeR.dimen.segment_recipe_image_size))
        medium()
    }

    private val recipeAuthorParams = RecipeAuthor::class.geometryParameters {
        square(resourceUtil.getDimension(CoreR.dimen.recipe_author_icon_size))
    }

    /**
     * flatMapLatest drops the previous request when the trigger changes. shareIn with Eagerly and
     * replay 1 starts fetching at construction and hands the latest body to late subscribers. The
     * body is null for an unsuccessful response.
     */
    private val segmentsFlow = refreshTrigger
        .flatMapLatest {
            homeRepository.getSegment(recipeParams + recipeAuthorParams)
        }
        .map { result -> result.body() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private var segmentPagersJob: Job? = null

    /**
     * Builds one cached Pager per segment name for every segments response. A missing response or
     * a missing segment list gives an empty map. With duplicate names, associate keeps the last
     * pager.
     */
    private val segmentsStateFlow = segmentsFlow
        .map { response ->
            segmentPagersJob?.cancel()
            // The new Job is a child of the viewModelScope job, so clearing the ViewModel also
            // cancels these pagers. Cancelling the previous job first stops the caches of pagers
            // belonging to an older response.
            val pagersJob = Job(viewModelScope.coroutineContext[Job])
            segmentPagersJob = pagersJob
            val pagersScope = CoroutineScope(viewModelScope.coroutineContext + pagersJob)
            response?.segments?.associate { segment ->
                val segmentName = segment.segmentName
                segmentName to Pager(
                    PagingConfig(pageSize = DEFAULT_SIZE, initialLoadSize = DEFAULT_SIZE)
                ) {
                    // Runs each time the pager needs a new PagingSource, which is also when
                    // homeSegmentPagingSourceFactory must already be set.
                    homeSegmentPagingSourceFactory.create(recipeParams + recipeAuthorParams, segmentName)
                }.flow.cachedIn(pagersScope)
            } ?: emptyMap()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * The small theme card keeps its width dimension and scaleHeight supplies the matching height.
     * The large header takes the real display width as its width.
     */
    private val sizeXPx = resourceUtil.getDimension(HomeR.dimen.dietary_concern_theme_card_width)
    private val sizeYPx = screenUtil.scaleHeight(
        SizeF(
            resourceUtil.getDimension(HomeR.dimen.dietary_concern_theme_card_width),
            resourceUtil.getDimension(HomeR.dimen.dietary_concern_theme_card_height),
        ),
        sizeXPx,
    )
    private val scrollXPx = screenUtil.realDisplaySize.x.toFloat()
    private val scrollYPx = screenUtil.scaleHeight(
        SizeF(
            resourceUtil.getDimension(HomeR.dimen.dietary_concern_theme_header_width),
            resourceUtil.getDimension(HomeR.dimen.dietary_concern_theme_header_height),
        ),
        scrollXPx,
    )

    /**
     * The square recipe size for dietary concern themes is combined with the theme sizes in
     * dietaryConcernThemesLarge below.
     */
    private val recipeSquareParams = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(HomeR.dimen.dietary_concern_recipe_image_size))
    }

    private val sizeSmall = SizeF(sizeXPx, sizeYPx)
    private val sizeLarge = SizeF(scrollXPx, scrollYPx)

    /**
     * Requests a square image plus the large header and small card sizes for each theme.
     */
    private val dietaryConcernThemeGeometryParams = DietaryConcernTheme::class.geometryParameters {
        square(resourceUtil.getDimension(HomeR.dimen.dietary_concern_theme_image_size))
        size(sizeLarge)
        size(sizeSmall)
    }

    /**
     * Matches sizeSmall, the card size, and is exposed by getDietaryConcernGeometry.
     */
    private val dietaryConcernGeometry = KinuPhotoGeometry.Builder()
        .size(sizeSmall)
        .build()

    private val dietaryConcernThemesLarge = dietaryConcernThemeGeometryParams + recipeSquareParams

    /**
     * Shared eagerly with replay 1, like segmentsFlow. Its replay cache is what refreshAll records
     * as the stale result.
     */
    private val dietaryConcernThemesFlow = refreshTrigger
        .flatMapLatest {
            homeRepository.getDietaryConcernThemes(viewModelScope, dietaryConcernThemesLarge, 0)
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val dietaryConcernThemesLiveData = MutableLiveData<List<DietaryConcernTheme>>()

    /**
     * Holds the result that was cached before the latest refresh. loadDietaryConcernThemesLiveData
     * compares against it by identity and skips a result that is the same object.
     */
    private var staleDietaryConcernThemesResult: Any? = null

    /**
     * catch logs the error and ends the flow, so after a failure no later campaigns arrive for the
     * rest of the ViewModel's life.
     */
    private val discountCampaignsFlow = membershipRepository.getDiscountCampaignsLatest()
        .catch { throwable -> timber.log.Timber.d(throwable) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val discountCampaignLiveData = MutableLiveData<DiscountCampaign?>(null)
    /**
     * Starts at NONE and is replaced by updateMembership with the status parsed from the user's
     * membership state.
     */
    private val membershipStatusLiveData = MutableLiveData<MembershipStatus?>(MembershipStatus.NONE)

    // Trial members get the campaign banner, or the default one when no campaign is running
    private val membershipPhotoUrls = combineTwo(
        discountCampaignLiveData,
        membershipStatusLiveData,
    ) { campaign: DiscountCampaign?, status: MembershipStatus? ->
        if (status == MembershipStatus.TRIAL) {
            // For example, TRIAL with no campaign gives a single "m" entry pointing at
            // Defaults.TRIAL_BANNER_IMAGE. Any other status yields null.
            PhotoUrls(mapOf("m" to (campaign?.bannerImage ?: Defaults.TRIAL_BANNER_IMAGE)))
        } else {
            null
        }
    }

    /**
     * One dimension feeds both the request parameters and the display geometry, so the fetched
     * square matches the shown square.
     */
    private val lastRecipeImageSize = resourceUtil.getDimension(HomeR.dimen.last_recipe_image_size)
    private val lastRecipeParams = Recipe::class.geometryParameters {
        square(lastRecipeImageSize)
    }

    private val lastRecipeGeometry = KinuPhotoGeometry.Builder()
        .square(lastRecipeImageSize)
        .build()

    /**
     * Started by refreshPrAdsIfEmpty and stopped by onPause. Its results are exposed through
     * getLastRecipeAccessTimeLiveData.
     */
    private val lastRecipeAccessTimeLoader =
        LastRecipeAccessTimeLoader(viewModelScope, lastRecipeParams, homeRepository)

    /**
     * WhileSubscribed observes the user LiveData only while something collects. The value is null
     * until the first emission.
     */
    private val currentUserState = currentUserRepository.me
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The article request size and articleSizeGeometry are built from the same two dimensions, so
     * they stay in step.
     */
    private val articleRecipeParams = Article::class.geometryParameters {
        size(
            SizeF(
                resourceUtil.getDimension(CoreR.dimen.article_image_width),
                resourceUtil.getDimension(CoreR.dimen.article_image_height),
            )
        )
    }

    private val articleSizeGeometry = KinuPhotoGeometry.Builder()
        .size(
            SizeF(
                resourceUtil.getDimension(CoreR.dimen.article_image_width),
                resourceUtil.getDimension(CoreR.dimen.article_image_height),
            )
        )
        .build()

    private val articles = MutableStateFlow<List<Article>>(emptyList())
    private val articlesFlow: StateFlow<List<Article>> = articles.asStateFlow()

    /**
     * The PR ad request uses the same square dimension as prAdsGeometry.
     */
    private val prAdsRecipeParams = Creative::class.geometryParameters {
        square(resourceUtil.getDimension(CoreR.dimen.pr_ad_image_size))
    }

    private val prAdsGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(CoreR.dimen.pr_ad_image_size))
        .build()

    private val prAds = MutableStateFlow<List<Creative>>(emptyList())
    private val prAdsFlow: StateFlow<List<Creative>> = prAds.asStateFlow()

    private val headThemes = MutableStateFlow<List<HeadTheme>>(emptyList())
    private val headThemesFlow: StateFlow<List<HeadTheme>> = headThemes.asStateFlow()

    /**
     * Insertion-ordered map from segment name to the (adjust, total) pair stored by
     * addSegmentRecipeCount. Writing again for the same name overwrites the old pair.
     */
    private val segmentsRecipeCount = LinkedHashMap<String, Pair<Int, Int>>()

    /**
     * Each emission replaces the banner list. catch reports the error as non-fatal and completes
     * the flow, so the list keeps its last value. Nothing runs until the collector in init
     * subscribes.
     */
    private val appBannerLinksFlow = getAppBannerLinksUseCase
        .invoke(AppBannerLinks::class.geometryParameters { medium() })
        .onEach { links ->
            appBannerLinks.update { links }
        }
        .catch { throwable -> analytics.sendExceptionNonFatal(throwable) }

    private var appBannerLinks = MutableStateFlow<List<AppBannerLinks>>(emptyList())
    private val appBannerLinksStateFlow: StateFlow<List<AppBannerLinks>> = appBannerLinks

    /**
     * Must stay below the discount and banner fields, since the collectors launched here read
     * them. viewModelScope dispatches on Main.immediate, so these collectors may start running
     * right away.
     */
    init {
        observeDiscountCampaigns()

        viewModelScope.launch {
            appBannerLinksFlow.collect()
        }
    }

    /**
     * Each trigger value builds a fresh Pager. cachedIn on the outer flow lets every collector
     * share one cached PagingData. A page size of 10, with the initial load also 10, gives a first
     * load of 10 items rather than PagingConfig's default of three pages.
     */
    private val everyDayRecipeFlow = refreshTrigger
        .flatMapLatest {
            Pager(
                PagingConfig(pageSize = DEFAULT_SIZE, initialLoadSize = DEFAULT_SIZE)
            ) {
                everyDayRecipeFactory.create(recipeParams)
            }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * Returns at once when ads are already present. An empty reply, or an HTTP or IO failure,
     * leaves the list empty, so the next display fetches again. Any other exception is left to
     * viewModelScope.
     */
    private fun loadPrAds() {
        if (prAds.value.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val result = homeRepository.getHomePrAds(prAdsRecipeParams)
                prAds.value = result.pr_ads.product.sortedCreatives
            } catch (e: HttpException) {
                prAds.value = emptyList()
            } catch (e: IOException) {
                prAds.value = emptyList()
            }
        }
    }

    private fun stopLoop() {
        lastRecipeAccessTimeLoader.stop()
    }

    /**
     * Starts the last-recipe loader only when a resume happened since the last start, and clears
     * the flag so repeated displays do not start it again. If no resume has been seen, nothing
     * starts.
     */
    private fun refreshPrAdsIfEmpty() {
        if (pendingResume) {
            lastRecipeAccessTimeLoader.start()
            pendingResume = false
        }
    }

    /**
     * Runs in the background. refreshAll does not wait for it before clearing the LiveData and
     * bumping the trigger.
     */
    private fun deleteDietaryConcernThemes() {
        viewModelScope.launch {
            homeRepository.deleteDietaryConcernThemes()
        }
    }

    /**
     * The same rule as loadPrAds applies: fetch only while empty, and an empty list or an HTTP or
     * IO failure lets the next display retry.
     */
    private fun loadArticles() {
        if (articles.value.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val result = homeRepository.getArticles(3, 1, arrayOf(95), articleRecipeParams)
                articles.value = result.articles
            } catch (e: HttpException) {
                articles.value = emptyList()
            } catch (e: IOException) {
                articles.value = emptyList()
            }
        }
    }

    /**
     * Returns early when themes are already shown, which is why refreshAll empties the LiveData
     * first. first suspends until the predicate returns true. For example, after a refresh the
     * replay still holds old result A: A matches the stale result and is skipped, then new result
     * B is stored and ends the wait.
     */
    private fun loadDietaryConcernThemesLiveData() {
        if (!dietaryConcernThemesLiveData.value.isNullOrEmpty()) return
        viewModelScope.launch {
            // Only the first emitted result is handled
            dietaryConcernThemesFlow.first { result ->
                if (result === staleDietaryConcernThemesResult) {
                    return@first false
                }
                // A failed response ends the wait without touching the LiveData, so a later
                // display retries.
                if (!result.isSuccessful) {
                    return@first true
                }
                val themes = result.body()?.dietaryConcernThemes
                if (themes != null) {
                    dietaryConcernThemesLiveData.value = themes
                    // Successful themes are also saved through insertDietaryConcernThemes, and
                    // refreshAll deletes them with deleteDietaryConcernThemes.
                    homeRepository.insertDietaryConcernThemes(themes)
                } else {
                    dietaryConcernThemesLiveData.value = emptyList()
                }
                true
            }
        }
    }

    /**
     * Only successful responses update the campaign. A failed one keeps the previous value, and an
     * exception reaching this catch sets it to null.
     */
    private fun observeDiscountCampaigns() {
        discountCampaignsFlow
            .onEach { result ->
                if (result.isSuccessful) {
                    discountCampaignLiveData.value = result.body()?.discountCampaign
                }
            }
            .catch { discountCampaignLiveData.value = null }
            .launchIn(viewModelScope)
    }

    /**
     * The guard and error handling match loadArticles: fetch only while empty, and retry on the
     * next display after an empty or failed result.
     */
    private fun loadHeadThemes() {
        if (headThemes.value.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val result = homeRepository.getHeadThemes(3)
                headThemes.value = result.themes
            } catch (e: HttpException) {
                headThemes.value = emptyList()
            } catch (e: IOException) {
                headThemes.value = emptyList()
            }
        }
    }

    fun getCreativeGeometry(): KinuPhotoGeometry = prAdsGeometry

    fun getMenuEvent(): MutableLiveData<Unit> = menuEvent

    fun getSquarePhotoGeometry(): KinuPhotoGeometry = squarePhotoGeometry

    fun getIconPhotoUrlsFlow(): StateFlow<PhotoUrls?> = iconPhotoUrlsFlow

    fun getSizeOffsetX(): Int = sizeX

    fun getSizeOffsetY(): Int = sizeY

    /**
     * Builds a new geometry on every call, using the same author icon size as recipeAuthorParams.
     */
    fun getRecipeAuthorGeometry(): KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(CoreR.dimen.recipe_author_icon_size))
        .build()

    fun getRecipeAuthorParams() = recipeAuthorParams

    fun getRecipeParams() = recipeParams

    /**
     * Uses only the smaller segment image size, even though recipeParams also requests a large
     * square.
     */
    fun getRecipeGeometry(): KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getDimension(HomeR.dimen.segment_recipe_image_size))
        .build()

    fun getSegmentsFlow() = segmentsFlow

    fun getSegmentsStateFlowMenu() = segmentsStateFlow

    /**
     * An unknown segment name gives (0, 0).
     */
    fun getSegmentRecipeCount(segmentName: String): Pair<Int, Int> {
        return segmentsRecipeCount[segmentName] ?: (0 to 0)
    }

    fun getRefreshingFlowMenu(): StateFlow<Boolean> = refreshingFlow

    fun getDietaryConcernLiveDataMenu(): LiveData<String?> = dietaryConcerns

    /** The concerns MenuFragment last reloaded the segments for. */
    fun getDiscountCampaignLiveData(): MutableLiveData<String?> = lastDietaryConcernsLiveData

    /**
     * The only place isRefreshing returns to false after refreshAll.
     */
    fun onRefreshFlag() {
        isRefreshing.value = false
    }

    fun onArticleClick(article: Article, navController: NavController?) {
        analytics.sendArticleClick(article)
        val args = WebViewFragmentArgs.Builder(article.article_url)
            .build()

        navController?.navigateToWebView(args, null)
    }

    /**
     * Opens the article list route inside the in-app web view, with no analytics event.
     */
    fun onArticleListClick(navController: NavController?) {
        val args = WebViewFragmentArgs.Builder(
            WebRoute.WeeklyLordeRelArticles.toString()
        )
            .build()

        navController?.navigateToWebView(args, null)
    }

    fun onAppBannerClick(banner: AppBannerLinks, navController: NavController?) {
        analytics.sendAppBannerClickEvent(banner)

        // This banner opens inside the in-app web view, all others open externally
        if (banner.id == 48) {
            val args = WebViewFragmentArgs.Builder(banner.destination)
                .build()
            navController?.navigateToWebView(args, null)
            return
        }
        UrlOpener.openUrl(banner.destination)
    }

    fun onTodaysSyrerenClick(index: Int) {
        analytics.sendTodaysRecipeClickEvent(index)
    }

    /**
     * The label joins subtitle and title with one space, so subtitle "A" and title "B" give "A B".
     */
    fun onDietaryConcernThemeClick(theme: DietaryConcernTheme, navController: NavController?) {
        analytics.onClickDietaryConcernTheme(
            "dietary_concern_theme_item_on_home",
            theme.id,
            theme.subTitle + " " + theme.title,
        )

        navController?.navigateToThemeRecipesList(theme.id)
    }

    fun onSicknessClick(navController: NavController?) {
        val args = WebViewFragmentArgs.Builder(WebRoute.Sick.toString())
            .build()
        navController?.navigateToWebView(args, null)
    }

    fun onRecipeCategoryClick(navController: NavController?) {
        val args = WebViewFragmentArgs.Builder(WebRoute.IndexCookery.toString())
            .build()
        navController?.navigateToWebView(args, null)
    }

    fun onRecipeGenreClick(navController: NavController?) {
        val args = WebViewFragmentArgs.Builder(WebRoute.IndexGenre.toString())
            .build()
        navController?.navigateToWebView(args, null)
    }

    fun onRecipeNutritionClick(navController: NavController?) {
        val args = WebViewFragmentArgs.Builder(WebRoute.IndexNutrition.toString())
            .build()
        navController?.navigateToWebView(args, null)
    }

    /**
     * Logs the recipe id as both the item id and an INT parameter, together with a fixed view id
     * and the recipe title, before opening the recipe detail.
     */
    fun onRecipeCategoryItemClick(item: LastRecipeAccessTime, navController: NavController?, context: Context) {
        analytics.sendRecipeClick(
            item.recipe.id,
            SyrerenAnalyticsParam(
                "view_id",
                "last_recipe_access_time_on_home",
                SyrerenAnalyticsParamType.STRING,
            ),
            SyrerenAnalyticsParam(
                "item_id",
                item.recipe.id,
                SyrerenAnalyticsParamType.INT,
            ),
            SyrerenAnalyticsParam(
                "item_name",
                item.recipe.title,
                SyrerenAnalyticsParamType.STRING,
            )
        )
        navController?.navigateToRecipeDetail(context, item.recipe.id)
    }

    /**
     * The status is sent as its enum name lowercased, so TRIAL becomes "trial". Null status or
     * campaign values are passed as null.
     */
    fun onSubscribeBannerClick() {
        analytics.sendSubscriptionFlow(
            "click",
            "home_memebership_promo_top_banner",
            membershipStatusLiveData.value?.name?.lowercase(),
            discountCampaignLiveData.value?.name,
        )
    }

    /**
     * Always opens the ad URL externally through UrlOpener.
     */
    fun onPrAdsClick(product: Creative, navController: NavController?) {
        analytics.sendPrAdClick(product)
        UrlOpener.openUrl(product.url)
    }

    fun getAppBannerLinksStateFlow(): StateFlow<List<AppBannerLinks>> = appBannerLinksStateFlow

    fun onSegmentRecipeClick(segmentName: String, position: Int) {
        analytics.sendRecipeSegmentRecipeClickEvent(segmentName, position)
    }

    fun getArticlesFlowMenu(): StateFlow<List<Article>> = articlesFlow

    /**
     * Navigation.findNavController throws IllegalStateException when the view is not inside a
     * navigation host. Navigation goes by the deep link string resource, not by a direct
     * destination.
     */
    fun onSearchWidgetClick(view: View) {
        analytics.sendClickSearchButton("search_button_on_widget")

        val navController = Navigation.findNavController(view)
        val uri = Uri.parse(resourceUtil.getString(NavigationR.string.search_deep_link))
        navController.navigate(uri)
    }

    fun onSearchClick(navController: NavController?) {
        navController?.navigateToSearch(context)
    }

    fun getArticleSizeGeometryMenu(): KinuPhotoGeometry = articleSizeGeometry

    fun onHeadThemeClick(item: HeadTheme, navController: NavController?) {
        analytics.sendHeadThemeOnHomeEvent(item.themeId)
        navController?.navigateToConditionRecipe(
            context,
            themeId = item.themeId,
            themeTitle = item.title,
        )
    }

    fun getCurrentUserState() = currentUserState

    fun onAppBannerViewWillDisplay() {
        analytics.sendAppBannerWillDisplayEvent()
    }

    fun getEveryDayRecipePagingFlow() = everyDayRecipeFlow

    /**
     * Each display sends the analytics event, but loadArticles only fetches while the list is
     * empty.
     */
    fun onArticlesViewWillDisplay() {
        analytics.sendArticlesWillDisplayEvent()
        loadArticles()
    }

    fun getDietaryConcernGeometry(): KinuPhotoGeometry = dietaryConcernGeometry

    /**
     * Sends the event on every display. The themes load only while the LiveData is null or empty.
     */
    fun onDietaryConcernThemesViewWillDisplay() {
        analytics.sendDietaryConcernThemesWillDisplayEvent()
        loadDietaryConcernThemesLiveData()
    }

    fun getDietaryConcernThemesLiveData(): MutableLiveData<List<DietaryConcernTheme>> =
        dietaryConcernThemesLiveData

    fun onHeadThemesViewWillDisplay() {
        analytics.sendHeadThemesWillDisplayEvent()
        loadHeadThemes()
    }

    /**
     * Starts the loader before sending the event. This call is the only path that turns a pending
     * resume into a running loader.
     */
    fun onLastRecipeAccessTimeViewWillDisplay() {
        refreshPrAdsIfEmpty()
        analytics.sendLastRecipeAccessTimeWillDisplayEvent()
    }

    fun getScrollOffsetX(): Int = scrollX

    fun onPrAdsViewWillDisplay() {
        analytics.sendPrAdsWillDisplayEvent()
        loadPrAds()
    }

    fun getScrollOffsetY(): Int = scrollY

    fun onRecipeIndicesViewWillDisplay() {
        analytics.sendRecipeIndicesWillDisplayEvent()
    }

    /**
     * onPause and onResume fire only while this object is registered as an observer of a
     * lifecycle.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopLoop()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Does not start the loader here; the next onLastRecipeAccessTimeViewWillDisplay does.
        pendingResume = true
    }

    fun onEachRecipeSegmentViewWillDisplay(segmentName: String) {
        analytics.sendEachRecipeSegmentWillDisplayEvent(segmentName)
    }

    fun getSegmentOffsetX(): Int = offsetX

    /**
     * Order matters. The stale result has to be captured before the trigger changes, and the
     * LiveData has to be empty so the next display reloads themes. The trigger bump restarts the
     * segment, theme and daily-recipe flows.
     */
    fun refreshAll() {
        deleteDietaryConcernThemes()
        dietaryConcernThemesLiveData.value = emptyList()
        // Captures the result replayed from before this refresh, or null when nothing has been
        // fetched yet.
        staleDietaryConcernThemesResult = dietaryConcernThemesFlow.replayCache.firstOrNull()
        everyDayRecipeFlow.distinctUntilChanged()
        // Resets the segment offset to the start for the reloaded content.
        setSegmentOffset(0, 0)
        refreshTrigger.value = refreshTrigger.value + 1
        isRefreshing.value = true
    }

    fun getSegmentOffsetY(): Int = offsetY

    fun setScrollOffset(dx: Int, dy: Int) {
        scrollY = dy
        scrollX = dx
    }

    fun getHeadThemesFlowMenu(): StateFlow<List<HeadTheme>> = headThemesFlow

    fun setSegmentOffset(dx: Int, dy: Int) {
        offsetY = dy
        offsetX = dx
    }

    fun setSizeOffset(dx: Int, dy: Int) {
        sizeY = dy
        sizeX = dx
    }

    /**
     * Stores the pair under segmentName, replacing any pair saved earlier for that name.
     */
    fun addSegmentRecipeCount(segmentName: String, adjust: Int, total: Int) {
        segmentsRecipeCount[segmentName] = adjust to total
    }

    fun getLastRecipeAccessTimeLiveData() = lastRecipeAccessTimeLoader.getLastRecipeAccessTimes()

    /**
     * Reads only the first body profile. A null Me, user or empty profile list clears the concerns
     * and icon, and resets nutrition to Default().
     */
    fun updateMembership(me: Me?) {
        val dravaZo = me?.user?.body_profiles?.getOrNull(0)
        dietaryConcernsLiveData.value = dravaZo?.dietaryConcernsValue
        iconPhotoUrls.value = dravaZo?.icon?.photoUrls

        nutritionByDietaryConcern.update {
            dravaZo?.dietaryConcerns?.firstOrNull()?.nutritionByDietaryConcern()
                ?: NutritionByDietaryConcern.Default()
        }
        // A null Me passes a null state to MembershipStatus.fromName, and that result feeds
        // membershipPhotoUrls.
        membershipStatusLiveData.value = MembershipStatus.fromName(me?.membershipStatus?.state)
    }

    fun getLastRecipeAccessTimeGeometry(): KinuPhotoGeometry = lastRecipeGeometry

    fun getMembershipPhotoUrlsLiveDataMenu(): LiveData<PhotoUrls?> = membershipPhotoUrls

    fun getNutritionByConcernFlowMenu(): StateFlow<NutritionByDietaryConcern> = nutritionByConcernFlow

    fun getPrAdsFlowMenu(): StateFlow<List<Creative>> = prAdsFlow

    companion object {
        /**
         * Shared by the segment pagers and the daily recipe pager, as both page size and initial
         * load size.
         */
        private const val DEFAULT_SIZE = 10
    }
}
