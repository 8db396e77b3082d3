/*
 * Holds a record with name, description, position, timestamps and photo URLs; @Parcelize generates
 * the Parcelable code so instances can travel in Bundles or Intent extras.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KonafuuniCategory(
    val created_at: String,
    val description: String,
    val id: Int,
    val name: String,
    val photo_saved_at: String,
    val photo_urls: PhotoUrls,
    val position: Int,
    val updated_at: String
) : Parcelable
