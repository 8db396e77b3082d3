/*
 * Holds one shared composable lambda that draws nothing when called.
 */
package app.dietary

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
  val headThemeLambda: @Composable () -> Unit = {}
}
