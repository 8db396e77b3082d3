/*
 * Holds three composable lambdas, each drawing one Text in a RowScope with a string resource and
 * the button style of the app typography. The first two lambdas color their text with
 * contentOnAccent. The third sets no color, so Text falls back to the content color around it.
 */
package membership.introductory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * These are vals of a singleton object, so each lambda is created once and the same instance is
 * reused wherever it is passed.
 */
internal object ForMembershipUserDialogSingletons {
	//lambda-1
	internal val lambda1: @Composable() (RowScope.() -> Unit) = {
		Text(
			text = stringResource(res.AppStrings.forMembershipDialogFirstButton),
			color = theme2.SyrerenColors.colors.contentOnAccent,
			style = theme2.AppTypography.typography().button
		)
	}

	//lambda-2
	internal val lambda2: @Composable() (RowScope.() -> Unit) = {
		Text(
			text = stringResource(res.AppStrings.forMembershipDialogSecondButton),
			color = theme2.SyrerenColors.colors.contentOnAccent,
			style = theme2.AppTypography.typography().button
		)
	}

	//lambda-3
	internal val lambda3: @Composable() (RowScope.() -> Unit) = {
		Text(
			text = stringResource(res.AppStrings.forMembershipDialogThirdButton),
			style = theme2.AppTypography.typography().button
		)
	}
}
