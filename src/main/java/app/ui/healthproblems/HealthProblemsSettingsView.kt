/*
 * Lays out the health problem settings sheet as a column of a header with a close button, a body
 * listing the options with the current one, and a done and back navigation row centred below them.
 * Every user action, including the option change, goes up through a callback, and the view holds
 * no state, so the caller must feed the new selection back in as optionItem.
 */
package app.ui.healthproblems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsNavigationSection
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair

@Composable
fun HealthProblemsSettingsView(
    modifier: Modifier = Modifier,
    onClickCloseButton: () -> Unit,
    healthProblemList: List<LabelValuePair>,
    optionItem: LabelValuePair?,
    onChangedHealthProblem: (LabelValuePair) -> Unit,
    onClickDoneButton: () -> Unit,
    onClickBackButton: () -> Unit,
) {
    // The bottom padding is added after the caller's modifier, which keeps 32dp below the
    // navigation row.
    Column(
        modifier = modifier
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HealthProblemsSettingsHeader(
            onClickCloseButton = onClickCloseButton
        )

        // The body gets a new Modifier, so the caller's modifier only affects the outer column.
        HealthProblemsSettingsBody(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            healthProblemList = healthProblemList,
            selectedOption = optionItem,
            onChanged = onChangedHealthProblem
        )

        AiSettingsNavigationSection(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.CenterHorizontally),
            onClickDoneButton = onClickDoneButton,
            onClickBackButton = onClickBackButton
        )
    }
}
