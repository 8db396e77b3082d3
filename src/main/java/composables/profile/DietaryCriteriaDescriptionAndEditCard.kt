/*
 * Draws a flat, rounded card about dietary criteria with an edit action. A bold title sits above a
 * row that pairs the description text with an illustration. Below them, a full-width outlined
 * button forwards clicks to the caller's onClickEditButton. The button's icon and label come from
 * the lambda stored in DietaryCriteriaSingletons, so editing that lambda changes this button as
 * well.
 */
package composables.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The caller's modifier reaches only the outer Card, so callers control size and placement while
 * the 16.dp inner padding stays fixed.
 */
@Composable
fun DietaryCriteriaDescriptionAndEditCard(
    modifier: Modifier = Modifier, onClickEditButton: () -> Unit
) {
    // With zero elevation there is no shadow, so only the background colour sets the card apart
    // from what surrounds it.
    Card(
        modifier = modifier,
        elevation = 0.dp,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = SyrerenColors.colors.swatchN
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(AppStrings.dietaryCriteriaTitle),
                color = SyrerenColors.colors.swatchL,
                style = AppTypography.typography().h3,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            // Both children carry weights, so they share the row's whole width 0.8 to 0.2. For
            // example, 300dp gives the text 240dp, which includes its 4.dp end gap, and gives the
            // image 60dp.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The text opts into baseline alignment while the image aligns itself to the
                // bottom, so a multi-line description makes the row taller and the picture rests
                // beside its last lines.
                Text(
                    text = stringResource(AppStrings.dietaryCriteriaDescription),
                    modifier = Modifier.padding(end = 4.dp).weight(0.8F)
                        .alignByBaseline(),
                    style = AppTypography.typography().body1,
                )
                // The same drawable id is the request data and both placeholders, so the same
                // picture shows while loading. FillWidth scales it to the 20% column width, and
                // its height follows the aspect ratio. A null contentDescription marks it as
                // decorative for accessibility.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(DrawableIds.dietaryCriteriaImage)
                        .placeholder(DrawableIds.dietaryCriteriaImage)
                        .scale(Scale.FIT).build(),
                    placeholder = painterResource(DrawableIds.dietaryCriteriaImage),
                    contentDescription = null,
                    modifier = Modifier.weight(
                        0.2F
                    ).align(
                        Alignment.Bottom
                    ),
                    contentScale = ContentScale.FillWidth,
                )
            }
            Spacer(Modifier.height(16.dp))
            // The border colour matches the content colour and the shared content's tint, so
            // outline, icon and label stay one colour. Clicks are passed straight to the caller's
            // callback.
            OutlinedButton(
                onClick = onClickEditButton,
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = SyrerenColors.colors.swatchL
                ),
                border = BorderStroke(width = 1.dp, color = SyrerenColors.colors.swatchL),
                modifier = Modifier.fillMaxWidth(),
                content = DietaryCriteriaSingletons.editButtonContent,
            )
        }
    }
}
