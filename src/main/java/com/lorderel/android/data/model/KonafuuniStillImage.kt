/*
 * Holds one image record that points to its parent through konafuuni_id and carries a position and
 * photo URLs; @Parcelize makes it Parcelable.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KonafuuniStillImage(
    val created_at: String,
    val id: Int,
    val konafuuni_id: Int,
    val photo_saved_at: String,
    val photo_urls: PhotoUrls,
    val position: Int,
    val updated_at: String
) : Parcelable
