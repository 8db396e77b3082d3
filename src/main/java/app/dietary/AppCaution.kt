/*
 * Draws a caution panel: a centred, padded column on the caution background holding a title and a
 * message from string resources, 16 dp apart.
 */
package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun AppCaution(

) {
    // Both texts share one style, based on the theme's h5 with the caution text colour and normal
    // weight, so the title and message look alike.
    val textStyle = AppTypography.typography().h5.copy(
        color = SyrerenColors.colors.cautionText,
        fontWeight = FontWeight.Normal,
    )

    // The 32 dp padding sits after the background, so the coloured area surrounds the text on all
    // sides.
    Column(
        modifier = Modifier
            .background(SyrerenColors.colors.cautionBackground)
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
       Text(
           text = stringResource(StringIds.appCautionTitle),
           style = textStyle,
       )

       Spacer(Modifier.height(16.dp))

       Text(
           text = stringResource(StringIds.appCautionMessage),
           style = textStyle,
       )
    }
}
