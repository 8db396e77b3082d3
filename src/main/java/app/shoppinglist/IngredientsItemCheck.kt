/*
 * Draws one shopping-list ingredient row: a checkbox, the ingredient name and its unit, with a
 * divider underneath. The composable holds no state of its own. The caller passes `checked`,
 * receives the flipped value through `onCheckedChange` when the row is tapped, and must recompose
 * with the new value. That one flag sets the checkbox, the text colour, the text weight and
 * whether a strike-through bar is drawn.
 */
package app.shoppinglist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import res.DimenIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The caller's modifier is applied only to the clickable row, so it does not reach the divider
 * below it.
 */
@Composable
fun IngredientsItemCheck(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    name: String,
    unit: String,
    modifier: Modifier = Modifier) {
    Column(Modifier) {
        // The whole row is the tap target and reports the inverse of the current value; for
        // example, checked = true sends false.
        Row(modifier.clickable(onClick = { onCheckedChange(!checked) })
            .padding(horizontal = dimensionResource(DimenIds.itemHorizontalPadding), vertical = dimensionResource(DimenIds.itemPadding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With onCheckedChange = null and enabled = false, the checkbox ignores input and only
            // displays `checked`; the colours below ignore `enabled`, so it is not drawn in
            // disabled tones.
            Checkbox(checked = checked, onCheckedChange = null, enabled = false,
                colors = object : CheckboxColors {
                    @Composable
                    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
                        // An unchecked box gets a swatche border; checked or indeterminate states
                        // get swatchL, matching the checkmark.
                        return if (state == ToggleableState.Off)
                            mutableStateOf(SyrerenColors.colors.swatche)
                        else
                            mutableStateOf(SyrerenColors.colors.swatchL)
                    }

                    @Composable
                    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
                        // The fill is transparent in every state, so only the border and checkmark
                        // show.
                        return mutableStateOf(Color.Transparent)
                    }

                    @Composable
                    override fun checkmarkColor(state: ToggleableState): State<Color> {
                        return mutableStateOf(SyrerenColors.colors.swatchL)
                    }

                }
            )
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                val textColor = if (checked) SyrerenColors.colors.swatche else SyrerenColors.colors.swatchc
                // Strike-through line drawn across checked items
                if (checked) {
                    // Declared before the text Row, so the text is drawn on top of it. It is
                    // centred vertically in a Box whose height comes from the text, and it starts
                    // at the same indent as the text.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(DimenIds.itemPadding))
                        .height(dimensionResource(DimenIds.strikeThroughHeight))
                        .background(SyrerenColors.colors.swatche)
                        .align(Alignment.Center)
                    )
                }
                Row(
                    modifier = Modifier.padding(start = dimensionResource(DimenIds.itemPadding)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.textSpacing)),
                    verticalAlignment = Alignment.Top
                ) {
                    // Unchecked items are bold; for checked items merge(null) leaves h3 unchanged.
                    val style = AppTypography.typography().h3.merge(if (checked) null else TextStyle(fontWeight= FontWeight.Bold))
                    // weight(1f) gives the name all the width the unit leaves free, so the unit
                    // stays at the right edge and a long name wraps.
                    Text(
                        name,
                        modifier = Modifier.weight(1f),
                        style = style,
                        color = textColor
                    )

                    Text(
                        unit,
                        style = style,
                        color = textColor
                    )
                }
            }
        }
        // The indent matches the row's horizontal padding, so the line starts under the checkbox.
        Divider(color = SyrerenColors.colors.swatchy, startIndent = dimensionResource(DimenIds.itemHorizontalPadding))
    }
}
