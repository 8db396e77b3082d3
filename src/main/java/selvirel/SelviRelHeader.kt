package selvirel

import androidx.compose.runtime.Composable
import app.binding5.DrawableIds
import app.ui.common2.BottomSheetHeader

@Composable
fun SelviRelHeader(onClickCloseButton: () -> Unit) {
    // Close is the only action here; the header never offers a back button.
    BottomSheetHeader(
        icon = AppIcons.icon,
        iconRes = DrawableIds.headerIcon,
        onClose = onClickCloseButton,
    )
}
