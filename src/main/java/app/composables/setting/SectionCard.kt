/*
 * Draws a settings section as a flat card with rounded corners: a header row holding an icon
 * loaded through Coil, a bold title and an optional info button, then the caller's content stacked
 * below. Nothing is kept as state; the caller supplies all values and the click callback.
 */
package app.composables.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * iconId is used both as the image data and as the placeholder painter, so it must be a drawable
 * resource id. onIconClick runs only when showIconButton is true.
 */
@Composable
fun SectionCard(
    title: String,
    iconId: Int,
    modifier: Modifier = Modifier,
    showIconButton: Boolean = false,
    onIconClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // Zero elevation keeps the card shadowless, so only its background color sets it apart from
    // the screen.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = SyrerenColors.colors.swatchh,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same resource serves as the placeholder while the request loads
                AsyncImage(
                    ImageRequest.Builder(LocalContext.current).data(iconId).size(
                        coil.size.Size.ORIGINAL).build(),
                    null,
                    Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    painterResource(iconId)
                )

                // weight(1f) gives the title all width left over after the icon (24dp plus 8dp
                // padding) and the optional 24dp button, which pins the button to the right edge.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h3
                )

                // When false, the title's weight fills the whole rest of the row.
                if (showIconButton) {
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = onIconClick
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                }
            }
            // Separates the header from the content by a fixed 24dp gap.
            Spacer(Modifier.size(24.dp))
            // Runs in the padded Column's scope, so caller items stack top-down and start-aligned.
            content()

        }
    }
}
