/*
 * Empty marker type bounding which model classes the geometry builders accept.
 */
package com.lorderel.android.data.model

interface KinuPhotoGeometryParameterBuildable
