/*
 * Builds a top-aligned, horizontally centred column: a 48.dp gap, the hint-coloured message, a
 * 24.dp gap, then an outlined button with an accent label. The caller's modifier comes first and
 * the scroll is added after it, so size and padding set by the caller apply outside the scrolling
 * area. The button calls onClick directly, and no state is held here.
 */
package app.ui.bookmarks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common2.PrimaryOutlinedButton
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Shown while the user has no bookmarked recipe: a message and a button that leads to recipes.
 * The column scrolls, so the pull-to-refresh modifier of the caller still gets the gesture.
 */
@Composable
fun BookmarkEmptyScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(48.dp))
        Text(
            text = stringResource(AppStrings.bookmarkRecipesEmptyMessage),
            color = SyrerenColors.colors.hint,
            style = AppTypography.typography().h5
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only the button is inset, 24.dp on each side, so the message keeps the full width.
        PrimaryOutlinedButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = onClick
        ) {
            // Both texts use h5, so only the colour sets the label apart from the message.
            Text(
                text = stringResource(AppStrings.findRecipeButton),
                color = SyrerenColors.colors.accent,
                style = AppTypography.typography().h5
            )
        }
    }
}
