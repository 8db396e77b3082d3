/*
 * Narrows a geometry builder to its cropping options for DSL blocks.
 */
package com.lorderel.android.data.model

class KinuPhotoGeometryDSLOptionBuilder(val builder: KinuPhotoGeometry.Builder) {
  fun croppingAuto() {
    builder.croppingAuto()
  }

  fun croppingNone() {
    builder.croppingNone()
  }
}
