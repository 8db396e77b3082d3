/*
 * Lays out a bottom sheet for picking four settings (main food, genre, warm and nutrition) as a
 * column: a header, the selection body, then a navigation row. It holds no state of its own. Each
 * option list, current selection and change callback comes from the caller and goes straight to
 * SelviRelBody, so a shown selection changes only when the caller updates what it passes in.
 */
package selvirel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsNavigationSection
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair

/**
 * Each selected value may be null and is passed to SelviRelBody as is; the close, done and back
 * callbacks are also forwarded unchanged.
 */
@Composable
fun SelviRelView(
    modifier: Modifier = Modifier,
    onClickCloseButton: () -> Unit,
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
    onClickDoneButton: () -> Unit,
    onClickBackButton: () -> Unit
) {
    // The 32dp bottom padding is chained after the caller's modifier, so it adds to any padding
    // the caller already set.
    Column(
        modifier = modifier
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SelviRelHeader(
            onClickCloseButton = onClickCloseButton
        )

        SelviRelBody(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 8.dp,
                bottom = 32.dp
            ),
            mainFoodList = mainFoodList,
            selectedMainFood = selectedMainFood,
            onChangedMainFood = onChangedMainFood,
            genreList = genreList,
            selectedGenre = selectedGenre,
            onChangedGenre = onChangedGenre,
            warmList = warmList,
            selectedWarm = selectedWarm,
            onChangedWarm = onChangedWarm,
            nutritionList = nutritionList,
            selectedNutrition = selectedNutrition,
            onChangedNutrition = onChangedNutrition,
        )

        // Only this navigation row is centered horizontally; the header and body keep the column's
        // start alignment.
        AiSettingsNavigationSection(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.CenterHorizontally),
            onClickDoneButton = onClickDoneButton,
            onClickBackButton = onClickBackButton
        )
    }
}
