/*
 * Holds one shared composable lambda that draws nothing, used as an app-bar title.
 */
package app.peldevio.ui

import androidx.compose.runtime.Composable

internal object AppBarSingletons {

  val appBarLambda: @Composable (() -> Unit) = {}
}
