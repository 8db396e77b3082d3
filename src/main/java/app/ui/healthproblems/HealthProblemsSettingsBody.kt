/*
 * Renders one radio button per health problem in a column, 16dp apart and start-aligned, and
 * reports the tapped option to the caller. The caller owns the selection and passes it back in as
 * selectedOption.
 */
package app.ui.healthproblems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsRadioButton
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair

@Composable
fun HealthProblemsSettingsBody(
    modifier: Modifier = Modifier,
    healthProblemList: List<LabelValuePair>,
    selectedOption: LabelValuePair?,
    onChanged: (LabelValuePair) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // An option shows as selected when its value equals the selection's value, so a null
        // selection marks none, and options that share a value are all marked together.
        healthProblemList.forEach { option ->
            AiSettingsRadioButton(
                label = option.label,
                selected = option.value == selectedOption?.value,
                onClick = {
                    onChanged(option)
                }
            )
        }
    }
}
