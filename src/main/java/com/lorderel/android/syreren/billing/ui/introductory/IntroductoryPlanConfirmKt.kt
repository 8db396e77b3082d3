/*
 * Draws a Compose screen that shows the current plan name, an optional scheduled-purchase line and
 * a cancel section ending in an arrow button. The screen entry point reads the view model's
 * uiState value and passes it down. It routes the back arrow to popping the NavController back
 * stack and the cancel button to the view model's cancel handler. The contents function places a
 * top bar and a body in a Scaffold, and the body is one top-aligned Column of texts separated by
 * spacers sized from dimension resources. These functions keep no state of their own; everything
 * shown comes from the state object and the two callbacks.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings as StringRes
import com.google.accompanist.insets.statusBarsPadding
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography
import res.DimenIds
import androidx.navigation.NavController
import app.ui.common2.BorderlessSyrerenButton
import app.datetime.CommonDimens as CommonDimenIds

/**
 * Stateless layer that takes ready state and callbacks, so it can be drawn without a view model or
 * NavController.
 */
@Composable
fun IntroductoryPlanConfirmContents(
    state: IntroductoryPlanConfirmViewModel.IntroductoryPlanConfirmState,
    onClickBackButton: () -> Unit,
    onClickSubscriptionCancel: () -> Unit
) {
    // Status bar padding is applied to the whole Scaffold, so the top bar and body both start
    // below the status bar.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            IntroductoryPlanConfirmTopAppBar(onClickBackButton)
        }
    ) {
        IntroductoryPlanConfirmContentsBody(state, onClickSubscriptionCancel)
    }
}

@Composable
fun IntroductoryPlanConfirmContentsBody(
    state: IntroductoryPlanConfirmViewModel.IntroductoryPlanConfirmState,
    onClickSubscriptionCancel: () -> Unit
) {
    // Every child is stacked from the top and aligned to the start edge, inside the shared screen
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = DimenIds.screenHorizontalPadding),
                vertical = dimensionResource(id = DimenIds.screenVerticalPadding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = DimenIds.topSpace))
        )
        Text(
            text = stringResource(id = StringRes.currentPlanTitle),
            style = AppTypography.typography().h4,
            fontWeight = FontWeight.Bold,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = DimenIds.textSpace))
        )
        Text(
            text = state.currentPlanName,
            style = AppTypography.typography().body1
        )
        // When schedulePurchaseAt is null, both the spacer and the text are skipped, so the plan
        // name is followed directly by the section gap with no empty line.
        state.schedulePurchaseAt?.let {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = DimenIds.textSpace))
            )
            Text(
                text = it,
                style = AppTypography.typography().body1
            )
        }
        // The larger section gap separates the current-plan block from the cancel block.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = DimenIds.sectionSpace))
        )
        Text(
            text = stringResource(id = StringRes.cancelTitle),
            style = AppTypography.typography().h4,
            fontWeight = FontWeight.Bold
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = DimenIds.headingSpace))
        )
        Text(
            text = stringResource(id = StringRes.cancelDescription),
            style = AppTypography.typography().h5,
            fontWeight = FontWeight.Normal
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = CommonDimenIds.buttonSpace))
        )
        // Tapping the button only forwards to onClickSubscriptionCancel, which the screen entry
        // point sends to the view model.
        BorderlessSyrerenButton(
            onClick = onClickSubscriptionCancel,
            content = {
                Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
            }
        )
    }
}

@Composable
fun IntroductoryPlanConfirmScreen(
    viewModel: IntroductoryPlanConfirmViewModel,
    navController: NavController
) {
    // The state is taken from uiState.value as it stands when this function composes.
    IntroductoryPlanConfirmContents(
        state = viewModel.uiState.value,
        onClickBackButton = { navController.popBackStack() },
        onClickSubscriptionCancel = { viewModel.onCancelSubscriptionClick() }
    )
}

@Composable
fun IntroductoryPlanConfirmTopAppBar(onClickBackButton: () -> Unit) {
    // The app bar colours come from SyrerenColors instead of the Material theme defaults.
    TopAppBar(
        title = { Text(text = stringResource(id = StringRes.title)) },
        navigationIcon = {
            IconButton(onClick = onClickBackButton) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = SyrerenColors.appBarBackground,
        contentColor = SyrerenColors.appBarContent
    )
}
