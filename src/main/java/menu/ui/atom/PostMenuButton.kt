/*
 * Wraps PrimaryButton with a fixed "Post menu" label. It passes onClick through unchanged and adds
 * a 43 dp minimum height after any modifier the caller supplies.
 */
package menu.ui.atom

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common2.PrimaryButton

@Composable
fun PostMenuButton(modifier: Modifier = Modifier, onClick: Function0<Unit>) {
  PrimaryButton(
      modifier = modifier.then(Modifier.heightIn(
        min = 43.dp
      )
      )
    ,
      onClick = onClick
    ) {
    Text(
      text = "Post menu"
      )
  }
}
