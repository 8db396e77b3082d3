/*
 * Builds a recipe card from composable pieces. RecipeCard is a clickable, borderless container
 * that stacks up to four optional slot lambdas (image, title, description, nutrition) in a column
 * and adds spacing only in front of slots that are present. RecipeCardImage, RecipeCardTitle,
 * RecipeCardDescription and RecipeCardNutrition draw the kinds of content a caller can place into
 * those slots. Title and description set a minimum height of fontSize × 1.5 × maxLines, so short
 * text still takes the full block. For example, 16.sp with 2 lines gives 48.sp, converted to dp
 * through the current density.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/** Clickable card stacking the optional image, title, description and nutrition slots. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecipeCard(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    onClick: () -> Unit,
    image: (@Composable (ColumnScope.() -> Unit))? = null,
    spacing: Dp = 8.dp,
    title: (@Composable (ColumnScope.() -> Unit))? = null,
    description: (@Composable (ColumnScope.() -> Unit))? = null,
    nutrition: (@Composable  (ColumnScope.() -> Unit))? = null,
) {
  // The caller's modifier comes first, and then either a fixed width or full width. Null means
  // fill the parent. A transparent background and zero elevation leave only the slot content
  // visible, while the card still handles clicks.
  Card(
    onClick = onClick,
    modifier =
      modifier.then(
        if (width == null) Modifier.fillMaxWidth()
        else Modifier.width(width)
      ),
    shape = RoundedCornerShape(4.dp),
    backgroundColor = Color.Transparent,
    elevation = 0.dp,
  ) {
    // The slots always render in this order: image, title, description, nutrition. Each lambda
    // runs with this Column as its ColumnScope receiver.
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // No spacer goes above the image, so it sits flush with the top of the card.
      image?.invoke(this)
      // The gap is inserted only when a title exists. A card without a title shows the description
      // right under the image.
      title?.let {
        // This gap uses the caller's spacing parameter, which defaults to 8dp. The nutrition gap
        // below does not use it.
        Spacer(Modifier.height(spacing))
        it.invoke(this)
      }
      // The description gets no spacer of its own and follows the title directly.
      description?.invoke(this)
      // The gap above nutrition is fixed at 8dp and ignores the spacing parameter.
      nutrition?.let {
        Spacer(Modifier.height(8.dp))
        nutrition(this)
      }
    }
  }
}

// image

/** Rounded recipe photo with an optional label and calorie overlay at the bottom. */
@Composable
fun RecipeCardImage(
  photoUrls: PhotoUrls,
  geometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
  aspectRatio: Float = 0.75f,
  label: String?,
  calories: Int?,
) {
  // getting main image
  Box(modifier = Modifier.clip(RoundedCornerShape(4.dp))) {
    // The height comes from the width and the aspect ratio of width to height. At the default
    // 0.75, a 300dp-wide card gets a 400dp-tall image. Crop fills that box, and the border uses
    // the same 4dp corners as the clip.
    AsyncImageKinu(
      Modifier
        .fillMaxWidth()
        .aspectRatio(aspectRatio)
        .background(SyrerenColors.colors.imageBackground)
        .align(Alignment.TopCenter)
        .border(.5.dp, SyrerenColors.colors.imageBorder, RoundedCornerShape(4.dp)),
      photoUrls,
      geometry = geometry,
      contentScale = ContentScale.Crop,
      contentDescription = null,
    )
    // overlay image w/ label & calories
    if (label != null && calories != null) {
      // The overlay appears only when both label and calories are non-null. This 40dp gradient
      // runs from transparent to the scrim colour at 90% alpha. It is declared after the image and
      // before the Row, so it draws above the photo and below the text.
      Box(
        Modifier
          .fillMaxWidth()
          .height(40.dp)
          .background(
            Brush.verticalGradient(
              listOf(
                Color.Transparent,
                SyrerenColors.colors.imageScrim.copy(alpha = 0.9F),
              )
            )
          )
          .align(Alignment.BottomCenter)
      )
      // The Row is anchored to the bottom of the Box with 8dp padding, so its text lies over the
      // gradient strip.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(8.dp)
          .align(Alignment.BottomCenter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // getting label
        Text(
          text = label,
          color = SyrerenColors.colors.onImageScrim,
          style = AppTypography.typography().h6,
        )
        // This weighted spacer takes all free width, pushing the icon and the calorie count to the
        // right edge.
        Spacer(modifier = Modifier.weight(1F))

        // getting icon
        val painter = painterResource(id = DrawableIds.caloriesIcon)
        // Size is applied before padding, so the 8dp start padding sits inside the 22dp box. That
        // leaves the glyph 14dp wide and 22dp tall.
        Icon(
          painter = painter,
          contentDescription = null,
          modifier = Modifier
            .size(22.dp)
            .padding(start = 8.dp),
          tint = SyrerenColors.colors.onImageScrim,
        )

        // getting calories
        Text(
          text = calories.toString(),
          modifier = Modifier.padding(start = 4.dp),
          color = SyrerenColors.colors.onImageScrim,
          style = AppTypography.typography().h6,
        )
      }
    }
  }
}

// title

/** Bold title whose minimum height fits [maxLines] lines at 1.5 times the font size. */
@Composable
fun RecipeCardTitle(
  modifier: Modifier = Modifier,
  text: String,
  style: TextStyle = AppTypography.typography().h4,
  maxLines: Int = 2,
  minLines: Int = 1,
  overflow: TextOverflow = TextOverflow.Ellipsis,
) = Text(
  modifier = modifier
    .heightIn(
      with(LocalDensity.current) { (style.fontSize * 1.5 * maxLines).toDp() },
    ),
  text = text,
  maxLines = maxLines,
  minLines = minLines,
  fontWeight = FontWeight.Bold,
  overflow = overflow,
  style = style,
)

// description

/** Description whose minimum height fits [maxLines] lines at 1.5 times the font size. */
@Composable
fun RecipeCardDescription(
  modifier: Modifier = Modifier,
  text: String,
  style: TextStyle = AppTypography.typography().h5,
  maxLines: Int = 3,
) = Text(
  modifier = modifier
    .heightIn(
      with(LocalDensity.current) { (style.fontSize * 1.5 * maxLines).toDp() },
    ),
  text = text,
  maxLines = maxLines,
  fontWeight = FontWeight.Normal,
  overflow = TextOverflow.Ellipsis,
  style = style,
)

// nutrition

@Composable
fun RecipeCardNutrition(
  modifier: Modifier = Modifier,
  text: String,
  fontSize: TextUnit = 12.sp,
  maxLines: Int = 1,
) = Text(
  modifier = modifier,
  fontSize = fontSize,
  text = text,
  maxLines = maxLines,
  color = SyrerenColors.colors.nutritionText,
  style = AppTypography.typography().body2,
  overflow = TextOverflow.Ellipsis,
)
