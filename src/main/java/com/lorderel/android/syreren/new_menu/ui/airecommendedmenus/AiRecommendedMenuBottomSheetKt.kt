/*
 * Renders a bottom-sheet screen for an AI-recommended menu: a tab row and horizontal pager of menu
 * pages, a floating panel with previous, favorite, next and okazu-change buttons, a snackbar, and
 * a delete-or-save confirmation dialog. All data arrives as parameters and every user action
 * leaves through a callback; only Compose-local state is held here (scaffold state, pager state, a
 * coroutine scope and remembered interaction sources). AiRecommendedMenuBottomSheetScreen builds
 * the page titles, hands them and one shared pager state to the tab row and the pager, and
 * overlays the action panel on the pager. It also shows each new snackbar message and then reports
 * it, and opens the dialog while showConfirmDialog is true. The panel and previous button size
 * themselves from the screen height, with a 600dp threshold.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.new_menu.ui.NewMenuScreenTab
import kotlinx.coroutines.launch
import app.menu2.MenuState
import res.DrawableIds
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AiRecommendedMenuBottomSheetScreen(
    menu: Menu?,
    menuRecipeGeometry: KinuPhotoGeometry,
    foodGeometry: KinuPhotoGeometry,
    me: Me?,
    recipeCoverNutritions: List<NutrientType>,
    isFavoriteLoading: Boolean,
    showConfirmDialog: Boolean,
    isProcessing: Boolean,
    isPrevEnabled: Boolean,
    state: MenuState,
    onClickQuestion: () -> Unit,
    onClickShowAllNutrition: () -> Unit,
    onClickChangeOkazu: () -> Unit,
    onClickServingDec: () -> Unit,
    onClickServingInc: () -> Unit,
    onClickSafetyCookingLinkButton: () -> Unit,
    onClickPostMenu: () -> Unit,
    onClickShare: (Recipe) -> Unit,
    onClickShowRecipeAllNutrition: (Recipe) -> Unit,
    onClickShowFoodAllNutrition: (MenuFood) -> Unit,
    onClickRecipeUnit: () -> Unit,
    onClickRecipeGram: () -> Unit,
    onClickRecipeServingDec: (Recipe) -> Unit,
    onClickRecipeServingInc: (Recipe) -> Unit,
    onClickRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDissmissConfirmDeleteOrSaveBrateRenDialog: () -> Unit,
    onDeleteConfirmDeleteOrSaveBrateRenDialog: () -> Unit,
    onSaveConfirmDeleteOrSaveBrateRenDialog: () -> Unit,
    onClickCloseBottomSheetButton: () -> Unit,
    onClickAiRecommendedMenuPrevButton: () -> Unit
) {
    // A null menu or me makes the whole screen emit nothing, so the snackbar, pager, panel and
    // confirmation dialog are all skipped until both are present.
    if (menu == null) return
    if (me == null) return
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val scaffoldState = rememberScaffoldState()

    // Handle snackbar message
    if (!state.snackbarMessage.isNullOrBlank()) {
        // Keyed on snackbarHostState and the message, so the effect starts once per non-blank
        // message. A different message arriving while one is shown restarts it with the new one.
        // If the message turns blank first, the effect is cancelled and
        // onDismissSnackbar is not called.
        LaunchedEffect(scaffoldState.snackbarHostState, state.snackbarMessage) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so
            // onDismissSnackbar runs only after it has left the screen, letting the caller clear
            // the message.
            scaffoldState.snackbarHostState.showSnackbar(state.snackbarMessage)
            onDismissSnackbar()
        }
    }

    // The Scaffold's own background and content colours are transparent; the visible background
    // comes from the Box below, which also applies contentPadding so the content starts under the
    // app bar.
    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollInterop),
        scaffoldState = scaffoldState,
        topBar = {
            AiRecommendedMenuAppBar(
                onClickClose = onClickCloseBottomSheetButton,
            )
        },
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
    ) { contentPadding ->
        val pagerState = rememberPagerState()
        // Tab titles and pager pages come from this one list, so tab index i always matches page
        // index i. Example: two recipe type names and one food type name give four pages, indices
        // 0 to 3, with the fixed literal at index 0.
        val pages = listOf("すべて") + menu.recipeTypeNames + menu.foodTypeNames
        // Scope bound to this composition; the tab click handler is not a suspend context, so it
        // launches the page animation here, and leaving the composition cancels any animation
        // still running.
        val coroutineScope = rememberCoroutineScope()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SyrerenColors.colors.swatchU)
                .padding(contentPadding)
        ) {
            Column {
                // The tab row and the pager share pagerState, so tab clicks move the pager through
                // it.
                NewMenuScreenTab(
                    tabTitles = pages,
                    pagerState = pagerState,
                    onClick = { index ->
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
                // Page count equals the title count; the raw page index is passed on unchanged,
                // and PagerItemContent also receives the scope and pager state so it can drive the
                // pager itself.
                HorizontalPager(
                    count = pages.size,
                    state = pagerState
                ) { page ->
                    PagerItemContent(
                        page = page,
                        menu = menu,
                        menuRecipeGeometry = menuRecipeGeometry,
                        foodGeometry = foodGeometry,
                        me = me,
                        state = state,
                        onClickQuestion = onClickQuestion,
                        onClickShowAllNutrition = onClickShowAllNutrition,
                        onClickChangeOkazu = onClickChangeOkazu,
                        onClickServingDec = onClickServingDec,
                        onClickServingInc = onClickServingInc,
                        onClickSafetyCookingLinkButton = onClickSafetyCookingLinkButton,
                        onClickPostMenu = onClickPostMenu,
                        recipeCoverNutritions = recipeCoverNutritions,
                        onClickShare = onClickShare,
                        onClickShowRecipeAllNutrition = onClickShowRecipeAllNutrition,
                        onClickRecipeUnit = onClickRecipeUnit,
                        onClickRecipeGram = onClickRecipeGram,
                        onClickRecipeServingDec = onClickRecipeServingDec,
                        onClickRecipeServingInc = onClickRecipeServingInc,
                        onClickShowFoodAllNutrition = onClickShowFoodAllNutrition,
                        coroutineScope = coroutineScope,
                        pagerState = pagerState,
                    )
                }
            }
            // Declared after the Column inside the same Box, so it is drawn on top of the bottom
            // of the pager content rather than taking layout space. A null recommendedMessage
            // shows as an empty string, and the next action is wired to onClickRetry.
            AiRecommendedMenuFloatingActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
                message = menu.recommendedMessage ?: "",
                isFavoriteLoading = isFavoriteLoading,
                isPrevEnabled = isPrevEnabled,
                onClickPost = onClickPostMenu,
                onClickChangeOkazu = onClickChangeOkazu,
                onClickNext = onClickRetry,
                onClickPrev = onClickAiRecommendedMenuPrevButton
            )
        }
    }

    // Dialog opens its own window, so it sits above the Scaffold regardless of where it is placed;
    // it stays open for as long as the caller keeps showConfirmDialog true.
    if (showConfirmDialog) {
        confirmDeleteOrSaveBrateRenDialog(
            isProcessing = isProcessing,
            onDismissRequest = onDissmissConfirmDeleteOrSaveBrateRenDialog,
            onDeleteClicked = onDeleteConfirmDeleteOrSaveBrateRenDialog,
            onSaveClicked = onSaveConfirmDeleteOrSaveBrateRenDialog
        )
    }
}

@Composable
private fun AiRecommendedMenuFloatingActionButton(
    modifier: Modifier = Modifier,
    message: String,
    isFavoriteLoading: Boolean,
    isPrevEnabled: Boolean,
    onClickPost: () -> Unit,
    onClickChangeOkazu: () -> Unit,
    onClickNext: () -> Unit,
    onClickPrev: () -> Unit = {},
) {

    // Any height above 600dp counts as tall. Example: 640dp gives 16dp inner padding, a 44dp image
    // and 14sp text; 560dp gives 8dp, 36dp and 13sp. Reading LocalConfiguration makes the panel
    // recompose when the configuration changes.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val isTall = screenHeightDp > 600.dp
    // Modifier order matters: the outer 16dp padding is a margin, the clip rounds the background
    // corners, the 3dp gradient border follows the same 8dp shape, and the last padding insets the
    // content inside that border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(SyrerenColors.colors.swatchw)
            .border(
                3.dp,
                Brush.horizontalGradient(
                    listOf(
                        SyrerenColors.colors.swatchb,
                        SyrerenColors.colors.swatcha
                    )
                ),
                RoundedCornerShape(8.dp)
            )
            .padding(if (isTall) 16.dp else 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // メッセージ
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(SyrerenColors.colors.swatchU),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.drawableCapB1),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                    .size(if (isTall) 44.dp else 36.dp),
                contentScale = ContentScale.Inside
            )
            // weight(1f) gives the text the width left after the image, so long messages wrap
            // instead of pushing the row past the panel.
            Text(
                text = message,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                style = AppTypography.typography().body1.merge(TextStyle(fontSize = if (isTall) 14.sp else 13.sp)),
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.height(if (isTall) 16.dp else 8.dp))
        // SpaceBetween places the previous button at the left edge, the favorite button or spinner
        // in the middle and the next button at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AiRecommendedMenuPrevButton(
                enabled = isPrevEnabled,
                onClick = onClickPrev
            )
            // While a favorite request is loading, the spinner takes the button's slot, so
            // onClickPost cannot be triggered again until isFavoriteLoading returns to false.
            if (isFavoriteLoading) {
                AiRecommendedMenuFavoriteProgressBar()
            } else {
                AiRecommendedMenuFavoriteButton(
                    onClick = onClickPost
                )
            }
            AiRecommendedMenuNextButton(
                onClick = onClickNext
            )
        }
        // The gap above the okazu button shrinks to 4dp on short screens, less than the 8dp gap
        // above the button row, to save height.
        Spacer(Modifier.height(if (isTall) 16.dp else 4.dp))
        AiRecommendedMenuOkazuChangeButton(
            onClick = onClickChangeOkazu
        )
    }
}


@Composable
private fun AiRecommendedMenuFavoriteProgressBar(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Wrapped in a Column so the spinner can take a modifier and stay centred in the middle
        // slot of the button row.
        CircularProgressIndicator(color = SyrerenColors.colors.swatchM)
    }
}

@Composable
fun AiRecommendedMenuFavoriteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The 120dp minimum width keeps the button at least as wide as that, and the zero elevations
    // in every state keep it flat against the panel.
    OutlinedButton(
        modifier = modifier.widthIn(min = 120.dp),
        onClick = onClick,
        interactionSource = remember { MutableInteractionSource() },
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = CircleShape,
        border = BorderStroke(2.dp, SyrerenColors.colors.swatchL.copy(alpha = 0.1f)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.colors.swatchU,
            contentColor = SyrerenColors.colors.swatchL
        )
    ) {
        FavoriteButtonContent()
    }
}

@Composable
fun AiRecommendedMenuOkazuChangeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        shape = CircleShape,
        border = BorderStroke(2.dp, SyrerenColors.colors.swatchL),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.colors.swatchU,
            contentColor = SyrerenColors.colors.swatchL
        ),
        modifier = modifier
    ) {
        OkazuChangeButtonContent()
    }
}

/**
 * 次へボタン
 */
@Composable
fun AiRecommendedMenuNextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Transparent background plus zero elevation makes this look like a bare icon and label, while
    // the Button still provides the click handling.
    Button(
        onClick = onClick,
        shape = CircleShape,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        interactionSource = remember { MutableInteractionSource() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = SyrerenColors.colors.swatchL
        )
    ) {
        NextButtonContent()
    }
}

/**
 * 前へボタン
 */
@Composable
fun AiRecommendedMenuPrevButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // disabledBackgroundColor is set to transparent so the button does not change background when
    // disabled; only the icon and text dim.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = CircleShape,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        interactionSource = remember { MutableInteractionSource() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = SyrerenColors.colors.swatchL,
            disabledBackgroundColor = Color.Transparent,
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Same 600dp rule as the floating panel, read again here so this button can size
            // itself on its own.
            val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
            val isTall = screenHeightDp > 600.dp
            // The Icon and Text get explicit colours, so the disabled look is produced here by
            // dropping swatchL to 50% alpha when enabled is false.
            Icon(
                painter = painterResource(id = DrawableIds.drawableQ2),
                contentDescription = null,
                modifier = Modifier
                    .padding(if (isTall) 8.dp else 4.dp)
                    .size(if (isTall) 24.dp else 16.dp),
                tint = if (enabled) SyrerenColors.colors.swatchL else SyrerenColors.colors.swatchL.copy(alpha = 0.5f)
            )
            Text(
                text = stringResource(id = AppStrings.prevButtonLabel),
                color = if (enabled) SyrerenColors.colors.swatchL else SyrerenColors.colors.swatchL.copy(alpha = 0.5f),
                style = AppTypography.typography().button.merge(TextStyle(fontSize = if (isTall) 13.sp else 11.sp))
            )
        }
    }
}

/**
 * Shows a confirmation dialog that calls exactly one of the three callbacks per button press;
 * tapping outside or pressing back calls onDismissRequest.
 */
@Composable
fun confirmDeleteOrSaveBrateRenDialog(
    isProcessing: Boolean,
    onDismissRequest: () -> Unit,
    onDeleteClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // While processing, only a spinner is shown and all three buttons are removed, so none can
        // be pressed again until isProcessing is false; the dialog can still be dismissed through
        // onDismissRequest.
        if (isProcessing) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SyrerenColors.colors.swatchU, RoundedCornerShape(8.dp))
                    .padding(16.dp)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = SyrerenColors.colors.swatchM
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .background(SyrerenColors.colors.swatchU, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = AppStrings.confirmMessage),
                )
                // This inner Column is pushed to the end edge and its buttons are stacked with 8dp
                // gaps, right-aligned under the message.
                Column(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 16.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    TextButton(
                        onClick = onDeleteClicked,
                        colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatchf)
                    ) {
                        DeleteButtonContent()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    TextButton(
                        onClick = onSaveClicked,
                        colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatchf)
                    ) {
                        SaveButtonContent()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The third button reports through onDismissRequest, the same path as tapping
                    // outside, so the caller handles both cases in one place.
                    TextButton(
                        onClick = { onDismissRequest() },
                        colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatchs)
                    ) {
                        DismissButtonContent()
                    }
                }
            }
        }
    }
}
