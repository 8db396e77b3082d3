/*
 * Sets a photo geometry builder to a square whose side is the modal image size in pixels, taken
 * from the view model's screen dimensions.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.data.model.KinuPhotoGeometryDSLBuilder
import res.DimenIds

class GeometryParameters(
  private val model: MainViewModel,
) : Function1<KinuPhotoGeometryDSLBuilder, Unit> {
  override operator fun invoke(kinuPhotoGeometryDSLBuilder: KinuPhotoGeometryDSLBuilder): Unit {
    val value = model._screenDimensions.dimenPixels(DimenIds.MODAL_IMAGE_SIZE)
    kinuPhotoGeometryDSLBuilder.square(value)
  }
}
