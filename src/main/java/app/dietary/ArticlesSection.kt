/*
 * Renders a vertical list of article rows under a section heading, followed by a full-width
 * read-more button. ArticlesSection owns the layout and passes each article, the shared photo
 * geometry and the click callback down to ArticleItem, which draws a fixed-size cropped image
 * beside a title and a publication text. Clicks flow back up only through the callbacks: a row
 * reports its own Article, while the button reports no argument. No state is kept beyond each
 * row's remembered interaction source.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.binding5.StringIds
import app.ui.common2.GrayButton
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometry
import res.DimenIds
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * One tappable row where the image and text together form the click target, and the row passes its
 * own article to onClick so that one shared callback can serve every row.
 */
@Composable
fun ArticleItem(
    article: Article,
    geometry: KinuPhotoGeometry,
    modifier: Modifier = Modifier,
    onClick: (Article) -> Unit
) {
    // Remembered across recompositions so the ripple keeps tracking presses on this row instead of
    // starting over with a new source.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before clickable, so the 16 by 6 dp margin lies outside the pressable and
    // rippled area.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    color = SyrerenColors.subText
                ),
            ) { onClick(article) },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Width and height both come from dimension resources and Crop fills that box, so every
        // row's image has the same size whatever the photo's aspect ratio, and the clip rounds the
        // cropped image's corners.
        AsyncImageKinu(
            modifier = Modifier
                .width(dimensionResource(DimenIds.articleImageWidth))
                .height(dimensionResource(DimenIds.articleImageHeight))
                .clip(RoundedCornerShape(4.dp))
                .background(SyrerenColors.imageBackground, RoundedCornerShape(4.dp)),
            photoUrls = article.photo_urls,
            geometry = geometry,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        Spacer(Modifier.width(16.dp))
        // Matching the image height with SpaceBetween pins the title to the top of the image box
        // and the date to its bottom, and a title longer than 3 lines is cut with an ellipsis.
        Column(
            modifier = Modifier
                .height(dimensionResource(DimenIds.articleImageHeight))
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = article.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTypography.typography().h4.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = article.publishedAtText,
                style = AppTypography.typography().caption.copy(
                    fontSize = 12.sp,
                    color = SyrerenColors.subText
                ),
            )
        }
    }
}

@Composable
fun ArticlesSection(
    modifier: Modifier = Modifier,
    articles: List<Article>,
    geometry: KinuPhotoGeometry,
    onClickArticle: (Article) -> Unit,
    onClickReadMore: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(32.dp))
        renderTitle(
            iconResId = DrawableIds.articlesSectionIcon,
            titleText = stringResource(StringIds.articlesSectionTitle)
        )
        Spacer(Modifier.height(6.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list leaves only the heading and the button, and every article is composed
            // at once because this is not a lazy list.
            articles.forEach { article ->
                ArticleItem(
                    article = article,
                    geometry = geometry,
                    onClick = onClickArticle,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        GrayButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(4.dp),
            onClick = onClickReadMore,
            text = stringResource(StringIds.articlesReadMore),
        )
        Spacer(Modifier.height(32.dp))
    }
}
