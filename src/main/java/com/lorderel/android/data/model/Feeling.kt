/*
 * Parcelable name-and-key pair; Parcelize generates the parcel read and write code.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feeling(
    val name: String,
    val key: String
) : Parcelable
