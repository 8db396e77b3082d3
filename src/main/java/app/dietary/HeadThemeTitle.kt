/*
 * Draws one full-width, 40 dp tall button for a HeadTheme, showing a small color dot, the theme's
 * bold one-line title and a trailing icon. Tapping anywhere on the button hands the same headTheme
 * back through onClickTheme. The dot color arrives as its own parameter, so nothing here reads a
 * color from the theme object.
 */
package app.dietary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorderel.android.data.model.HeadTheme

import res.ColorIds
import res.DimenIds
import res.DrawableIds

/**
 * Holds no state of its own and renders only from its three parameters, so what it shows follows
 * the caller's values on each recomposition.
 */
@Composable
fun HeadThemeTitle(
    headTheme: HeadTheme,
    onClickTheme: (HeadTheme) -> Unit,
    color: Color,
) {

    // elevation = null drops the button's shadow, while the corner radius and background come from
    // resource ids, so restyling goes through those resources.
    Button(
        onClick = {
            onClickTheme.invoke(headTheme)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = DimenIds.buttonCornerRadius)),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = ColorIds.buttonBackground))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives this inner row all width left after the icon is measured, which
            // keeps the icon pinned at the end.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {

                // Small round marker in the theme's color
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(color = color)
                )
                Spacer(Modifier.width(8.dp))
                // With maxLines 1 and ellipsis, a long title is cut short with an ellipsis instead
                // of wrapping, so it stays within the fixed 40 dp height.
                Text(
                    text = headTheme.title,
                    color = colorResource(id = ColorIds.titleText),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // A null contentDescription lets accessibility services skip the icon, and the start
            // padding keeps it 8 dp clear of the title.
            Image(
                painter = painterResource(id = DrawableIds.trailingIcon),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.padding(start = 8.dp)
            )
        }

    }

}
