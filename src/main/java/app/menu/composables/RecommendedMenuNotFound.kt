/*
 * Shows an empty-result state: an icon, a message and a button, stacked and centered. The
 * alternate flag swaps both the message and the button label to a second pair of strings. The
 * image, layout and click handler stay the same in either case.
 */
package app.menu.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography
import app.ui.common2.PrimaryButton

/**
 * onClickAiSettingsChangeButton is passed straight to the button. alternate defaults to false, so
 * callers that omit it get the first message and label.
 */
@Composable
internal fun RecommendedMenuNotFound(
    modifier: Modifier = Modifier,
    onClickAiSettingsChangeButton: () -> Unit,
    alternate: Boolean = false
) {
    // Vertical centering only shows when the caller's modifier gives the column more height than
    // its content needs, for example through fillMaxSize.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // image
        Image(
            painter = painterResource(id = DrawableIds.menuNotFound),
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
        )
        // description
        Text(
            text = stringResource(id = if (!alternate) StringIds.notFoundMessage else StringIds.notFoundAlternateMessage),
            modifier = Modifier
                .padding(top = 12.dp, bottom = 18.dp),
            color = SyrerenColors.descriptionText,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h6
        )
        // The message's 18dp bottom padding sets the gap above this button, and the contentPadding
        // spaces the label inside it.
        PrimaryButton(
            onClick = onClickAiSettingsChangeButton,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        ) {
            // The label uses the same alternate check as the message, so the two strings always
            // switch together.
            Text(
                text = stringResource(id = if (!alternate) StringIds.notFoundButtonLabel else StringIds.notFoundAlternateButtonLabel),
                color = SyrerenColors.buttonLabel,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4,
            )
        }
    }
}
