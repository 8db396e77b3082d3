/*
 * Parcelable record for one konafuuni entry with its category, still images, recipe and video,
 * each also given by id; timestamps stay raw strings.
 */
package com.lorderel.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Konafuuni(val created_at: String, val id: Int, val konafuuni_category: KonafuuniCategory, val konafuuni_category_id: Int, val konafuuni_still_images: List<KonafuuniStillImage>, val published_at: String, val recipe: SimpleRecipe, val recipe_id: Int, val title: String, val updated_at: String, val video: Video, val video_id: Int, val youtube_url: String) : Parcelable
