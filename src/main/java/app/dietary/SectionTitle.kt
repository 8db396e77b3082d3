/*
 * Draws a section heading: a 24dp icon followed by a bold title, laid out in a single row with
 * 16dp horizontal padding. The icon is a drawable resource id loaded through Coil's AsyncImage,
 * and the title uses the h3 style from AppTypography.
 */
package app.dietary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme2.AppTypography

@Composable
fun renderTitle(
    iconResId: Int,
    titleText : String
){
    // Coil's ImageRequest.Builder needs an Android Context, which is read here from the
    // composition.
    val context = LocalContext.current

    // Center-aligning vertically keeps the 24dp icon level with the text even when the h3 line
    // height is taller than the icon.
    Row(
        modifier            = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment   = Alignment.CenterVertically
    ) {
        // The same drawable resource is handed to both builder options.
        AsyncImage(
            model = ImageRequest.Builder(
                context = context
            ).data(
                iconResId
            ).placeholder(
                iconResId
            ).build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )
        // An 8dp gap separates the icon from the title; the 16dp padding applies only to the row's
        // outer edges.
        Spacer(Modifier.width(8.dp))
        // Only the weight is forced to bold here; every other text attribute comes from the h3
        // style.
        Text(
            text = titleText,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h3

        )
    }
}
