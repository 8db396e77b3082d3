/*
 * Renders an empty-result placeholder: a 120 dp illustration above a centered message, 12 dp
 * apart, both centered in a column.
 */
package app.ui.common2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography

@Composable
internal fun NoResultView(modifier: Modifier = Modifier, messageRes: Int = AppStrings.noResultMessage) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image, leaving the
        // message as the only spoken content.
        Image(
            painter = painterResource(DrawableIds.noResultIllustration),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(messageRes),
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h6
        )
    }
}
