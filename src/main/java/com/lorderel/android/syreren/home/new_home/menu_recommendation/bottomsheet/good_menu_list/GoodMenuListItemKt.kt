/*
 * Renders one tappable card row for a menu in the good-menu list: a thumbnail, a text column, and
 * a trailing arrow. The composable keeps no state of its own; everything shown comes from menu and
 * menuGeometry, and taps on the card are passed straight to onClick. The text column stacks the
 * title over a summary line built from the menu count and its energy and salt nutrients.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

import app.menu.composables.GoodMenuImageContent
import com.lorderel.android.data.enums.NutrientType
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * The opt-in is required because the Card overload that takes onClick is marked experimental in
 * Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GoodMenuListItem(
    modifier: Modifier = Modifier,
    menu: Menu,
    menuGeometry: KinuPhotoGeometry,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, and fillMaxWidth is appended after it, so the card
    // always spans the full available width.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, SyrerenColors.border),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GoodMenuImageContent(
                menu,
                // Previews use a fixed medium geometry
                if (LocalInspectionMode.current)
                    KinuPhotoGeometry.Builder().medium(true).build()
                else
                    menuGeometry,
                Modifier.size(64.dp)
            )

            // Weight 1f gives the text column the width left after the 64dp image and the 16dp
            // arrow, so long titles wrap and ellipsize instead of pushing the arrow out of the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is capped at two lines and ends with an ellipsis when it overflows.
                Text(
                    text = menu.titleAndCount(),
                    style = AppTypography.typography().h5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // Either nutrient may be absent; an absent one is left out of the summary line.
                val energy = menu.getNutrition(NutrientType.ENERGY)
                val salt = menu.getNutrition(NutrientType.SALT)

                // With count 3 and both nutrients present, the line reads the count, a fixed
                // suffix character, a slash, the energy value with its unit, a space, and the salt
                // label.
                Text(
                    text = "${menu.count}\u54c1 / ${energy?.valueWithUnit ?: ""} ${salt?.formatedLabel ?: ""}",
                    style = AppTypography.typography().body2,
                    fontSize = 12.sp,
                    color = SyrerenColors.textSub,
                )
            }

            // The arrow is decorative, so contentDescription is null; the card's onClick carries
            // the action.
            Icon(painter = painterResource(id = DrawableIds.rightArrow), contentDescription = null, modifier = Modifier.size(16.dp), tint = SyrerenColors.iconTint)
        }
    }
}
