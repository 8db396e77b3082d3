/*
 * Holds one reusable composable lambda that draws a header tab: a column with a themed background,
 * only its bottom-end corner rounded, padded, and holding a single text label.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Prebuilt Composable content lambdas passed to SubscriptionCardBase.
 */
object ComposableSingletons {
	/**
	 * A val in an object, so every caller shares the same lambda instance; its ColumnScope
	 * receiver means it can only be invoked inside a Column.
	 */
	val lambda1: @Composable ColumnScope.() -> Unit = {
		Column(
			modifier = Modifier.background(
				SyrerenColors.headerBackground,
				shape = RoundedCornerShape(bottomEnd = dimensionResource(DimenIds.cardCornerRadius))
			)
				.padding(horizontal = 16.dp, vertical = 4.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The explicit 15.sp fontSize overrides the size from the h5 style, while the other h5
			// attributes still apply.
			Text(
				stringResource(AppStrings.subscriptionCardLabel),
				color = SyrerenColors.headerText,
				fontSize = 15.sp,
				style = AppTypography.typography().h5,
			)
		}

    }
}
