/*
 * Draws the top banner of an introductory screen: a full-width picture fills a colored box, and a
 * column of text is stacked over it from the top-left corner. The caller supplies only the
 * headline. The subtitle and three bulleted benefit lines come from string resources. Each text
 * takes a base style from AppTypography and merges in a fixed size and bold weight.
 */
package membership.introductory

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * The caller's modifier is applied only to the outer Box, so any size or padding it carries wraps
 * both the picture and the text; headerMeesage is shown exactly as given.
 */
@Composable
fun IntroductoryHeader(
    modifier: Modifier = Modifier,
    headerMeesage: String
) {
    // Box draws its children in order, so the picture sits beneath the text column. Because
    // background comes before systemBarsPadding, the color reaches under the system bars while the
    // children are inset. The Box is as tall as its taller child, so if the text runs past the
    // picture, the background color shows below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = SyrerenColors.headerBackground)
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The same drawable serves as both data and placeholder, so the picture is visible before
        // Coil finishes loading. Size.ORIGINAL loads it at its own pixel size, and FillWidth then
        // scales it to the box width while keeping its aspect ratio, so its height follows the
        // picture's proportions.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.introductoryHeaderImage)
                .placeholder(DrawableIds.introductoryHeaderImage)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The 16dp padding applies on every side of the column, inside the system-bar inset.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Together with the padding above, the headline starts 16 + 36 = 52dp below the inset
            // top edge.
            Spacer(modifier = Modifier.height(36.dp))

            // merge lets the explicit 48sp size and bold weight override h1's values. A line
            // height of 1.5em at 48sp gives 72sp per line, which matters when a long headline
            // wraps.
            Text(
                text = headerMeesage,
                style = AppTypography.typography().h1.merge(
                    TextStyle(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold
                    )
                ),
                color = SyrerenColors.headerText,
                lineHeight = 1.5.em
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The subtitle keeps h2's line height, because only its size and weight are
            // overridden.
            Text(
                text = stringResource(AppStrings.introductorySubtitle),
                style = AppTypography.typography().h2.merge(
                    TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                ),
                color = SyrerenColors.bodyText
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Column containing both text and image with space
            Column {
                // Each benefit row places the bullet with 8dp of end padding and centers it
                // vertically against its text. The three rows differ only in their string
                // resource, so a style change has to be repeated in all of them.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    Image(
                        painter = painterResource(DrawableIds.introductoryBullet),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp)
                    )

                    // Text Composable
                    Text(
                        text = stringResource(AppStrings.introductoryBenefit1),
                        style = AppTypography.typography().subtitle1.merge(
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ),
                        color = SyrerenColors.bodyText
                    )
                }
                // Every row is separated by the same 12dp used above the first row, which keeps
                // the list evenly spaced.
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    Image(
                        painter = painterResource(DrawableIds.introductoryBullet),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp)
                    )

                    // Text Composable
                    Text(
                        text = stringResource(AppStrings.introductoryBenefit2),
                        style = AppTypography.typography().subtitle1.merge(
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ),
                        color = SyrerenColors.bodyText
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    Image(
                        painter = painterResource(DrawableIds.introductoryBullet),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp)
                    )

                    // Text Composable
                    Text(
                        text = stringResource(AppStrings.introductoryBenefit3),
                        style = AppTypography.typography().subtitle1.merge(
                            TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ),
                        color = SyrerenColors.bodyText
                    )
                }
            }
        }
    }
}
