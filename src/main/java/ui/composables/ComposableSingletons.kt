/*
 * Holds two fixed composable lambdas: a top bar with state false and a no-op callback, and a
 * picker screen with no-op callbacks and loading off.
 */
package ui.composables

import androidx.compose.runtime.Composable
import app.camera.PictureTopBar

object ComposableSingletons {
    val emptyStateComposable: @Composable () -> Unit = { PictureTopBar(topBarState = false, {}) }
    val historyComposable: @Composable () -> Unit = {
        PickPictureScreen(
            closePickerScreen = {},
            onClickTakePicture = {},
            onPickPicture = {},
            isLoading = false
        )
    }
}
