/*
 * Draws one selectable subscription option as a Material card. The card has a header row with
 * caller-supplied name and price slots next to a round check mark, then either a detail column or
 * a fixed gap, then an optional footer, and an optional overlay drawn over the top-left corner.
 * The single selected flag drives both the thick card border and the check mark's fill, so the two
 * always match. Clicks go to the caller's onClick, so the caller owns the selection state.
 */
package app.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.DimenIds
import res.DrawableIds
import theme2.SyrerenColors

/**
 * Draws a 24dp circle: when checked it is filled with swatchM and shows the icon tinted swatchh,
 * and when unchecked it is transparent with a 1dp swatchz ring.
 */
@Composable
private fun checkBoxContent(modifier: Modifier = Modifier, checked: Boolean) {

    // The clip comes before background, so the fill is painted inside the circle rather than as a
    // square.
    val SharedModifier = modifier.size(24.dp).clip(CircleShape)
        .background(
            if (checked)
                SyrerenColors.colors.swatchM
            else
                Color.Transparent
        )
    // The border is built on the clipped and filled modifier; when checked its colour is
    // transparent, so only the fill shows.
    val boxModifier = SharedModifier
        .border(
            1.dp,
            if (checked) Color.Transparent else SyrerenColors.colors.swatchz,
            CircleShape,
        )

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = boxModifier,
    ) {
        if (checked) {
            // The icon is the same 24dp as the box, so it covers the whole circle.
            Icon(
                painter = painterResource(DrawableIds.drawableCapQ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = SyrerenColors.colors.swatchh,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun subscriptionCard(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    nameContent: @Composable RowScope.() -> Unit,
    priceContent: @Composable RowScope.() -> Unit,
    footerContent: (@Composable ColumnScope.() -> Unit)? = null,
    overlayContent: (@Composable ColumnScope.() -> Unit)? = null,
    detailContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val isSelected =
            selected

    val modifier = modifier
        .fillMaxWidth()
        .padding(dimensionResource(DimenIds.dimenL0))
    // A null border means an unselected card draws no outline, while a selected card gets a 5dp
    // swatchM stroke.
    val border =
            if (isSelected)
                BorderStroke(5.dp, SyrerenColors.colors.swatchM) else null
    val shape = RoundedCornerShape(dimensionResource(DimenIds.dimenCapW))

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = border,
        elevation = dimensionResource(DimenIds.dimenK),
    ) {
        // The Box is here so the overlay can be drawn above the column: later children of a Box
        // draw over earlier ones.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Column(Modifier.fillMaxWidth().padding(start = 16.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    // Weight 1f gives this row all the width left after the spacer and check mark;
                    // the 36dp top padding places name and price below the check mark.
                    Row(
                        Modifier.padding(top = 36.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The name gets 60% and the price 40% of this row; for a 300dp row that is
                        // 180dp and 120dp, and the price's 4dp start padding comes out of its
                        // 120dp.
                        Row(Modifier.weight(.6f)) { nameContent() }
                        Row(
                            modifier = Modifier.padding(start = 4.dp).weight(.4f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) { priceContent() }
                    }
                    Spacer(Modifier.width(4.dp))
                    checkBoxContent(
                        modifier = Modifier.padding(top = 10.dp, end = 10.dp),
                        checked = isSelected,
                    )
                }

                // Without detail content, a 35dp spacer keeps the card from collapsing to the
                // header height.
                if (detailContent != null) {
                    Column(Modifier.padding(top = 2.dp, bottom = 12.dp)) { detailContent() }
                } else Spacer(Modifier.height(35.dp))

                // The footer runs in this Column's scope, so it can use ColumnScope modifiers.
                if (footerContent != null) footerContent.invoke(this)
            }
            // The overlay sits outside the padded column, so it lines up with the card edge and
            // not with the 16dp start inset.
            if (overlayContent != null) {
                Column(
                    modifier = Modifier.align(Alignment.TopStart)
                ) { overlayContent() }
            }
        }
    }
}
