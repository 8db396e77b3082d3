/*
 * Renders a bottom-sheet header with the title from headerLambda and a fixed icon, passing close
 * clicks to the caller.
 */
package selvirel

import androidx.compose.runtime.Composable
import res.DrawableIds
import app.ui.common2.BottomSheetHeader

@Composable
fun SelviRelHeader(onClickCloseButton: () -> Unit) {
    BottomSheetHeader(
        title = ComposableSingletons.headerLambda,
        iconResId = DrawableIds.headerIcon,
        onClickCloseButton = onClickCloseButton,
    )
}
