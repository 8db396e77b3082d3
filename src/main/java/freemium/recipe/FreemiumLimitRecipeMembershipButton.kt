/*
 * Wraps SyrerenButton with the shared freemium label and a themed container colour, which defaults
 * to swatchM.
 */
package freemium.recipe

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.common2.SyrerenButton
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun FreemiumLimitRecipeMembershipButton(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.swatchM,
    onClick: () -> Unit = {},
) {

    // Padding comes before heightIn in the chain, so the 44dp minimum applies inside it and the
    // chain asks for at least 44 + 16 × 2 = 76dp of height.
    SyrerenButton(
        onClick = onClick,
        modifier = modifier
            .padding(16.dp)
            .heightIn(min = 44.dp),
        containerColor = color,
        content = FreemiumComposables.labelLambda
    )
}
