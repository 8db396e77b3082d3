package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The pregnancy note of a profile: the due date, as the API writes it (yyyy-MM-dd).
 */
@Parcelize
data class PregnancyNote(
    @Json(name = "pregnancy_due_date") val pregnancy_due_date: String
) : Parcelable
