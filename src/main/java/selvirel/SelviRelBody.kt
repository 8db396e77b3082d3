/*
 * Renders the body of a settings sheet as four titled chip groups (main food, genre, warm and
 * nutrition), followed by a small note. The composable keeps no selection itself. Each group
 * receives its list and the currently selected pair from the caller, which may be null, and
 * reports a tap through its own callback. As a result, the chips shown as selected only change
 * when the caller passes a new value back in.
 */
package selvirel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.binding5.StringIds
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsChipGroup
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun SelviRelBody(
    modifier: Modifier = Modifier,
    mainFoodList: List<LabelValuePair>,
    selectedMainFood: LabelValuePair?,
    onChangedMainFood: (LabelValuePair) -> Unit,
    genreList: List<LabelValuePair>,
    selectedGenre: LabelValuePair?,
    onChangedGenre: (LabelValuePair) -> Unit,
    warmList: List<LabelValuePair>,
    selectedWarm: LabelValuePair?,
    onChangedWarm: (LabelValuePair) -> Unit,
    nutritionList: List<LabelValuePair>,
    selectedNutrition: LabelValuePair?,
    onChangedNutrition: (LabelValuePair) -> Unit,
) {
    // With Top arrangement and Start alignment, the sections stack from the top-left. The Column
    // adds no spacing between its children, so every gap comes from the padding on the titles and
    // the note.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first title has only bottom padding, so it starts flush with the top of the Column.
        // Each later title adds 32dp above it to separate its section from the chip group before
        // it.
        Text(
            text = stringResource(id = StringIds.mainFoodTitle),
            modifier = Modifier.padding(bottom = 16.dp),
            style = AppTypography.typography().h5
        )
        AiSettingsChipGroup(
            items = mainFoodList,
            selected = selectedMainFood,
            onChanged = onChangedMainFood,
        )
        Text(
            text = stringResource(id = StringIds.genreTitle),
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            style = AppTypography.typography().h5
        )
        AiSettingsChipGroup(
            items = genreList,
            selected = selectedGenre,
            onChanged = onChangedGenre,
        )
        Text(
            text = stringResource(id = StringIds.warmTitle),
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            style = AppTypography.typography().h5
        )
        AiSettingsChipGroup(
            items = warmList,
            selected = selectedWarm,
            onChanged = onChangedWarm,
        )
        Text(
            text = stringResource(id = StringIds.nutritionTitle),
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            style = AppTypography.typography().h5
        )
        AiSettingsChipGroup(
            items = nutritionList,
            selected = selectedNutrition,
            onChanged = onChangedNutrition,
        )
        // The note sits 10dp below the last chip group. Its explicit colour and 12sp font size
        // take precedence over the values in the body2 style.
        Text(
            text = stringResource(id = StringIds.selviRelNote),
            modifier = Modifier.padding(top = 10.dp),
            color = SyrerenColors.colors.swatche,
            fontSize = 12.sp,
            style = AppTypography.typography().body2
        )
    }
}
