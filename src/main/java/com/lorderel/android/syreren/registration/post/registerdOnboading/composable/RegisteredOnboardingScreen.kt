/*
 * Shows a four-page onboarding flow in which a remembered step counter picks the page and a bottom
 * bar moves it forward. RegisteredOnboardingScreen owns the counter. OnboardingBottomBar holds no
 * state and only reports clicks and draws either the normal or the highlighted look. On the last
 * step the bar switches to the finish label and colors, and a click calls the finish callback
 * instead of advancing.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import app.ui.common2.PrimaryOutlinedButton
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun OnboardingBottomBar(modifier : Modifier = Modifier,onClickButton : () -> Unit, highlighted: Boolean){
    // The two colors swap between states, so the button's content color and the text and icon tint
    // never take the same value in either state.
    val contentColor = if(highlighted) SyrerenColors.colors.primary else SyrerenColors.colors.onPrimary
    val buttonTextColor = if(highlighted) SyrerenColors.colors.onPrimary else SyrerenColors.colors.primary
    val tonalElevation = 16.dp

    Surface(modifier = modifier, color = SyrerenColors.colors.background, elevation = tonalElevation){
        PrimaryOutlinedButton(modifier = Modifier
            .padding(horizontal  = 40.dp, vertical = 20.dp)
            .fillMaxWidth(),
            backgroundColor = SyrerenColors.colors.primary,
            contentColor = contentColor,
            onClick = { onClickButton() }
        ){
            // A full-width Box keeps the label centered across the whole button while the icon is
            // pinned to the end, so the icon never pushes the text off center.
            Box(modifier = Modifier.fillMaxWidth()){
                Text(
                    text = stringResource(if(highlighted) AppStrings.finishButtonLabel else AppStrings.nextButtonLabel),
                    modifier = Modifier.align(Alignment.Center),
                    color = buttonTextColor,
                    style = AppTypography.typography().button
                )
                Icon(
                    painter = painterResource(DrawableIds.buttonTrailingIcon),
                    contentDescription = stringResource(ActionStrings.buttonTrailingIconDescription),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd),
                    tint = buttonTextColor
                )
            }
        }

    }
}
@Composable
fun RegisteredOnboardingScreen(
    onClickFinishOnboardingButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero-based page index. Only the bottom bar changes it, and it stops at 3 because a click at
    // 3 finishes instead of incrementing.
    var stepCount by remember { mutableIntStateOf(0) }
    // This is recomputed on every recomposition and is true only on the fourth page.
    val displayHighlitedBottomBar = stepCount == 3

    Scaffold(
        modifier = modifier,
        bottomBar = {
            OnboardingBottomBar(
                onClickButton = {
                    if (displayHighlitedBottomBar) {
                        // The counter stays at 3 here, so leaving the screen is up to the caller.
                        onClickFinishOnboardingButton()
                    } else {
                        // For example, going from 2 to 3 recomposes to show page four and turns
                        // the bar into the highlighted finish button.
                        stepCount++
                    }
                },
                highlighted = displayHighlitedBottomBar
            )
        },
        backgroundColor = SyrerenColors.colors.background
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // There is no else branch because the counter only ever holds 0 to 3.
            when (stepCount) {
                0 -> RegisteredOnboardingPagerItem1()
                1 -> RegisteredOnboardingPagerItem2()
                2 -> RegisteredOnboardingPagerItem3()
                3 -> RegisteredOnboardingPagerItem4()
            }
        }
    }
}
