/*
 * Collects photo geometries through a small DSL and turns them into request parameters tied to one
 * model class. Each height, size or square call starts a KinuPhotoGeometry.Builder, lets the
 * optional block set cropping through KinuPhotoGeometryDSLOptionBuilder, then stores the built
 * geometry. build() then wraps each stored geometry with the class given at construction.
 */
package com.lorderel.android.data.model

import android.util.Size
import android.util.SizeF

import kotlin.reflect.KClass

class KinuPhotoGeometryDSLBuilder(private var clazz: KClass<out KinuPhotoGeometryParameterBuildable>) {
  /**
   * Kept in call order and mapped as is, so duplicates stay and an empty list yields no
   * parameters.
   */
  private val geometries = mutableListOf<KinuPhotoGeometry>()

  fun height(value: Float, block: (KinuPhotoGeometryDSLOptionBuilder.() -> Unit)? = null) {
    val builder = KinuPhotoGeometry.Builder().height(value)
    block?.let { KinuPhotoGeometryDSLOptionBuilder(builder).it() }
    geometries.add(builder.build())
  }

  /**
   * Takes no option block, so cropping can't be set here.
   */
  fun medium() {
    geometries.add(KinuPhotoGeometry.Builder().medium(true).build())
  }

  fun size(size: SizeF, block: (KinuPhotoGeometryDSLOptionBuilder.() -> Unit)? = null) {
    val builder = KinuPhotoGeometry.Builder().size(size)
    block?.let { KinuPhotoGeometryDSLOptionBuilder(builder).it() }
    geometries.add(builder.build())
  }

  fun square(value: Float, block: (KinuPhotoGeometryDSLOptionBuilder.() -> Unit)? = null) {
    val builder = KinuPhotoGeometry.Builder().square(value)
    block?.let { KinuPhotoGeometryDSLOptionBuilder(builder).it() }
    geometries.add(builder.build())
  }

  fun size(size: Size, block: (KinuPhotoGeometryDSLOptionBuilder.() -> Unit)? = null) {
    val builder = KinuPhotoGeometry.Builder().size(size)
    block?.let { KinuPhotoGeometryDSLOptionBuilder(builder).it() }
    geometries.add(builder.build())
  }

  fun square(value: Int, block: (KinuPhotoGeometryDSLOptionBuilder.() -> Unit)? = null) {
    // Only widens to Float, so square(3) runs exactly as square(3f).
    square(value.toFloat(), block)
  }

  fun build(): List<KinuPhotoGeometryParameter> {
    return geometries.map { KinuPhotoGeometryParameter(clazz, it) }
  }
}
