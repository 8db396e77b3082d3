/*
 * Builds the recipe home tab as one lazily composed vertical list of sections, all fed by the
 * shared MenuViewModel. Each item reads its own stream from the view model, either a Flow through
 * collectAsState or LiveData through observeAsState, so its data recomposes only that item. Most
 * items also report that they are being shown through an on…ViewWillDisplay call inside a
 * LaunchedEffect keyed on the data they show. Clicks go back to the view model or, through the
 * nullable NavController, straight to navigation. Recipe segments expand into one item per
 * supported type, while the CONTENTS_ILL segment is taken out of that run and placed after the
 * articles.
 */
package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing2.navigateToPlanSelectFragment
import app.links.navigateToHeadTheme
import app.links.navigateToMainTab
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel
import androidx.navigation.NavController
import theme2.SyrerenColors
import ui.home.MembershipBanner
import uistate.RecipeSegmentType
import uistate.RecipeSegmentUiState
import logging.Logger

/**
 * Draws a full-width 8dp bar in the swatchy color, used to split the list into groups.
 */
@Composable
fun GraySpacer() {
    Spacer(
        modifier = Modifier
            .height(8.dp)
            .fillMaxWidth()
            .background(SyrerenColors.colors.swatchy)
    )
}

@Composable
fun RecipeTabScreen(
    viewModel: MenuViewModel,
    navController: NavController?
) {
    // The value stays null until the flow first emits, so on first composition neither the segment
    // loop nor the CONTENTS_ILL lookup adds anything.
    val recipeSegments = viewModel.getSegmentsFlow()
        .collectAsState(initial = null).value
    val lazyListState = rememberLazyListState()
    val isRefreshing = viewModel.getRefreshingFlowMenu()
        .collectAsState().value

    // 引っ張って更新時にScrollを最上部に戻す
    LaunchedEffect(isRefreshing) {
        // The effect restarts on every change of isRefreshing, but only a true value acts.
        // onRefreshFlag runs after animateScrollToItem returns, so it is called only once the
        // scroll to the top has finished.
        if (isRefreshing) {
            lazyListState.animateScrollToItem(0)
            viewModel.onRefreshFlag()
        }
    }

    LazyColumn(
        modifier = Modifier
            .background(SyrerenColors.colors.swatchh),
        state = lazyListState
    ) {
        item {
            // Until the LiveData has a value, the profile section gets an empty string, never
            // null.
            val discountCampaignTitle = viewModel
                .getDietaryConcernLiveDataMenu()
                .observeAsState(initial = "").value
            val photoUrls = viewModel.getIconPhotoUrlsFlow()
                .collectAsState().value
            DietaryConcernProfileSection(
                text = discountCampaignTitle,
                urls = photoUrls,
                geometry = viewModel.getSquarePhotoGeometry(),
                onClickDietaryConcernProfileSection = { navController?.navigateToMainTab("ProfileFragment") }
            )
        }
        item {
            DailyRecipeSection(viewModel = viewModel, navController = navController)
        }
        item {
            // プレミアム会員へのお誘いバナー
            val photoUrlsMembership = viewModel.getMembershipPhotoUrlsLiveDataMenu().observeAsState().value
            MembershipBanner(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                photoUrls = photoUrlsMembership
            ) {
                // The click is reported to the view model first. It then opens plan selection with
                // HOME as the origin, and with a null navController only the report happens.
                viewModel.onSubscribeBannerClick()
                navController?.let {
                    it.navigateToPlanSelectFragment(
                        FromPageStackToMembershipPlan.HOME
                    )
                }
            }
        }
        item {
            // Because the effect below is keyed on this value, the display event fires once for
            // the first value, including null, and again each time the value changes.
            val segmentPager = viewModel.getLastRecipeAccessTimeLiveData().observeAsState().value
            LaunchedEffect(segmentPager) {
                viewModel.onLastRecipeAccessTimeViewWillDisplay()
            }
            RecentlySeenRecipeSection(segmentPager, viewModel = viewModel, navController = navController)
        }
        item {
            val banners = viewModel.getAppBannerLinksStateFlow()
                .collectAsState().value
            // An empty list leaves the item before the effect is registered, so no display event
            // is sent and nothing is drawn.
            if (banners.isEmpty()) return@item
            LaunchedEffect(banners) {
                viewModel.onAppBannerViewWillDisplay()
            }
            // The same medium geometry is passed to both layouts below and is rebuilt on each
            // recomposition of this item.
            val geometry = KinuPhotoGeometry.Builder().medium(true).build()
            // With exactly one banner, a single padded item is shown; two or more use the
            // carousel.
            when (banners.size) {
                1 -> AppBannerItem(
                    item = banners.first(),
                    geometry = geometry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    onClick = { viewModel.onAppBannerClick(it, navController) }
                )
                else -> AppBannerCarousel(
                    items = banners,
                    geometry = geometry,
                    onClick = { viewModel.onAppBannerClick(it, navController) }
                )
            }
        }
        item { GraySpacer() }

        // Each segment becomes a UI state. Only the five listed types add a list item, UNSPECIFIED
        // is only logged, and any other type, CONTENTS_ILL included, adds nothing here.
        recipeSegments?.segments?.forEach {
            val segmentUiState = RecipeSegmentUiState.fromRecipeSegment(it)

            when (segmentUiState.type) {
                RecipeSegmentType.RECENTLY_PUBLISHED,
                RecipeSegmentType.RANKING,
                RecipeSegmentType.HEAD_THEMES,
                RecipeSegmentType.CONTENTS_SUPER_EASY,
                RecipeSegmentType.AUTHORS -> {
                    item {
                        // Keyed on the raw segment name, the event fires once per name while the
                        // item stays composed, even if other fields of the segment change.
                        LaunchedEffect(it.segmentName) {
                            viewModel.onEachRecipeSegmentViewWillDisplay(segmentUiState.segmentName())
                        }
                        RecipeSegmentEachSection(
                            recipeSegmentUiState = segmentUiState,
                            viewModel = viewModel,
                            showDivider = segmentUiState.type != RecipeSegmentType.AUTHORS,
                            navController = navController
                        )
                    }
                }
                RecipeSegmentType.UNSPECIFIED -> {
                    Logger.log("Unspecified Recipe Segment, segmentName: ${it.segmentName}")
                }
                else -> {
                }
            }
        }
        item {
            GraySpacer()
        }
        item {
            val headThemes = viewModel.getHeadThemesFlowMenu().collectAsState().value
            // Reports display again whenever a new head theme value arrives.
            LaunchedEffect(headThemes) {
                viewModel.onHeadThemesViewWillDisplay()
            }
            /* ヘッドテーマのセクション */
            HeadThemeSection(
                theme = headThemes,
                onClickTheme = { viewModel.onHeadThemeClick(it, navController) },
                onClickSeeMoreTheme = { navController?.navigateToHeadTheme() }
            )
        }
        item {
            // The Unit key makes the indices event fire once each time this item enters
            // composition, with no data dependency.
            LaunchedEffect(Unit) {
                viewModel.onRecipeIndicesViewWillDisplay()
            }
            RecipeIndicesSection(
                onClickGenre = { viewModel.onRecipeGenreClick(navController) },
                onClickCookingMethod = { viewModel.onRecipeCategoryClick(navController) },
                onClickNutrition = { viewModel.onRecipeNutritionClick(navController) }
            )
        }
        item {
            GraySpacer()
        }
        item {
            val themes = viewModel.getDietaryConcernThemesLiveData().observeAsState().value
            LaunchedEffect(themes) {
                viewModel.onDietaryConcernThemesViewWillDisplay()
            }
            DietaryConcernThemesSection(themes, viewModel = viewModel, navController = navController)
        }
        item {
            val articles = viewModel.getArticlesFlowMenu().collectAsState().value
            // Like the other sections, the event repeats for each new articles value.
            LaunchedEffect(articles) {
                viewModel.onArticlesViewWillDisplay()
            }
            ArticlesSection(
                articles = articles,
                geometry = viewModel.getArticleSizeGeometryMenu(),
                onClickArticle = {
                    viewModel.onArticleClick(it, navController)
                },
                onClickReadMore = {
                    viewModel.onArticleListClick(navController)
                }
            )
        }
        item {
            GraySpacer()
        }
        // CONTENTS_ILL のセグメントは一覧とは別にここで表示する
        val illSegment = recipeSegments?.segments?.find { segment ->
            segment.segmentType == RecipeSegmentType.CONTENTS_ILL.key
        }
        // remember keyed on illSegment rebuilds the UI state only when the found segment changes.
        // With no CONTENTS_ILL segment it yields null and the item returns early, so it sends no
        // event and shows nothing.
        item {
            val segmentUiState = remember(illSegment) {
                illSegment?.let { RecipeSegmentUiState.fromRecipeSegment(it) }
            } ?: return@item
            LaunchedEffect(segmentUiState) {
                // Keyed on the built UI state, so a rebuilt state for a new segment fires the
                // event again.
                viewModel.onEachRecipeSegmentViewWillDisplay(segmentUiState.segmentName())
            }
            RecipeSegmentEachSection(
                recipeSegmentUiState = segmentUiState,
                viewModel = viewModel,
                showDivider = true,
                navController = navController
            )
        }
        item {
            GraySpacer()
        }
        item {
            val prAds = viewModel.getPrAdsFlowMenu().collectAsState().value
            // The event fires for the first ads value and again for each later change.
            LaunchedEffect(prAds) {
                viewModel.onPrAdsViewWillDisplay()
            }
            PrAdsSection(
                prAdCreatives = prAds,
                geometry = viewModel.getCreativeGeometry(),
                onClickPrAd = {
                    viewModel.onPrAdsClick(it, navController)
                }
            )
        }
        item {
            GraySpacer()
        }
        // Two spacers in a row end the list with a 16dp gray gap.
        item {
            GraySpacer()
        }
    }
}
