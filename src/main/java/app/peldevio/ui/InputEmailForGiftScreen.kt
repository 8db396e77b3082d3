/*
 * Lays out the screen for entering an email for a gift as a Scaffold: an app bar with back and
 * support actions, a bottom bar that submits, and a content area that shows the state and reports
 * each email edit. The screen keeps no state of its own, so the caller owns the state and updates
 * it through these callbacks.
 */
package app.peldevio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gift.InputEMailForGiftState
import theme2.SyrerenColors

@Composable
fun InputEmailForGiftScreen(
    modifier: Modifier = Modifier,
    state: InputEMailForGiftState,
    onEMailChange: (String) -> Unit,
    onBackIconClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onSupportRequestClicked: () -> Unit
) {
    // The background comes before the status-bar and IME insets, so it still fills the area behind
    // the status bar and keyboard while the content moves inside them. The Scaffold's padding
    // values go to the content so it sits clear of both bars.
    Scaffold(
        modifier = modifier
            .background(SyrerenColors.colors.swatchh)
            .statusBarsPadding()
            .imePadding(),
        topBar = {
            InputEmailForGiftAppBar(
                onBackIconClicked = onBackIconClicked,
                onSupportRequestClicked = onSupportRequestClicked
            )
        },
        bottomBar = {
            InputEmailForGiftBottomBar(
                onClick = onSubmitButtonClicked
            )
        },
        content = { paddingValues ->
            InputEmailForGiftContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                onEMailChange = onEMailChange
            )
        }
    )
}
