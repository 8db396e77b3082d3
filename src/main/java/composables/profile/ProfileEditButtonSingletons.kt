/*
 * Stores the profile edit button's icon and label as one lambda on an object, so every use shares
 * the same function instance.
 */
package composables.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

object ProfileEditButtonSingletons {

    /**
     * Neither child sets align, so their vertical position depends on the Row that hosts them. The
     * 4.dp end gap lies inside the 20.dp icon box. The label uses h5 without a bold override.
     */
    val editButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.editIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp).padding(end = 4.dp),
            tint = SyrerenColors.colors.swatchL,
        )
        Text(
            text = stringResource(AppStrings.profileEditButton),
            color = SyrerenColors.colors.swatchL,
            style = AppTypography.typography().h5
        )
    }
}
