/*
 * Stacks an appeal message above a primary save button, centered and spaced apart by a dimension
 * resource. The caller's modifier goes to the outer column, and clicks pass unchanged to
 * onButtonClicked. The button's content is a shared lambda from ShoppingListSaveButtonLambdas, not
 * built here.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.common2.PrimaryButton
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun ShoppingListSaveButtonSection(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(DimenIds.dimenCapL)
        )
    ) {
        ShoppingListAppealMessage(color = SyrerenColors.colors.swatchD)
        // PaddingValues gets only a vertical value, so the button content has zero horizontal
        // padding.
        PrimaryButton(onClick = onButtonClicked,
            contentPadding = PaddingValues(vertical = dimensionResource(DimenIds.dimenG)),
            content = ShoppingListSaveButtonLambdas.saveButtonLambda
        )
    }
}
