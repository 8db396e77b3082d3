/*
 * Renders an ingredient's detail screen as composables: a header with photo and name, tag chips, a
 * highlighted point box, numbered steps, storage methods and a collapsible two-column nutrition
 * table. IngredientDetailSuccess lays these out in a LazyColumn of six keyed items, and each item
 * builds a helper object and calls its Content with the item scope. TagSection, PointSection,
 * StepSection and HowToStoreSection emit nothing when their input is empty or blank, so a missing
 * section takes no space. NutritionSection keeps an expanded flag in remembered state and passes
 * it down to NutritionHeader, which rotates the arrow and reports toggles, and to NutritionBody,
 * which shows or hides the table.
 */
package ingredientdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.binding5.StringIds
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair
import res.DrawableIds
import app.ui.common2.ChipFlowRow
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Shows the photo in a fixed 126dp square with ContentScale.Fit, so the whole photo is scaled to
 * fit inside the square. The name sits 16dp to its right and is vertically centred against the
 * image. The image has a null content description, so it is treated as decorative.
 */
@Composable
internal fun Header(
  modifier: Modifier = Modifier,
  name: String,
  photoUrls: PhotoUrls,
  geometry: KinuPhotoGeometry
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    AsyncImageKinu(
      Modifier.size(126.dp),
      photoUrls = photoUrls,
      geometry = geometry,
      contentScale = ContentScale.Fit,
      contentDescription = null
    )
    Text(
      text = name,
      style = AppTypography.typography().h2,
      fontWeight = FontWeight.Bold,
      modifier = Modifier.padding(start = 16.dp)
    )
  }
}

@Composable
internal fun TagSection(modifier: Modifier = Modifier, tags: List<String>) {
  // An empty list returns without composing the flow row, so no empty block or spacing is left
  // behind. Chips wrap onto new lines with 8dp between them in both directions.
  if (!tags.isEmpty()) {
    ChipFlowRow(
      modifier = modifier,
      horizontalSpacing = 8.dp,
      verticalSpacing = 8.dp
    ) {
      for (tag in tags) {
        Surface(
          color = SyrerenColors.tagBackground,
          shape = RoundedCornerShape(8.dp)
        ) {
          TagTextItem(tag)
        }
      }
    }
  }
}

@Composable
fun PointSection(
  modifier: Modifier = Modifier,
  nutritionText: String,
  warningText: String,
  cautionText: String
) {
  // isBlank also treats whitespace-only strings as missing. The box is drawn only if at least one
  // of the three strings has visible text.
  val noData = nutritionText.isBlank() && warningText.isBlank() && cautionText.isBlank()
  if (noData) return

  Column(
    modifier
      .background(SyrerenColors.sectionBackground, RoundedCornerShape(8.dp))
      .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
  ) {
    Row(
      modifier = Modifier.padding(bottom = 16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(StringIds.point_section_title),
        style = AppTypography.typography().h4,
        fontWeight = FontWeight.Bold,
        color = SyrerenColors.accent
      )
      // weight(1f) lets the accent line take whatever width the title leaves in the row, starting
      // 24dp after the title.
      Divider(
        color = SyrerenColors.accent,
        thickness = 1.dp,
        startIndent = 24.dp,
        modifier = Modifier.weight(1f)
      )
    }

    if (!nutritionText.isBlank()) {
      Text(
        text = nutritionText,
        style = AppTypography.typography().h6,
        modifier = Modifier.padding(end = 16.dp)
      )
    }

    if (!warningText.isBlank()) {
      // The top gap is 16dp when nutritionText is non-empty and 0 when it is empty. Padding comes
      // before background, so that gap stays uncoloured. fillMaxWidth and then the inner 8dp
      // padding give a full-width tinted box with the icon and text inset 8dp from its edges.
      Row(
        modifier = Modifier
          .padding(top = (if (nutritionText.isEmpty()) 0 else 16).dp, end = 16.dp)
          .background(SyrerenColors.subBackground, shape = RoundedCornerShape(4.dp))
          .fillMaxWidth()
          .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(
          painter = painterResource(DrawableIds.ic_warning),
          contentDescription = null,
          tint = SyrerenColors.warning
        )
        Text(
          text = warningText,
          style = AppTypography.typography().h6,
          color = SyrerenColors.warning
        )
      }
    }

    // The caution text is shown only when there is neither a nutrition point nor a warning.
    if (nutritionText.isBlank() && warningText.isBlank()) {
      // The early return above handles the case where all three texts are blank, so reaching this
      // line with nutrition and warning both blank means cautionText has content. For example,
      // nutrition "", warning "" and caution "x" shows only the title row and "x".
      Text(
        text = cautionText,
        style = AppTypography.typography().h6,
        modifier = Modifier.padding(end = 16.dp)
      )
    }
  }
}

/**
 * Holds no expanded state of its own. The toggle passes the new checked value to onToggle, and the
 * caller must store it and pass it back as expanded.
 */
@Composable
private fun NutritionHeader(
  expanded: Boolean,
  onToggle: (Boolean) -> Unit
) {
  // Targets 270° when expanded and 90° when collapsed, animating over 500ms with
  // FastOutSlowInEasing. On first composition the value starts at the target, so only later
  // toggles animate.
  val rotation by animateFloatAsState(
    targetValue = if (expanded) 270f else 90f,
    animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
  )

  Row(
    Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp, end = 4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) makes the title fill the free width, which pushes the toggle button to the right
    // edge.
    Text(
      text = stringResource(StringIds.nutrition_section_title),
      style = AppTypography.typography().h5,
      modifier = Modifier.weight(1f),
    )

    IconToggleButton(
      checked = expanded,
      onCheckedChange = onToggle
    ) {
      Icon(
        painter = painterResource(DrawableIds.ic_arrow),
        contentDescription = null,
        tint = SyrerenColors.iconTint,
        modifier = Modifier
          .size(16.dp)
          .rotate(rotation)
      )
    }
  }
}

@Composable
private fun NutritionBody(
  expanded: Boolean,
  nutritions: List<Nutrition>,
) {
  // The whole table, including the trailing 24dp spacer, expands and shrinks vertically with the
  // flag.
  AnimatedVisibility(
    visible = expanded,
    enter = expandVertically(),
    exit = shrinkVertically()
  ) {
    Column {
      // Two nutrition entries per row.
      for (pair in nutritions.chunked(2)) {
        // IntrinsicSize.Min sets the row height to the taller cell's minimum intrinsic height.
        // That gives the vertical divider's fillMaxHeight a bounded height, so the divider spans
        // exactly that row.
        Row(
          Modifier
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp),
          verticalAlignment = Alignment.Top
        ) {
          Column(Modifier.weight(1f)) {
            Row(
              Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
              verticalAlignment = Alignment.Top,
              horizontalArrangement = Arrangement.SpaceBetween
            ) {
              Text(
                text = pair[0].name_label,
                style = AppTypography.typography().h6,
                fontWeight = FontWeight.Normal
              )
              Text(
                text = pair[0].valueWithUnit,
                style = AppTypography.typography().h6,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(start = 4.dp, end = 10.dp)
              )
            }
            Divider(color = SyrerenColors.onAccent, thickness = 1.dp)
          }

          // The 1dp vertical divider is drawn even when the row holds a single entry.
          Divider(
            color = SyrerenColors.onAccent,
            modifier = Modifier
              .fillMaxHeight()
              .width(1.dp)
          )

          // A chunk has size 1 only as the last chunk of an odd-length list. The weighted Spacer
          // then holds the right half, so the lone cell keeps the same width as cells in the rows
          // above.
          if (pair.size == 1) {
            Spacer(Modifier.weight(1f))
          } else {
            Column(Modifier.weight(1f)) {
              Row(
                Modifier
                  .fillMaxWidth()
                  .padding(vertical = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
              ) {
                Text(
                  text = pair[1].name_label,
                  style = AppTypography.typography().h6,
                  fontWeight = FontWeight.Normal,
                  modifier = Modifier.padding(start = 10.dp, end = 4.dp)
                )
                Text(
                  text = pair[1].valueWithUnit,
                  style = AppTypography.typography().h6,
                  fontWeight = FontWeight.Normal
                )
              }
              Divider(color = SyrerenColors.onAccent, thickness = 1.dp)
            }
          }
        }
      }
      // This spacer is inside AnimatedVisibility, so it collapses together with the table.
      Spacer(Modifier.height(24.dp))
    }
  }
}

@Composable
fun NutritionSection(
  modifier: Modifier = Modifier,
  nutrition: List<Nutrition>
) {
  // Starts expanded. remember keeps the flag across recompositions only while this composable
  // stays in the composition.
  var expanded by remember { mutableStateOf(true) }
  Column(
    modifier
      .background(SyrerenColors.subBackground)
  ) {
    NutritionHeader(
      expanded = expanded,
      onToggle = { expanded = it }
    )
    NutritionBody(
      expanded = expanded,
      nutritions = nutrition
    )
  }
}

@Composable
fun StepSection(
  modifier: Modifier = Modifier,
  steps: List<LabelValuePair>
) {
  // An empty list returns without drawing the tinted box or its title.
  if (steps.isEmpty()) return

  Column(
    modifier
      .background(SyrerenColors.sectionBackground, RoundedCornerShape(8.dp))
      .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
  ) {
    Row(
      modifier = Modifier.padding(bottom = 16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(StringIds.step_section_title),
        style = AppTypography.typography().h4,
        fontWeight = FontWeight.Bold,
        color = SyrerenColors.accent
      )
      Divider(
        color = SyrerenColors.accent,
        thickness = 1.dp,
        startIndent = 24.dp,
        modifier = Modifier.weight(1f)
      )
    }

    Column(
      verticalArrangement = Arrangement.spacedBy(12.dp),
      modifier = Modifier.padding(end = 16.dp)
    ) {
      for (step in steps) {
        Row(verticalAlignment = Alignment.Top) {
          // The circle badge holds the step label. alignByBaseline uses its text's baseline for
          // alignment within the row.
          Box(
            Modifier
              .background(SyrerenColors.accent, CircleShape)
              .size(24.dp)
              .alignByBaseline(),
            contentAlignment = Alignment.Center
          ) {
            Text(
              step.label,
              color = SyrerenColors.onAccent,
              style = AppTypography.typography().h6
            )
          }
          // alignBy(FirstBaseline) lines up the first line of the value with the badge's baseline.
          // The value can wrap to several lines while the badge stays level with its first line.
          Text(
            text = step.value,
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 10.dp)
              .alignBy(FirstBaseline)
          )
        }
      }
    }
  }
}

@Composable
fun HowToStoreSection(
  modifier: Modifier = Modifier,
  methods: List<LabelValuePair>
) {
  // An empty list returns without drawing anything, the same as StepSection.
  if (methods.isEmpty()) return

  Column(
    modifier
      .background(SyrerenColors.sectionBackground, RoundedCornerShape(8.dp))
      .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
  ) {
    Row(
      modifier = Modifier.padding(bottom = 16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(StringIds.how_to_store_section_title),
        style = AppTypography.typography().h4,
        fontWeight = FontWeight.Bold,
        color = SyrerenColors.accent
      )
      Divider(
        color = SyrerenColors.accent,
        thickness = 1.dp,
        startIndent = 24.dp,
        modifier = Modifier.weight(1f)
      )
    }

    Column(
      verticalArrangement = Arrangement.spacedBy(12.dp),
      modifier = Modifier.padding(end = 16.dp)
    ) {
      for (method in methods) {
        Row(verticalAlignment = Alignment.Top) {
          // The border is applied before the padding, so it surrounds the padded area, with the
          // label inset 2dp horizontally and 4dp vertically. alignByBaseline pairs with the value
          // text's alignBy(FirstBaseline) to put both on the same first baseline.
          Text(
            text = method.label,
            modifier = Modifier
              .border(1.3.dp, SyrerenColors.accent, RoundedCornerShape(4.dp))
              .padding(horizontal = 2.dp, vertical = 4.dp)
              .alignByBaseline(),
            color = SyrerenColors.accent,
            style = AppTypography.typography().h6,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
          )
          Text(
            text = method.value,
            style = AppTypography.typography().h6,
            modifier = Modifier
              .padding(start = 10.dp)
              .alignBy(FirstBaseline)
          )
        }
      }
    }
  }
}

@Composable
fun IngredientDetailSuccess(
  modifier: Modifier = Modifier,
  state: LazyListState,
  detail: IngredientDetail
) {
  // The caller owns the LazyListState, so it can read or restore the scroll position. The
  // declaration order of the items fixes their order on screen.
  LazyColumn(modifier, state = state) {
    // Each string key identifies its item across recompositions, so the list can keep item state
    // and scroll position tied to that key. The item's LazyItemScope receiver is passed to Content
    // as this.
    item("header") {
      IngredientSummaryItem(modifier, detail).Content(this)
    }

    item("tagSection") {
      IngredientWordsItem(modifier = modifier, ingredient = detail).Content(this)
    }

    item("pointSection") {
      NutritionPointItem(ingredient = detail).Content(this)
    }

    item("stepSection") {
      PretreatmentItem(detail).Content(this)
    }

    item("howToStoreSection") {
      PreservationItem(detail).Content(this)
    }

    item("nutritionSection") {
      TagSectionItem(ingredient = detail).Content(this)
    }
  }
}
