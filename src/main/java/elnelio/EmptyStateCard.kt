/*
 * Shows a centered empty state: a fixed-size placeholder image above a rounded, tinted box that
 * holds a bold title and a centered message. The caller supplies both strings, and they are also
 * joined into the image's content description. The modifier applies only to the outer column,
 * which fills all available space.
 */
package elnelio

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Empty state card content
 */
@Composable
fun EmptyStateContent(
    title: String,
    message: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val context = LocalContext.current
        // No data is set on this request, so Coil takes its null-data path and shows the fallback
        // drawable. The error drawable gives the same image if a load does fail.
        val errorRequest = ImageRequest.Builder(context)
            .fallback(DrawableIds.emptyListImage)
            .error(DrawableIds.emptyListImage)
            .scale(Scale.FIT)
            .build()

        // The image box is fixed at 108 by 140 dp. FillWidth scales the picture to the 108 dp
        // width while keeping its aspect ratio.
        AsyncImage(
            model = errorRequest,
            contentDescription = "${title}${message}",
            modifier = Modifier
                .height(140.dp)
                .width(108.dp),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Modifier order matters here. The first padding insets the tinted background 72 dp from
        // each side. The second padding keeps the text 24 dp horizontally and 8 dp vertically
        // inside that background.
        Column(modifier = Modifier
            .padding(start = 72.dp, end = 72.dp)
            .background(color = SyrerenColors.swatchp, shape = RoundedCornerShape(6.dp))
            .padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // The h3 style is merged with a bold weight, so only the weight changes.
            Text(
                text = title,
                style = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold)),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Only the message is center-aligned. The title relies on the column's horizontal
            // centering, which centers its box but not its wrapped lines.
            Text(
                text = message,
                style = AppTypography.typography().h5.merge(TextStyle(fontWeight = FontWeight.Normal)),
                textAlign = TextAlign.Center,
            )

        }

    }
}
