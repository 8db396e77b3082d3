/*
 * Draws a bottom bar holding one full-width primary button, reached through two public entry
 * points that differ only in how the label arrives: a string resource id or a ready string. Both
 * pass their arguments unchanged to one private layout, so size, colours and click handling stay
 * the same for either. The enabled flag has two effects: it picks the button's background colour,
 * and it decides whether a click reaches onClick.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun BottomActionBarRes(
    modifier: Modifier = Modifier,
    textRes: Int = AppStrings.defaultActionText,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The id is resolved during composition, so a new textRes recomposes the bar with the new
    // label.
    val text = stringResource(textRes)
    BottomActionBarLayout(
        modifier = modifier,
        enabled = enabled,
        text = text,
        onClick = onClick
    )
}

@Composable
fun BottomActionBar(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    BottomActionBarLayout(
        modifier = modifier,
        enabled = enabled,
        text = text,
        onClick = onClick
    )
}

@Composable
private fun BottomActionBarLayout(
    modifier: Modifier,
    enabled: Boolean,
    text: String,
    onClick: () -> Unit
) {
    // The background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the coloured area.
    FloatingBottomBar(
        modifier = modifier
            .background(SyrerenColors.colors.bottomBarBackground)
    ) {

        // With the 8dp spacers on each side, the button block is 77dp tall (16 + 45 + 16), because
        // padding comes before height in its chain.
        Spacer(modifier = Modifier.height(8.dp))
        // The wrapper lambda is remembered with both enabled and onClick as keys, so it is rebuilt
        // whenever either one changes rather than keeping an old enabled value.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(45.dp),
            // Clicks are ignored while the bar is disabled.
            onClick = remember(enabled, onClick) {
                { if (enabled) onClick() }
            },
            backgroundColor = if (enabled) {
                // Colour and click handling are both decided by the same enabled value, so the
                // look and the behaviour always match.
                SyrerenColors.colors.actionEnabled
            } else {
                SyrerenColors.colors.actionDisabled
            },
            text = text
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
