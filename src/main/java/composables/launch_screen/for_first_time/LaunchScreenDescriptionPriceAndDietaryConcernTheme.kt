@file:Suppress("DEPRECATION_ERROR")

package composables.launch_screen.for_first_time

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.DietaryConcernGroup
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun dietaryConcernTheme(
    modifier: Modifier = Modifier,
    dietaryConcern: List<DietaryConcernGroup>
) {
    // True shows the price view and false shows the dietary concerns. It starts on price and goes
    // back to price whenever this leaves the composition.
    var isToggled by remember { mutableStateOf(true) }


    Column(
        modifier = modifier.background(SyrerenColors.colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both options come from the same flag, so exactly one is ever highlighted.
        priceOrDietaryConcernSwitch(
            modifier = Modifier.padding(24.dp),
            isPriceSelected = isToggled,
            onPriceClick = { isToggled = true },
            onDietaryConcernClick = { isToggled = false }
        )
        if(isToggled) {
            LaunchScreenPrice()
        }
        else {
            // dietaryConcerns is only read on this branch, so the list goes unused while price is
            // shown.
            DietaryConcernGroupList(dietaryConcernGroups = dietaryConcern)
        }
    }
}

/**
 * Selected means accent fill with no border. Unselected means surface fill with a 1dp accent
 * border, so both states keep the same outline shape.
 */
@Composable
fun themeSwitchOption(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    shape: Shape = RoundedCornerShape(0.dp),
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = SyrerenColors.colors
    // Padding is applied after clickable, so the ripple and tap area include the inner padding.
    Column(
        modifier = modifier
            .background(
                color = if(selected) colors.accent else colors.surface,
                shape = shape
            )
            .border(
                width = if(selected) 0.dp else 1.dp,
                color = if(selected) Color.Transparent else colors.accent,
                shape = shape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = colors.ripple),
                enabled = true,
                onClick = onClick
            )
            .padding(values),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text colour flips with the fill so it stays readable on the accent background.
        Text(
            text = text,
            color = if(selected) colors.surface else colors.textSecondary,
            style = AppTypography.typography().button
        )
    }
}


@Composable
private fun concernThemeSwitch(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Only the end corners are rounded so this joins the price option to form one pill.
    themeSwitchOption(
        modifier = modifier,
        shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp),
        text = stringResource(AppStrings.concernThemeLabel),
        selected = selected,
        onClick = onClick
    )
}

/**
 * Each option has weight 1f, so the row is split in half. Price must stay first because its
 * corners are rounded on the start side.
 */
@Composable
private fun priceOrDietaryConcernSwitch(
    modifier: Modifier = Modifier,
    isPriceSelected: Boolean,
    onPriceClick: () -> Unit,
    onDietaryConcernClick: () -> Unit
) {
    // Switch Text
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Price
        priceSwitch(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            selected = isPriceSelected,
            onClick = onPriceClick
        )

        // Dietary Concerns
        concernThemeSwitch(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            selected = !isPriceSelected,
            onClick = onDietaryConcernClick
        )
    }
}

@Composable
private fun priceSwitch(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    themeSwitchOption(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
        text = stringResource(AppStrings.priceLabel),
        selected = selected,
        onClick = onClick
    )
}
