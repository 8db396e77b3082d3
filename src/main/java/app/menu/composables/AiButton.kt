/*
 * Draws a full-width outlined button with a 44dp image, a bold message and a trailing icon, in
 * navy on pale blue from AppColors. The caller supplies the text and the click handler. Any
 * modifier the caller passes is extended with full width and 16dp side margins rather than
 * replaced.
 */
package app.menu.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppColors
import theme2.AppTypography

@Composable
fun AiButton(
    message: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its own settings are applied before the full width and
    // the 16dp horizontal padding added here.
    val modifier2 = modifier.fillMaxWidth().padding(horizontal = 16.dp)
    val padding = PaddingValues(
        start = 8.dp,
        top = 8.dp,
        end = 12.dp,
        bottom = 8.dp,
    )
    // Positional arguments: pale blue is the background and navy is the content colour. The text
    // and the icon below also set navy explicitly.
    val colors = ButtonDefaults.outlinedButtonColors(
        AppColors.paleBlue,
        AppColors.navy
    )
    val border = BorderStroke(1.dp, AppColors.navy)
    val shape = RoundedCornerShape(8.dp)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier2,
        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = padding,
    ) {
        // ContentScale.Inside never enlarges the image: a smaller drawable keeps its own size, and
        // a larger one is shrunk to fit within 44dp.
        val modifier3 = Modifier.size(44.dp)
        Image(
            painterResource(DrawableIds.aiButtonImage),
            null,
            modifier = modifier3,
            contentScale = ContentScale.Inside,
        )
        val textStyle = AppTypography.typography().h6
        val color = AppColors.navy
        // weight(1f) gives the text whatever width the image and trailing icon leave, so a long
        // message wraps instead of pushing the icon off the button.
        val modifier4 = Modifier.padding(horizontal = 8.dp).weight(1f)
        Text(
            text = message,
            color = color,
            modifier = modifier4,
            fontWeight = FontWeight.Bold,
            style = textStyle
        )
        Icon(
            painterResource(DrawableIds.buttonTrailingIcon),
            null,
            tint = AppColors.navy,
        )
    }
}
