/*
 * Builds the ingredients settings sheet header by pairing the shared title lambda with a close
 * icon and passing the close callback through unchanged.
 */
package app.garlatia

import androidx.compose.runtime.Composable
import app.ui.common2.BottomSheetHeader
import com.lorderel.android.syreren.R

@Composable
internal fun IngredientsSettingsHeader(onClickCloseButton: () -> Unit) {
    BottomSheetHeader(
        title = HeaderLambdaHolder.headerLambda,
        iconResId = R.drawable.ic_close,
        onClickCloseButton = onClickCloseButton,
    )
}
