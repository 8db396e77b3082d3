/*
 * Renders the body of a bottom sheet from a nullable UI state: a header with titles, an image and
 * a close button, an optional preface, a card of tips, and an add button laid over the list at a
 * vertical offset the caller supplies in pixels. Data moves one way, from the state object into
 * private composables. The two click callbacks pass through unchanged to the close button and the
 * add button. Scroll position belongs to the caller's LazyListState, which keeps it across
 * recompositions.
 */
package app.ui.dietaryconcern

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.CloseIconButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.model.DietaryConcernTip
import res.AppStrings as ActionStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Builds the whole sheet. When uiState is null it composes nothing, not even the rounded
 * background. The footer's position is set by offsetY, which the caller gives in pixels.
 */
@Composable
fun multipleDietaryConcernSelectBottomSheet(
    modifier: Modifier = Modifier,
    uiState: MultipleDietaryConcernSelectBottomSheetUiState?,
    lazyListState: LazyListState,
    onClickCloseButton: () -> Unit,
    onClickAddButton: () -> Unit,
    offsetY: Float = 0f,
) {
    if (uiState == null) return

    MaterialTheme {
        // The Box stacks two children at its top centre. The footer Box is declared after the
        // LazyColumn, so it is drawn above the list rather than below it.
        Box(
            modifier = modifier
                .background(
                    SyrerenColors.colors.background,
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                )
        ) {
            LazyColumn(
                modifier = Modifier.align(Alignment.TopCenter),
                state = lazyListState,
            ) {
                item {
                    headerContent(
                        uiState.groupTitle,
                        uiState.title,
                        onClickCloseButton
                    )
                }
                // The preface item is added only when the preface is non-null. An empty string
                // still adds an item, which takes up its 24dp top padding.
                uiState.preface?.let { preface ->
                    item {
                        Text(
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                            text = preface,
                            fontSize = 15.sp,
                            style = AppTypography.typography().body2,
                        )
                    }
                }
                item {
                    tipsContent(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                            .fillMaxWidth(),
                        uiState.tips
                    )
                }
                // This trailing space adds 100dp of scroll range after the tips, so the list can
                // move its last content up past the area where the footer is overlaid.
                item {
                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
            // offsetY is in pixels and is turned into dp with the current density. For example,
            // 300f at density 2.0 gives 150dp. Because the Box is aligned TopCenter, the offset
            // counts down from the top of the sheet, so the default 0 puts the footer at the very
            // top.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = with(LocalDensity.current) { offsetY.toDp() })
            ) {
                footerContent(onClick = onClickAddButton)
            }
        }
    }
}
/**
 * Lays out a thin gradient strip with the add button directly below it. The button's label is
 * fixed text, not a string resource.
 */
@Composable
private fun footerContent(
    modifier: Modifier = Modifier,
    onClick:()->Unit
) {
    val colors = SyrerenColors.colors
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // グラデーション線
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent,colors.shadow.copy(alpha = 0.10f))
                    )
                )
        )
        // The background comes before the padding, so the sheet colour fills the 18dp and 32dp
        // margins around the button too. Any list content that scrolls beneath the footer is
        // therefore hidden behind a solid band, not just behind the button shape.
        Button(
            onClick = onClick,
            modifier = Modifier
                .background(colors.background)
                .padding(vertical = 18.dp, horizontal = 32.dp)
                .fillMaxWidth(),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors.accent
            ),
            contentPadding = PaddingValues(horizontal = 32.dp, vertical = 12.dp),
            content = {
                Text(
                    text = "追加する",
                    color = Color(0xFFFFFFFF),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h3,
                )
            }
        )
    }
}
/**
 * Shows groupTitle, then title if it differs, then a resource label, with an image to the right. A
 * divider sits under them, and a close button overlays the top-end corner.
 */
@Composable
private fun headerContent(
    groupTitle: String,
    title: String,
    onClose: () -> Unit,
) {
    val colors = SyrerenColors.colors
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This padding adds to the Column's own padding. The text therefore starts 32dp from
            // the left edge, and the row ends 48dp before the right edge, leaving room for the
            // close button.
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column whatever width the 120dp image leaves over.
                // Long titles wrap instead of pushing the image off the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        groupTitle,
                        color = colors.primaryText,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h3,
                    )
                    // When both strings are equal, only one line is shown. For example, groupTitle
                    // "A" with title "A" shows one "A"; "A" with "B" shows two lines.
                    if (groupTitle != title) {
                        Text(
                            title,
                            color = colors.primaryText,
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.typography().h3,
                        )
                    }
                    Text(
                        stringResource(ActionStrings.label),
                        color = colors.primaryText,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h4,
                    )
                }
                // This painter is used only to read the resource's intrinsic width and height for
                // the aspect ratio. The drawn image is loaded separately by Coil from the same
                // drawable id.
                val painter = painterResource(DrawableIds.headerImage)
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(DrawableIds.headerImage)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(120.dp)
                        .aspectRatio(painter.intrinsicSize.width / painter.intrinsicSize.height, true)
                )
            }
            Divider(thickness = 1.dp, color = colors.primaryText)
        }
        // Declared after the Column, so it is drawn on top of the header. It is aligned to the
        // Box's top-end corner with 4dp padding.
        CloseIconButton(
            color = colors.iconTint,
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.TopEnd),
            onClick = onClose
        )
    }
}
/**
 * Draws the tips inside one rounded card with 16dp inner padding, showing a headline and then a
 * description for each tip in list order. An empty list still draws the card, with only its
 * padding.
 */
@Composable
private fun tipsContent(
    modifier: Modifier = Modifier,
    tips: List<DietaryConcernTip>
) {
    Column(
        modifier = modifier
            .background(
                SyrerenColors.colors.secondaryBackground,
                RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first headline has no top padding, so the card's own 16dp is the only gap above
        // it. Each later headline gets 16dp of space from the description before it.
        tips.forEachIndexed { index, tip ->
            tipHeadlineContent(
                modifier = Modifier.padding(top = if (index == 0) 0.dp else 16.dp),
                text = tip.headline
            )
            tipDescriptionContent(
                modifier = Modifier.padding(top = 8.dp),
                text = tip.description
            )
        }
    }
}
/**
 * Shows the tip icon and the headline text, both tinted with the accent colour. With
 * Alignment.Top, the 16dp icon stays level with the first line when a long headline wraps.
 */
@Composable
private fun tipHeadlineContent(
    modifier: Modifier = Modifier,
    text: String,
) {
    val colors = SyrerenColors.colors
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(DrawableIds.tipIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp),
            tint = colors.accent,
        )
        Text(
            text = text,
            color = colors.accent,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h4,
        )
    }
}
/**
 * Shows the description in body2 style at 15sp, the same size as the preface. The caller supplies
 * the 8dp gap above it.
 */
@Composable
private fun tipDescriptionContent(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = 15.sp,
        style = AppTypography.typography().body2,
    )
}
