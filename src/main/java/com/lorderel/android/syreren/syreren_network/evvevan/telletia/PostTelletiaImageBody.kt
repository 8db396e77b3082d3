/*
 * Holds photo bytes and a result limit and builds the multipart form that getTelletiaImageAnalysis
 * sends.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.squareup.moshi.Json

data class PostTelletiaImageBody(
    @Json(name = "photo")
    val photo: ByteArray,
    @Json(name = "limit")
    val limit: Int = 5,
) {
    fun toMultiPartBody(): MultipartBody {
        val requestBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // The photo is sent as a file part under the name photo, with the filename image_file.
        photo.toRequestBody(
            "image/*".toMediaTypeOrNull(),
        )?.let { fileRequestBody ->
            requestBuilder.addFormDataPart("photo", "image_file", fileRequestBody)
        }
        // The limit goes out as a plain text part, which is "5" unless set.
        requestBuilder.addFormDataPart("limit", limit.toString())
        return requestBuilder.build()
    }
}
