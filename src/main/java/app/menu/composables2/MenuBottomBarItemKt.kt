/*
 * Renders one tab entry for a bottom bar as a column: an icon on top, a 2dp gap, then a bold
 * caption read from a string resource. The icon is a tinted drawable when the item has one,
 * otherwise the item's label drawn as large text through SyrerenFont. A tap passes the entry's
 * index and item to onClick. The composable keeps no selection state of its own: the caller
 * supplies `selected`, which only feeds the selectable semantics, so the caller must update it.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.menu.composables2

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.SyrerenFont
import theme2.AppTypography
import theme2.SyrerenColors
import app.menu.ui.FoodItem

/**
 * `selected` defaults to true, so a caller that leaves it out marks this entry as selected.
 * `index` plays no part in layout and is only passed back through onClick.
 */
@Composable
fun MenuBottomBarItem(
    index: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    item: FoodItem,
    iconTint: Color = SyrerenColors.colors.swatchc,
    textColor: Color = SyrerenColors.colors.swatchc,
    onClick: (Int, FoodItem) -> Unit
) {
    // Remembered so the same interaction source survives recomposition, keeping press state linked
    // to the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // With bounded set to false, the ripple draws past the column's edges instead of being cut to
    // its rectangle.
    val rippleIndication = rememberRipple(
        bounded = false,
        color = SyrerenColors.colors.swatchc
    )

    // Selectable comes before padding in the chain, so the 8dp padding falls inside the tappable
    // area and enlarges the touch target.
    Column(
        modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = rippleIndication,
            enabled = true,
            role = Role.Tab,
            onClick = { onClick.invoke(index, item) }
        ).padding(8.dp),// compose.foundation.selection中的方法
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable resource wins over the label. If both are null, no icon is drawn, but the
        // Spacer and caption still appear.
        if (item.iconRes != null) {
            Image(
                painterResource(item.iconRes),
                item.iconDescription,
                Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(iconTint)
            )
        } else if(item.label!=null) {
            // The 30sp size roughly matches the 30dp image, so text icons line up with drawable
            // ones.
            SyrerenFont(emoji = item.label, size = 30.sp, color = iconTint)
        }
        Spacer(modifier = Modifier.height(2.dp))
        // The caption colour comes from textColor, separate from iconTint, so the two can differ.
        Text(
            stringResource(item.labelRes),
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().caption
        )
    }
}
