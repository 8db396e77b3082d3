/*
 * Builds the settings sheet's top bar by giving BottomSheetHeader a bold h3 title from string
 * resources, a fixed icon and the caller's close callback.
 */
package allsettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.DrawableIds
import app.binding5.StringIds
import app.ui.common2.BottomSheetHeader
import theme2.AppTypography

@Composable
fun AllSettingsHeader(
    onClickCloseButton: () -> Unit
) {
    // The title is passed as a composable lambda, so the text, style and weight are all chosen
    // here.
    BottomSheetHeader(
        title = {
            Text(
                text = stringResource(id = StringIds.allSettingsTitle),
                style = AppTypography.typography().h3,
                fontWeight = FontWeight.Bold,
            )
        },
        iconResId = DrawableIds.bottomSheetHeaderIcon,
        onClickCloseButton = onClickCloseButton,
    )
}
