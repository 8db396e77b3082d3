package dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import palette.AppDrawables

/**
 * The image fills the width, and only its top corners are rounded by 8dp, so the bottom edge stays
 * square. The placeholder painter uses the same drawable as the request.
 */
internal val RenewalImageItem: @Composable LazyItemScope.() -> Unit = {
  val context = LocalContext.current
  // Image request for the renewal drawable; the same drawable is shown as placeholder
  val imageRequest = a4.i_2.a_2(context)
    .f(AppDrawables.renewalImage)
    .u(b4.i_2.d)
    .c()
  val painter = painterResource(AppDrawables.renewalImage)

  q3.i_2.b(
    model = imageRequest,
    contentDescription = null,
    contentScale = ContentScale.FillWidth,
    placeholder = painter,
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
  )
}
