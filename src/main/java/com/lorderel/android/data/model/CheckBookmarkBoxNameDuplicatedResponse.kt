/*
 * Holds the server's is_title_existing flag, read from the JSON response body.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class CheckBookmarkBoxNameDuplicatedResponse(
    @Json(name = "is_title_existing") val isTitleExisting: Boolean
)
