/*
 * Holds two composable header lambdas for a bottom sheet: one draws a resource label, the other a
 * title and subtitle.
 */
package app.ui.common2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.datetime.StringIds
import theme2.AppTypography
import theme2.SyrerenColors

internal object BottomSheetHeaderComposables {
    /**
     * Hands SyrerenFont a resource id rather than literal text, with a 14 sp size and the theme's
     * secondary text color.
     */
    val bottomSheetHeaderLambda1: @Composable () -> Unit = {
        SyrerenFont(
            textResId = StringIds.headerLabel,
            fontSize = 14.sp,
            color = SyrerenColors.colors.secondaryText
        )
    }

    /**
     * Its receiver is ColumnScope, so it can only be invoked inside a Column, which stacks the
     * bold h3 title above the normal-weight h5 subtitle.
     */
    val bottomSheetHeaderLambda2: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "おいしそうの履歴",
            style = AppTypography.typography().h3,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = "ここから今日の献立を決めよう",
            style = AppTypography.typography().h5,
            fontWeight = FontWeight.Normal
        )
    }
}
