/*
 * With no @Json annotation, the property name body_profile itself serves as the key.
 */
package com.lorderel.android.data.model

data class DravaZoResponse(
    val body_profile: DravaZo
)
