/*
 * Lays out the settings content as one vertical stack: a keyword field, a subheader, the
 * SelviRelBody group of four choice lists, a second subheader and the health-problem list. It
 * holds no state of its own; every list, current selection and change callback comes from the
 * caller and is handed straight down. A new selection therefore only shows once the caller updates
 * its state and recomposes.
 */
package allsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.binding5.StringIds
import app.garlatia.KeywordField
import app.ui.healthproblems.HealthProblemsSettingsBody
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair
import selvirel.SelviRelBody

// -----------------------------
// Body: keyword field and setting sections (no outer scroll)
// -----------------------------
@Composable
fun AllSettingsBody(
    modifier: Modifier = Modifier,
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
    onChangedHealthProblem: (LabelValuePair) -> Unit
) {
    // The caller's modifier sets this column's size and padding, and the children stack from the
    // top, flush to the start edge, in the order written below.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        KeywordField(
            onChangedKeyword = onChangedKeyword
        )

        AllSettingsSubHeader(
            title = stringResource(StringIds.allSettingsFeelingsTitle),
        )

        // This call gets no modifier, so it keeps its own default layout, and any null selection
        // is passed on as is.
        SelviRelBody(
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

        AllSettingsSubHeader(
            title = stringResource(StringIds.allSettingsHealthProblemTitle),
        )

        // Its parameters are named selectedOption and onChanged, so the health-problem values are
        // mapped onto those names here.
        HealthProblemsSettingsBody(
            healthProblemList = healthProblemList,
            selectedOption = selectedHealthProblem,
            onChanged = onChangedHealthProblem
        )
    }
}
