/*
 * Draws the footer of a nutrition-standard section as a full-width column: an edit card above a
 * text button. It keeps no state, and each click is handed to the matching caller-supplied
 * callback.
 */
package composables.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun NutritionStandardFooter(

    modifier: Modifier = Modifier,
    onClickDietaryCriteriaEditButton: () -> Unit,
    onClickDietaryCriteriaCalcMethods: () -> Unit
) {

    MaterialTheme {
        Column(modifier = modifier.fillMaxWidth()) {
            // The trailing lambda is the card's click handler and calls the edit callback each
            // time the card's action fires.
            DietaryCriteriaDescriptionAndEditCard { onClickDietaryCriteriaEditButton() }
            TextButton(
                onClick = onClickDietaryCriteriaCalcMethods,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.swatchL
                ),
            ) {
                // The button's RowScope is passed in, so the shared content is laid out inside the
                // button's row.
                NutritionFooterSingletons.footerButtonContent(this)
            }
        }
    }
}
