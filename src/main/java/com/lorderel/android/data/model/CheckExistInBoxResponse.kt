/*
 * Holds the is_saved_to_folder flag, read from the server's JSON response.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class CheckExistInBoxResponse(
    @Json(name = "is_saved_to_folder") val isSavedToFolder: Boolean
)
