/*
 * Loads a remote photo with Coil, picking the URL that matches the requested geometry from the
 * photo URL set. A builder is keyed by the placeholder, the URL is looked up, a missing geometry
 * is logged along with the available ones, and the caller's configurer runs last before the
 * request reaches AsyncImage.
 */
package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import timber.log.Timber

@Composable
fun AsyncImageKinu(
  modifier: Modifier = Modifier,
  photoUrls: PhotoUrls,
  geometry: KinuPhotoGeometry,
  requestConfigurer: ImageRequest.Builder.() -> Unit = {},
  contentScale: ContentScale = ContentScale.Fit,
  contentDescription: String? = null,
  transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
  onState: ((AsyncImagePainter.State) -> Unit)? = null,
  alignment: Alignment = Alignment.Center,
  placeholder: String? = null,
) {
  val context = LocalContext.current
  // The same placeholder string is used as both the placeholder cache key and the result cache
  // key, so an image cached under it shows while loading.
  val builder =
    ImageRequest
      .Builder(context)
      .placeholderMemoryCacheKey(placeholder)
      .memoryCacheKey(placeholder)

  val photoUrl = photoUrls[geometry]

  // This only logs; the request still goes ahead with null data.
  if (photoUrl == null) {
    Timber.w(
      "Geometry requested `${geometry.parameterString}` for `${photoUrls.modelName}`." +
        " But available geometries are (${photoUrls.map.keys.joinToString(", ") { "`$it`" }})",
    )
  }

  val request =
    builder
      .data(photoUrl)
      .crossfade(true)
      .apply {
        // Runs after crossfade, so callers can override it or any earlier setting.
        requestConfigurer()
      }.build()

  AsyncImage(
    model = request,
    contentDescription = contentDescription,
    modifier = modifier,
    transform = transform,
    onState = onState,
    alignment = alignment,
    contentScale = contentScale,
  )
}
