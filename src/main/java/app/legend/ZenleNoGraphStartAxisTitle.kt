/*
 * Shows a graph axis title from a string resource, in the caption style and the axis text colour.
 * The explicit 12sp fontSize takes precedence over the size set in that style.
 */
package app.legend

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun ZenleNoGraphStartAxisTitle(
    modifier: Modifier = Modifier,
    @StringRes
    titleId: Int
){
    Text(
        text = stringResource(titleId),
        modifier = modifier,
        fontSize = 12.sp,
        style = AppTypography.typography().caption,
        color = SyrerenColors.graphAxisText
    )
}
