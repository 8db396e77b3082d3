package com.lorderel.android.data.model

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A preparation step of a recipe (the response's pre_steps); the same fields as Step.
 */
@Parcelize
class PreStep(
    @Json(name = "position")
    override val position: Int,
    @Json(name = "content")
    override val content: String?,
    @Json(name = "note")
    override val note: String?,
    @Json(name = "photo_urls")
    override val photoUrls: PhotoUrls,
    @Json(name = "note_author_photo_urls")
    override val noteAuthorPhotoUrls: PhotoUrls?
) : Step(position, content, note, photoUrls, noteAuthorPhotoUrls)
