/*
 * Draws a full-width outlined card with an icon beside a bold comment string, in the theme's
 * primary color on its surface color. The caller's modifier is applied first, then fillMaxWidth,
 * and the row places a fixed-size icon before text that fills the remaining space.
 */
package app.menu.composables2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun AiRecommendedComment(modifier : Modifier = Modifier,
            comment : String){
    // Elevation is zero, so the one-dp primary border is the only edge that sets the card apart
    // from its background.
    Card(modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = SyrerenColors.colors.surface,
        contentColor = SyrerenColors.colors.primary,
        border = BorderStroke(1.dp,SyrerenColors.colors.primary),
        elevation = 0.dp){
        Row(modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,

            ){
            // A null contentDescription marks the icon as decorative for accessibility, and
            // ContentScale.Inside only shrinks the drawable to fit 44dp, never enlarges it.
            Image(painterResource(R.drawable.ai_recommended_comment_icon),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                contentScale = androidx.compose.ui.layout.ContentScale.Inside)
            // weight(1f) gives the text whatever width is left after the icon, so long comments
            // wrap inside the card instead of overflowing it.
            Text(comment,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = SyrerenColors.colors.primary,
                style = AppTypography.typography().h6,
                fontWeight = FontWeight.Bold)
        }
    }
}
