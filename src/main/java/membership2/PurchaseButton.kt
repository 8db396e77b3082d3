/*
 * Draws a purchase button with two lines of centred text. A bold title from a string resource sits
 * over a smaller line that formats planName into a second resource. Both lines sit inside the
 * shared primary button, whose background defaults to swatchM. The click goes straight to onClick.
 */
package membership2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings

/**
 * The default modifier gives a 64 dp height, full width and 16 dp side padding. Passing any
 * modifier replaces all three rather than adding to them.
 */
@Composable
fun PurchaseButton(
    modifier: Modifier = Modifier
        .height(64.dp)
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        ),
    planName: String,
    color: Color = theme2.SyrerenColors.colors.swatchM,
    onClick: () -> Unit
){
    app.ui.common2.PrimaryButton(
        modifier = modifier,
        onClick = onClick,
        backgroundColor = color
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The explicit fontSize and fontWeight take precedence over the values in the h2
            // style.
            Text(
                text = stringResource(AppStrings.purchaseButtonTitle),
                color = theme2.SyrerenColors.colors.swatchh,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = theme2.AppTypography.typography().h2
            )
            // planName is the format argument for purchaseButtonPlan. The 12 sp size overrides
            // subtitle1's own size.
            Text(
                text = stringResource(AppStrings.purchaseButtonPlan, planName),
                color = theme2.SyrerenColors.colors.swatchh,
                fontSize = 12.sp,
                style = theme2.AppTypography.typography().subtitle1
            )
        }
    }
}
