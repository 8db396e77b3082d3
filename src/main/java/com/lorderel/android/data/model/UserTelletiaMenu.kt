package com.lorderel.android.data.model

data class UserTelletiaMenu(
    val id: Int,
    val user_id: Int,
    val record_type: String,
    val menu_id: String,
    val menu_name: String,
    val store_name: String,
    val description: String,
    val image_url: String,
    val other_nutritions: List<Nutrition>,
    val source_url: String,
    val source_image_url: String,
    val photo: ByteArray? = null,
    val hadRatio: Float? = null
) {
    // Without an own image the external source image and its page are used
    val photoUrl = if (image_url.isBlank()) source_image_url else image_url
    /**
     * Blank means empty or whitespace only. When image_url has content this is an empty string,
     * never null.
     */
    val sourceUrlWhenUsingExternalImage = if (image_url.isBlank()) source_url else ""
}
