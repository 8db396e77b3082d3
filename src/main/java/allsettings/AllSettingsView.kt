/*
 * Assembles the full settings sheet from top to bottom: the header with its close button, the
 * settings body, and a navigation section with back and done buttons. It only forwards data. The
 * keyword, lists, selections and change callbacks go unchanged to AllSettingsBody, the close
 * callback goes to the header, and the back and done callbacks go to the navigation section.
 * Because nothing is remembered here, the caller must keep the selected values and pass them back
 * in for a choice to appear.
 */
package allsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsNavigationSection
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair

// -----------------------------
// Root: header, settings body and navigation section
// -----------------------------
@Composable
fun AllSettingsView(
    modifier: Modifier = Modifier,
    onClickCloseButton: () -> Unit,
    onClickBackButton: () -> Unit,

    onChangedKeyword: (String) -> Unit,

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

    healthProblemList: List<LabelValuePair>,
    selectedHealthProblem: LabelValuePair?,
    onChangedHealthProblem: (LabelValuePair) -> Unit,

    onClickDoneAllButton: () -> Unit,
) {
    // The bottom padding is chained after the caller's modifier and applies to the whole column.
    // The header gets no horizontal padding and spans the full width, while the body and the
    // navigation section each get 24dp at both sides. The column aligns children to the start, but
    // align(CenterHorizontally) overrides that for the navigation section alone. The body receives
    // a fresh Modifier rather than the caller's one.
    Column(
        modifier = modifier
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        AllSettingsHeader(
            onClickCloseButton = onClickCloseButton
        )

        // Body
        AllSettingsBody(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            onChangedKeyword = onChangedKeyword,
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
            healthProblemList = healthProblemList,
            selectedHealthProblem = selectedHealthProblem,
            onChangedHealthProblem = onChangedHealthProblem,
        )

        // Navigation section
        AiSettingsNavigationSection(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                .align(Alignment.CenterHorizontally),
            onClickDoneButton = onClickDoneAllButton,
            onClickBackButton = onClickBackButton
        )
    }
}
