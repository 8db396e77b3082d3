/*
 * Holds one dish of an evvevan entry and turns it into an OkHttp multipart form. toMultiPartBody
 * uses array-style keys ending in "[]", and toPutMultiPartBody uses the bare names. Each method
 * adds a text part only for a non-null field. It sends the photo as a binary file part. For the
 * three weighed dish types it always adds a gram part.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.request

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.squareup.moshi.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

data class PostEvvevanDishesBody(
    @Json(name = "dish_type") val dishType: String?,
    @Json(name = "dish_id") val dishId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "photo") val photo: ByteArray?,
    @Json(name = "had_ratio") val hadRatio: Float?,
    @Json(name = "gram") val gram: Int?
){
    /**
     * Builds the form with "[]" keys, so the server can read each value as one element of an
     * array. OkHttp's build() throws IllegalStateException when no part was added, so at least one
     * field must be non-null.
     */
    fun toMultiPartBody(): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        dishType?.let { builder.addFormDataPart("dish_type[]", it) }
        dishId?.let { builder.addFormDataPart("dish_id[]", it.toString()) }
        title?.let { builder.addFormDataPart("title[]", it) }
        hadRatio?.let { builder.addFormDataPart("had_ratio[]", it.toString()) }
        // Only recipe, food and user-weighted food dishes carry a gram part. For example, FOOD
        // with gram 150 sends "150", and FOOD with gram null still sends the part with an empty
        // value. Other dish types never send gram, even when it is set.
        if (dishType == EvvevanDishType.RECIPE.value || dishType == EvvevanDishType.FOOD.value || dishType == EvvevanDishType.USER_WEIGHTED_FOOD.value) {
            builder.addFormDataPart("gram[]", this.gram?.toString()?:"")
        }
        photo?.let {
            val photoRequestBody = it.toRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("photo[]", "file", photoRequestBody)
        }
        return builder.build()
    }
    /**
     * Has the same part rules as toMultiPartBody, but the keys have no "[]" suffix. Here the photo
     * part comes before gram.
     */
    fun toPutMultiPartBody(): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        dishType?.let { builder.addFormDataPart("dish_type", it) }
        dishId?.let { builder.addFormDataPart("dish_id", it.toString()) }
        title?.let { builder.addFormDataPart("title", it) }
        hadRatio?.let { builder.addFormDataPart("had_ratio", it.toString()) }
        photo?.let {
            val photoRequestBody = it.toRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("photo", "file", photoRequestBody)
        }
        if (dishType == EvvevanDishType.RECIPE.value || dishType == EvvevanDishType.FOOD.value || dishType == EvvevanDishType.USER_WEIGHTED_FOOD.value) {
            builder.addFormDataPart("gram", this.gram?.toString()?:"")
        }
        return builder.build()
    }

}
