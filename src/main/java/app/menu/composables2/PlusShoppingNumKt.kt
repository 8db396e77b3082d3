/*
 * Shows a count stepper in a centred row: a minus button, the number, a fixed label and a plus
 * button. The caller owns the count, receives taps through the two callbacks and passes the new
 * value back in.
 */
package app.menu.composables2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.MinusIcon
import app.ui.common2.PlusApricotButton
import theme2.SyrerenColors

/**
 * A button is disabled only when count equals its bound exactly; with the default max of 12, a
 * count of 12 greys out plus. The count is not clamped here, so callers must keep it within
 * min..max.
 */
@Composable
fun PlusShoppingNum(
    count: Int,
    onClickMinus: () -> Unit,
    onClickPlus: () -> Unit,
    min: Int = 1,
    max: Int = 12
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each button is disabled once the count reaches its bound
        MinusIcon(
            enabled = min != count,
            onClick = onClickMinus
        )
        Text(
            text = count.toString(),
            modifier = Modifier.padding(start = 16.dp),
            fontSize = 36.sp,
            color = SyrerenColors.colors.swatchc,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "\u4eba\u5206",
            modifier = Modifier.padding(top = 8.dp, end = 16.dp),
            fontSize = 24.sp,
            color = SyrerenColors.colors.swatchc,
            fontWeight = FontWeight.Bold
        )
        PlusApricotButton(
            enabled = max != count,
            onClick = onClickPlus
        )
    }
}
