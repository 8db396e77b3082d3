/*
 * Keeps a single lazy-list item lambda that inserts fixed vertical space between list entries.
 */
package app.ui.tabering

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object TaberingListSingletons {
  private val spacerItem: @Composable LazyItemScope.() -> Unit =
      @Composable
      {
        // The spacer is 16dp tall and has no width constraint, so it adds only vertical gap.
        Spacer(modifier = Modifier.height(16.dp))
      }

  public val lambda: @Composable LazyItemScope.() -> Unit
    @JvmName("getLambda")
  get() = spacerItem
}
