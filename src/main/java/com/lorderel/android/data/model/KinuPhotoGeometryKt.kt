/*
 * Entry points that start from a model class: one runs a DSL block, the other wraps a ready list
 * of geometries, and toQueryMap turns either result into query parameters.
 */
@file:JvmName("KinuPhotoGeometryKt")

package com.lorderel.android.data.model

import kotlin.reflect.KClass

inline fun <reified T : KinuPhotoGeometryParameterBuildable> KClass<T>.geometryParameters(lambda: KinuPhotoGeometryDSLBuilder.() -> Unit): List<KinuPhotoGeometryParameter> {
  return KinuPhotoGeometryDSLBuilder(this).apply(lambda).build()
}

// Groups parameters by name and joins the values of each group with commas
fun List<KinuPhotoGeometryParameter>.toQueryMap(): Map<String, String> {
  // Example: two Recipe parameters with strings a and b give one entry whose value is "a,b"; an
  // empty list gives an empty map.
  return groupBy { it.parameterName }.mapValues { (_, entries) -> entries.map { it.parameterString }.joinToString(",") }
}

fun <T : KinuPhotoGeometryParameterBuildable> KClass<T>.geometryParameters(geometries: List<KinuPhotoGeometry>): List<KinuPhotoGeometryParameter> {
  return geometries.map { KinuPhotoGeometryParameter(this, it) }
}
