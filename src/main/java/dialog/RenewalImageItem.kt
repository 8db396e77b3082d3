/*
 * Draws the renewal drawable as a full-width list item with rounded top corners.
 */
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
import res.DrawableIds as AppDrawables

/**
 * Coil loads the drawable at its original size rather than the layout size. FillWidth then scales
 * it to the item width, so the height follows the aspect ratio. Only the top corners get the 8dp
 * rounding, and the bottom stays square. A null contentDescription marks the image as decorative
 * for accessibility services.
 */
internal val RenewalImageItem: @Composable LazyItemScope.() -> Unit = {
  val context = LocalContext.current
  // Image request for the renewal drawable; the same drawable is shown as placeholder
  val imageRequest = coil.request.ImageRequest.Builder(context)
    .data(AppDrawables.renewalImage)
    .size(coil.size.Size.ORIGINAL)
    .build()
  val painter = painterResource(AppDrawables.renewalImage)

  coil.compose.AsyncImage(
    model = imageRequest,
    contentDescription = null,
    contentScale = ContentScale.FillWidth,
    placeholder = painter,
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
  )
}
