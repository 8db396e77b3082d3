/*
 * Holds prebuilt composable lambdas for the bookmark box bottom sheet as fixed values, so callers
 * reuse the same instances on every recomposition. The row content shows an icon and a label side
 * by side, both in the primary button content color.
 */
package bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Composable lambdas of the select bookmark box bottom sheet that capture nothing.
 */
object BookmarkBoxBottomSheetSingletons {
    /**
     * Typed as a RowScope extension so it fits a Row-scoped slot, and it nests its own Row to
     * align the icon and label vertically from the start edge.
     */
    val boxRowContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no content description, accessibility services read only the label that
            // follows.
            Icon(
                painter = painterResource(DrawableIds.primaryButtonIcon),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = SyrerenColors.colors.primaryButtonContent
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(AppStrings.primaryButtonLabel),
                color = SyrerenColors.colors.primaryButtonContent,
                style = AppTypography.typography().h5
            )
        }
    }

    /**
     * The lambda given to EmptyView is empty, so nothing runs when EmptyView invokes it.
     */
    val bottomSheetContent: @Composable () -> Unit = { EmptyView {} }
}
