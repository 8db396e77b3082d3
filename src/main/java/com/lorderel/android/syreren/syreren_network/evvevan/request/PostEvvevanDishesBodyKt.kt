/*
 * Packs a whole list of dishes into one multipart form by repeating the same "[]" keys once per
 * dish. The field and gram rules match the single-dish toMultiPartBody.
 */
@file:JvmName("PostEvvevanDishesBodyKt")

package com.lorderel.android.syreren.syreren_network.evvevan.request

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun List<PostEvvevanDishesBody>.toMultiPartBody(): MultipartBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    // Parts are appended in list order. A null field adds no part, so that dish has no entry for
    // that key.
    forEach { dish ->
        dish.dishType?.let { builder.addFormDataPart("dish_type[]", it) }
        dish.dishId?.let { builder.addFormDataPart("dish_id[]", it.toString()) }
        dish.title?.let { builder.addFormDataPart("title[]", it) }
        dish.hadRatio?.let { builder.addFormDataPart("had_ratio[]", it.toString()) }
        if (dish.dishType == EvvevanDishType.RECIPE.value || dish.dishType == EvvevanDishType.FOOD.value || dish.dishType == EvvevanDishType.USER_WEIGHTED_FOOD.value) {
            builder.addFormDataPart("gram[]", dish.gram?.toString()?:"")
        }
        dish.photo?.let {
            val photoRequestBody = it.toRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("photo[]", "file", photoRequestBody)
        }
    }
    // An empty list, or dishes whose fields are all null, adds no parts, and OkHttp's build() then
    // throws IllegalStateException.
    return builder.build()
}
