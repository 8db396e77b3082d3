/*
 * Renders the menu recommendation tab as one scrolling list and connects it to a view model and to
 * the fragment and navigation hosts. MenuRecommendationTabViewRoute collects the view model's
 * flows into state and packs them into a MenuRecommendationTabViewUiState. It passes that down
 * with callbacks that call view model methods, open bottom sheets or navigate.
 * MenuRecommendationTabView draws the AI button, the recommended menu in its current state, the
 * good menu list, a search header and one row per menu segment. It also reports the layout
 * coordinates of several elements back up for coach marks, so data flows down as uiState and
 * events flow up through the lambdas.
 */
package app.menu.composables

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.flow.CoachMarkCoordinates
import app.flow.toCoachMarkCoordinates
import app.links.WebRoute
import app.links.navigateToMenu
import app.links.navigateToWebView
import app.menu.recommend.SearchMenuSegment
import theme2.AppColors
import theme2.SyrerenColors
import app.datetime.DisplayUtils
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationViewModel
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsBottomSheetFragment
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list.GoodMenuListBottomSheetFragment
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs

/**
 * Every value shown comes from uiState, and every user action or layout event goes out through a
 * callback, so the caller decides what each one does. Apart from the snackbar host state and the
 * paging items collected per segment, nothing is held here.
 */
@Composable
fun MenuRecommendationTabView(
    onClickAiButton: () -> Unit,
    onClickRecommendedMenuPreviousButton: () -> Unit,
    onClickRecommendedMenuNextButton: () -> Unit,
    onClickRecommendedMenuGoodButton: () -> Unit,
    onClickRecommendedMenuCard: () -> Unit,
    onClickGoodMenuList: () -> Unit,
    onClickAiSettingsChangeButton: () -> Unit,
    onShownSnackbar: () -> Unit,
    uiState: MenuRecommendationTabViewUiState,
    onGlobalPositionedCard: (CoachMarkCoordinates) -> Unit,
    onGlobalPositionedNextMenuButton: (CoachMarkCoordinates) -> Unit,
    onGlobalPositionedGoodButton: (CoachMarkCoordinates) -> Unit,
    onGlobalPositionedAiButton: (CoachMarkCoordinates) -> Unit,
    onClickSearchMenu: (Menu) -> Unit,
    onClickSearchBar: () -> Unit,
    onDisplayedMenuSegment: (SearchMenuSegment) -> Unit
) {
    // Remembered so the same host survives recompositions; the effect below is keyed on it, so a
    // new host would restart the effect.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the remembered host state and the message, so it starts when
    // snackbarMessage becomes non-null and restarts when a different message replaces it.
    uiState.snackbarMessage?.let {
        LaunchedEffect(snackbarHostState, it) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so
            // onShownSnackbar runs only after it has gone. If snackbarMessage turns null before
            // then, the effect leaves composition and its coroutine is cancelled before the
            // callback runs.
            snackbarHostState.showSnackbar(message = it)
            onShownSnackbar()
        }
    }

    // Screen size in pixels, used for the coach mark position
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Rebuilt on every recomposition and captured by the AI button's positioning lambda, so after
    // a configuration change such as rotation the next reported coordinates use the new size.
    val screenSize = Size(
        DisplayUtils.dpToPx(configuration.screenWidthDp.dp, context),
        DisplayUtils.dpToPx(configuration.screenHeightDp.dp, context)
    )

    // The Box layers the SnackbarHost over the list, so snackbars stay at the bottom of the tab
    // instead of scrolling with the items.
    Box(modifier = Modifier) {
        // The first four items have fixed keys and each segment has a key built from its name, so
        // item state follows its key across recompositions. LazyColumn needs unique keys, so two
        // segments with the same segmentName would fail.
        LazyColumn(
            modifier = Modifier
                .background(SyrerenColors.tabBackground)
                .padding(top = 16.dp, bottom = 0.dp)
        ) {
            item(key = "AiButton") {
                AiButton(
                    message = uiState.bubbleMessage,
                    onClick = onClickAiButton,
                    modifier = Modifier.onGloballyPositioned {
                        // onGloballyPositioned fires after layout and again whenever the button
                        // moves or resizes, so coordinates are reported repeatedly, not once. The
                        // tag string and index 0 are passed as they stand together with the pixel
                        // screen size.
                        onGlobalPositionedAiButton(
                            it.toCoachMarkCoordinates(
                                "pitacom_menu_setting",
                                0,
                                screenSize
                            )
                        )
                    }
                )
            }
            item(key = "RecommendedMenu") {
                Box {
                    // Crossfade animates between recommendedMenuState values. The 450 dp minimum
                    // height, repeated on the loading, not-found, failure and initial layouts,
                    // keeps the slot from collapsing while contents swap. animateContentSize
                    // smooths height changes, such as when the card grows past that minimum.
                    Crossfade(
                        targetState = uiState.recommendedMenuState,
                        modifier = Modifier
                            .animateContentSize()
                            .heightIn(min = 450.dp)
                    ) { state ->
                        when (state) {
                            is RecommendedMenuResult.Loading -> {
                                RecommendedMenuLoading(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth()
                                        .heightIn(min = 450.dp)
                                )
                            }
                            is RecommendedMenuResult.Success -> {
                                // A Success can carry no menu; that case shows the not-found
                                // layout, whose button uses the same callback as the AI settings
                                // change action.
                                if (state.recommendedMenu == null) {
                                    RecommendedMenuNotFound(
                                        modifier = Modifier
                                            .padding(horizontal = 24.dp, vertical = 16.dp)
                                            .fillMaxWidth()
                                            .heightIn(min = 450.dp),
                                        onClickAiSettingsChangeButton = onClickAiSettingsChangeButton
                                    )
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .padding(16.dp)
                                            .fillMaxWidth()
                                    ) {
                                        // The previous, next and good buttons and the card tap all
                                        // go straight to the caller. The card's enabled flag is
                                        // taken from hasPreviousRecommendedMenu, and its three
                                        // positioning callbacks send coach mark coordinates
                                        // upward.
                                        RecommendedMenuCard(
                                            recommendedMenu = state.recommendedMenu,
                                            enabled = uiState.hasPreviousRecommendedMenu,
                                            onClickPreviousMenuButton = onClickRecommendedMenuPreviousButton,
                                            onClickNextMenuButton = onClickRecommendedMenuNextButton,
                                            onClickGoodButton = onClickRecommendedMenuGoodButton,
                                            onClickCard = onClickRecommendedMenuCard,
                                            onGlobalPositionedCard = onGlobalPositionedCard,
                                            onGlobalPositionedNextMenuButton = onGlobalPositionedNextMenuButton,
                                            onGlobalPositionedGoodButton = onGlobalPositionedGoodButton
                                        )
                                    }
                                }
                            }
                            is RecommendedMenuResult.Failure -> {
                                // Retry reuses the next-menu callback, so a failed load is retried
                                // by asking for another recommendation rather than through a
                                // separate handler.
                                RecommendedMenuFailure(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth()
                                        .heightIn(min = 450.dp),
                                    onClickRetry = onClickRecommendedMenuNextButton
                                )
                            }
                            is RecommendedMenuResult.Empty -> {
                                // Empty shows the initial placeholder; any other
                                // RecommendedMenuResult subtype falls to the else branch and draws
                                // nothing inside the 450 dp slot.
                                RecommendedMenuInitial(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth()
                                        .heightIn(min = 450.dp)
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
            // The section receives only the good-list slice of the state, plus the callback that
            // opens the list sheet.
            item(key = "GoodMenuListSection") {
                GoodMenuListSection(
                    modifier = Modifier.padding(bottom = 16.dp),
                    uiState = uiState.goodMenuListState,
                    onClickGoodMenuList = onClickGoodMenuList
                )
            }
            // The spacer and the header share one item, so the 16 dp gap scrolls with the header.
            item(key = "SearchMenusHeader") {
                Spacer(modifier = Modifier.height(16.dp))
                SearchMenusHeader(
                    onClickSearchBar = onClickSearchBar
                )
            }
            // Adds one item per entry of menuPagings, in list order; each segment is keyed by
            // segmentName but shown under its title.
            uiState.menuPagings.forEach { menuSegment ->
                item(key = "SearchMenuSegment_${menuSegment.segmentName}") {
                    // The paging items are collected inside this item's composition, so the
                    // collection lives only as long as the item stays composed.
                    val menus = menuSegment.menuPagingData.collectAsLazyPagingItems()
                    MenuSegment(
                        segmentName = menuSegment.title,
                        menus = menus,
                        onMenuClick = onClickSearchMenu,
                        onDisplayed = { onDisplayedMenuSegment(menuSegment) }
                    )
                }
            }
        }
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp)
        )
    }
}

/**
 * Connects MenuRecommendationTabView to MenuRecommendationViewModel. Any flow emission recomposes
 * this function and rebuilds the uiState. The error flow feeds the snackbar message, and
 * onShownSnackbar clears that error afterwards. The search query flow feeds the AI button's bubble
 * text. When navController is null, the navigation callbacks do nothing.
 */
@Composable
fun MenuRecommendationTabViewRoute(
    viewModel: MenuRecommendationViewModel,
    navController: NavController?,
    parentFragmentManager: FragmentManager
) {
    // collectAsState without an initial value needs a StateFlow, so the first composition already
    // reads each flow's current value.
    val recommendedMenuState by viewModel.menuResultFlow.collectAsState()
    val goodMenuListState by viewModel.goodMenuListFlow.collectAsState()
    // This is a plain call, not a collected flow, so its value is refreshed only when this
    // function recomposes for another reason, such as one of the flows emitting.
    val hasPreviousRecommendedMenu = viewModel.hasPreviousMenu()
    val aiButtonText by viewModel.errorFlow.collectAsState()
    val bubbleText by viewModel.searchQueryFlow.collectAsState()
    val menuPagings by viewModel.menuSegmentsFlow().collectAsState()

    MenuRecommendationTabView(
        onClickAiButton = {
            val aiSettignsBottomSheet =
                parentFragmentManager.findFragmentByTag("AiSettingsBottomSheetFragment")
            val isOpenedBottomSheet =
                aiSettignsBottomSheet != null && aiSettignsBottomSheet.isAdded
            if (!isOpenedBottomSheet) {
                // Looks up the sheet by the same tag it is shown with and shows a new one only if
                // none with that tag is added, so taps while the sheet is open do not stack
                // sheets.
                AiSettingsBottomSheetFragment()
                    .show(parentFragmentManager, "AiSettingsBottomSheetFragment")
            }
        },
        onClickRecommendedMenuPreviousButton = { viewModel.showPreviousMenu() },
        onClickRecommendedMenuNextButton = { viewModel.showNextMenu() },
        onClickRecommendedMenuGoodButton = { viewModel.queueCurrentMenu() },
        onClickRecommendedMenuCard = {
            viewModel.trackMenuTap()
            viewModel.currentMenuId()?.let {
                // trackMenuTap runs before the id check, so a tap is tracked even when there is no
                // current menu id; navigation needs both a non-null id and a non-null
                // navController.
                navController?.navigateToMenu(it, false, true)
            }
        },
        onClickGoodMenuList = {
            val goodMenuListBottomSheet =
                parentFragmentManager.findFragmentByTag("GoodMenuListBottomSheetFragment")
            val isOpenedBottomSheet =
                goodMenuListBottomSheet != null && goodMenuListBottomSheet.isAdded
            if (!isOpenedBottomSheet) {
                // Uses the same find-then-show guard as the AI sheet, under its own tag.
                GoodMenuListBottomSheetFragment()
                    .show(parentFragmentManager, "GoodMenuListBottomSheetFragment")
            }
        },
        onClickAiSettingsChangeButton = {
            val aiSettignsBottomSheet =
                parentFragmentManager.findFragmentByTag("AiSettingsBottomSheetFragment")
            val isOpenedAiSettingsBottomSheet =
                aiSettignsBottomSheet != null && aiSettignsBottomSheet.isAdded
            if (!isOpenedAiSettingsBottomSheet) {
                // Checks the same tag as the AI button, so both entry points see a sheet opened by
                // either one.
                AiSettingsBottomSheetFragment()
                    .show(parentFragmentManager, "AiSettingsBottomSheetFragment")
            }
        },
        onShownSnackbar = { viewModel.clearError() },
        onGlobalPositionedCard = { viewModel.upsertRecommendation(it) },
        onGlobalPositionedNextMenuButton = { viewModel.upsertRecommendationRetry(it) },
        onGlobalPositionedGoodButton = { viewModel.upsertRecommendationOnce(it) },
        onGlobalPositionedAiButton = { viewModel.onCoachMarkTargetChanged(it) },
        onClickSearchMenu = {
            navController?.navigateToMenu(it.id, false, false, true)
        },
        onClickSearchBar = {
            val args = WebViewFragmentArgs
                .Builder(WebRoute.SearchMenus.toString())
                .build()
            navController?.navigateToWebView(args, null)
        },
        onDisplayedMenuSegment = { viewModel.onMenuSegmentClicked(it) },
        uiState = MenuRecommendationTabViewUiState(
            recommendedMenuState = recommendedMenuState,
            goodMenuListState = goodMenuListState,
            hasPreviousRecommendedMenu = hasPreviousRecommendedMenu,
            snackbarMessage = aiButtonText,
            bubbleMessage = bubbleText,
            menuPagings = menuPagings
        )
    )
}
