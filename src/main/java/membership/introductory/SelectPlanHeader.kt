/*
 * Draws the top banner of a plan selection screen: a full-width image with a bold title and three
 * bulleted feature lines laid over its lower part, all on the header background colour. A Box
 * stacks the image and a text column, and the column is pinned to the bottom-left corner so it
 * draws on top of the image. It keeps no state and takes only the caller's modifier, so every
 * text, image and colour comes from the named resource and theme objects.
 */
package membership.introductory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun SelectPlanHeader(modifier: Modifier = Modifier) {

    // The caller's modifier comes first, then the background, then systemBarsPadding; because the
    // background is set before the inset, its colour also fills behind the status and navigation
    // bars while the image and text are pushed clear of them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(SyrerenColors.headerBackground)
            .systemBarsPadding()
    ) {
        // The same drawable is both the data and the placeholder, so something shows before
        // loading ends. Size.ORIGINAL decodes at the image's own pixel size, and FillWidth then
        // scales it to the box width, keeping its aspect ratio. Null contentDescription marks the
        // image as decorative.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.headerImage)
                .placeholder(DrawableIds.headerImage)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // BottomStart alignment inside the Box places this column over the bottom-left of the
        // image, and 16dp of padding keeps it off every edge.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The title starts from the theme's h2 style, and merge replaces only the size (24sp)
            // and weight (bold), so the other h2 attributes stay as they are.
            Text(
                text = stringResource(AppStrings.selectPlanTitle),
                color = SyrerenColors.headerText,
                style = AppTypography.typography().h2.merge(
                    TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            )
            // A 12dp gap separates the title from the first feature row.
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // All three feature rows repeat the same bullet icon, 8dp gap and bold 15sp
                // subtitle1 text, and only the string resource differs, so a style change must be
                // made in each row. Centring aligns the icon with the middle of the text.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(DrawableIds.bulletIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                    )
                    Text(
                        text = stringResource(AppStrings.selectPlanFeature1),
                        color = SyrerenColors.headerText,
                        style = AppTypography.typography().subtitle1.merge(
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                }
                // A 12dp gap separates the first and second feature rows.
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(DrawableIds.bulletIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                    )
                    Text(
                        text = stringResource(AppStrings.selectPlanFeature2),
                        color = SyrerenColors.headerText,
                        style = AppTypography.typography().subtitle1.merge(
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                }
                // A 12dp gap separates the second and third feature rows.
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(DrawableIds.bulletIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                    )
                    Text(
                        text = stringResource(AppStrings.selectPlanFeature3),
                        color = SyrerenColors.headerText,
                        style = AppTypography.typography().subtitle1.merge(
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                }
                // This trailing 8dp spacer adds to the column's 16dp bottom padding, so the last
                // row ends 24dp above the column's bottom edge.
                Spacer(modifier = Modifier.height(8.dp))
            }


        }
    }
}
