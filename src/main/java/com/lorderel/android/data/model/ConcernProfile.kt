/*
 * Parcelable profile with a gender and an age range whose max_age may be null, using snake_case
 * property names without @Json mappings.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConcernProfile(
    val id: Int,
    val gender: String,
    val min_age: Int,
    val max_age: Int?,
    val created_at: String,
    val updated_at: String
) : Parcelable
