/*
 * Shows a horizontally scrolling row of pill-shaped ingredient chips and highlights the one whose
 * id equals selectedId. IngredientsFilter builds one IngredientsFilterChip per ingredient and
 * passes the tapped ingredient up through onClick. The chip only animates its colours and runs its
 * callback. The row keeps no selection of its own, so a tap changes the highlight only after the
 * caller supplies a new selectedId.
 */
@file:Suppress("DEPRECATION_ERROR")

package ingredients.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredient
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun IngredientsFilter(
    state: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier,
    ingredients: List<RecommendedIngredient>,
    selectedId: Int,
    onClick: (RecommendedIngredient) -> Unit,
) {
    // Keyed on state alone, so this runs once per LazyListState with the selectedId captured at
    // that time, not again when the selection or list changes.
    LaunchedEffect(state) {
        // Jump back to the start when the first ingredient is the selected one
        if (selectedId == ingredients.firstOrNull()?.id ?: -1) {
            state.scrollToItem(0)
        }
    }
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        state = state,
    ) {
        items(
            count = ingredients.size,
            contentType = { null },
            key = { index -> "${ingredients[index].categoryId}_${ingredients[index].id}" }
        ) {
            val ingredient = ingredients[it]
            IngredientsFilterChip(
                label = ingredient.name,
                selected = ingredient.id == selectedId
            ) {
                onClick(ingredient)
            }
        }
    }
}

@Composable
fun IngredientsFilterChip(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // When selected flips, both colours fade between the two swatches instead of switching at
    // once.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) SyrerenColors.swatchM else SyrerenColors.swatchh,
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) SyrerenColors.swatchh else SyrerenColors.swatche,
    )
    Surface(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    color = SyrerenColors.swatchM
                ),
                enabled = enabled,
                onClick = { onClick?.invoke() }
            ),
        color = backgroundColor,
        shape = CircleShape,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            text = label,
            color = textColor,
            style = AppTypography.typography().h6
        )
    }
}
