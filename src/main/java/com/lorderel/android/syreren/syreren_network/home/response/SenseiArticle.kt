/*
 * Describes an article read from JSON and implements KinuPhotoGeometryParameterBuildable. Four
 * properties keep their snake_case JSON names, while the two nullable ones are renamed with @Json.
 * equals and hashCode are written by hand over all seven properties, so articles that compare
 * equal also hash alike.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.ArticleTag
import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class SenseiArticle(
    val article_url: String,
    val id: Int,
    val lead_paragraph: String,
    val photo_urls: PhotoUrls,
    val title: String,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "article_tag") val articleTag: ArticleTag?,
): KinuPhotoGeometryParameterBuildable {
    // Equal only to instances of exactly this class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SenseiArticle

        if (article_url != other.article_url) return false
        if (id != other.id) return false
        if (lead_paragraph != other.lead_paragraph) return false
        if (photo_urls != other.photo_urls) return false
        if (title != other.title) return false
        if (publishedAt != other.publishedAt) return false
        if (articleTag != other.articleTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = article_url.hashCode()
        // id is an Int, so it is added directly with no hashCode call. Each step multiplies the
        // running total by 31 before adding the next field.
        result = 31 * result + id
        result = 31 * result + lead_paragraph.hashCode()
        result = 31 * result + photo_urls.hashCode()
        result = 31 * result + title.hashCode()
        // A null publishedAt or articleTag adds 0. This agrees with equals, which treats two nulls
        // as equal.
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        result = 31 * result + (articleTag?.hashCode() ?: 0)
        return result
    }
}
