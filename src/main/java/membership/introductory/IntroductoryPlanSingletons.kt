/*
 * Supplies one composable lambda in a ColumnScope that draws a badge: an inner Column filled with
 * the accent color and holding the introductory plan card title. Only the badge's bottom-end
 * corner is rounded, with a radius from a dimension resource. The other three corners stay at 0
 * dp.
 */
package membership.introductory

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
import res.AppStrings

/**
 * Kept as an object val, so the lambda is built once and every caller shares it.
 */
internal object IntroductoryPlanSingletons {
	//lambda-1
	internal val lambda1: @Composable() (ColumnScope.() -> Unit) = {
		Column(
			modifier = Modifier
				.background(
					color = theme2.SyrerenColors.colors.accent,
					shape = RoundedCornerShape(
						topStart = 0.dp,
						bottomStart = 0.dp,
						bottomEnd = dimensionResource(res.DimenIds.planBadgeCornerRadius),
						topEnd = 0.dp
					)
				)
				.padding(horizontal = 16.dp, vertical = 4.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// In the modifier chain, background comes before padding, so the accent fill also
			// covers the 16 dp horizontal and 4 dp vertical padding around this text. The text
			// uses contentOnAccent so it reads against that fill.
			Text(
				text = stringResource( AppStrings.introductoryPlanCardTitle),
				color = theme2.SyrerenColors.colors.contentOnAccent,
				style = theme2.AppTypography.typography().h5
			)
		}
	}
}
