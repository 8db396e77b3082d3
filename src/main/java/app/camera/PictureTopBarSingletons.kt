/*
 * Shares two top-bar composables: one empty, one PictureTopBar ignoring back clicks.
 */
package app.camera

import androidx.compose.runtime.Composable

object PictureTopBarSingletons {
    // Empty placeholder content
    val topBarLambda1: @Composable () -> Unit = {
    }
    val topBarLambda2: @Composable () -> Unit = {
        PictureTopBar(onClickBackIcon = {
        })
    }
}
