/*
 * Draws the header of a nutrition-standard section: a title with a count on one row, then a
 * segmented switch for choosing a dietary criterion. Selection is controlled by the caller, who
 * passes the current criterion in and receives each tapped criterion through the callback. The
 * header holds no state of its own.
 */
package composables.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.enums.DietaryCriteria
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.Switch
import app.ui.common2.SwitchItem

@Composable
fun NutritionStandardHeader(
    title: String,
    count: Int,
    modifier: Modifier = Modifier,
    selectedDietaryCriteria: DietaryCriteria,
    onClickDietaryCriteriaSwitch: (DietaryCriteria) -> Unit,
) {
    MaterialTheme {
        Column(modifier = modifier.fillMaxWidth()) {
            // Both texts have weight 1f, so each takes half the row. The title sits at the left,
            // and the count is right-aligned in the other half.
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    style = AppTypography.typography().h4,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                // The count is formatted into the string resource. The start padding keeps 8dp
                // between the count and a long title.
                Text(
                    text = stringResource(AppStrings.headerCountFormat, count),
                    style = AppTypography.typography().body2,
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // There is one item per DietaryCriteria constant, in declaration order, keyed by the
            // constant and labelled by its string resource. A tap only invokes the callback, so
            // the highlight moves only when the caller passes back a new selectedDietaryCriteria.
            // heightIn sets a 32dp floor but lets the switch grow taller.
            Switch(
                items = DietaryCriteria.values().map { SwitchItem(it, it.textStringResId) },
                selectedKey = selectedDietaryCriteria,
                selectedContentColor = SyrerenColors.colors.swatchL,
                selectedBackgroundColor = SyrerenColors.colors.swatchh,
                unselectedContentColor = SyrerenColors.colors.swatchf,
                containerColor = SyrerenColors.colors.swatchd,
                onClickSwitch = onClickDietaryCriteriaSwitch,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 32.dp),
            )
        }
    }
}
