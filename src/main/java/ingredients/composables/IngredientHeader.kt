/*
 * Builds the ingredients screen header from a bold title row and a description below it. The row
 * also holds a dietary-concern label that fades in and out with the subtitle and update state.
 * Both texts come from string resources, and the description uses the secondary text color.
 */
package ingredients.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import app.ui.common2.MainDietaryConcernLabel
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun Header(modifier: Modifier = Modifier, subtitle: String?, isUpdate: Boolean) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the label to the far end of the row, and the title's 8dp end padding
        // keeps them apart.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringIds.ingredientsHeaderTitle),
                modifier = Modifier.padding(end = 8.dp),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h1
            )
            // The label is shown only when there is a subtitle and no update is in progress
            AnimatedVisibility(
                visible = subtitle != null && !isUpdate,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // AnimatedVisibility keeps composing its content while it fades out, so the label
                // can still be drawn after the subtitle has turned null; in that case it gets an
                // empty string.
                MainDietaryConcernLabel(
                    Modifier.padding(vertical = 8.dp),
                    (subtitle ?: "")
                )
            }
        }
        // The 8dp top padding separates the description from the title row.
        Text(
            text = stringResource(StringIds.ingredientsHeaderDescription),
            modifier = Modifier.padding(top = 8.dp, end = 8.dp),
            color = SyrerenColors.colors.secondaryText,
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h5
        )
    }
}
