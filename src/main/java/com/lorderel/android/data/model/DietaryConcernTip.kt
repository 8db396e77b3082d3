/*
 * Immutable dietary-concern tip with headline, body, ordering position and timestamps; Parcelize
 * generates its Parcelable code.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DietaryConcernTip(
    val id: Int,
    val headline: String,
    val description: String,
    val position: Int,
    val created_at: String,
    val updated_at: String
) : Parcelable
