/*
 * Models an article parsed with Moshi and adds three derived values: the publish and modify
 * timestamps as Japanese-formatted date text, and a null-safe new-label flag. It also overrides
 * equality and hashing by hand. photo_urls defaults to a PhotoUrls built over an empty map when no
 * value is supplied.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json
import app.datetime.formatDateJa
import app.datetime.StringToDate

data class Article(
    val article_url: String,
    val id: Int,
    val lead_paragraph: String,
    val photo_urls: PhotoUrls = PhotoUrls(mapOf()),
    val title: String,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "modified_at") val modifiedAt: String?,
    @Json(name = "article_tag") val articleTag: ArticleTag?,
    @Json(name = "is_new") val isNew: Boolean?,
) : KinuPhotoGeometryParameterBuildable {
    val publishedAtText: String
        get() {
            // Returns an empty string when publishedAt is null or StringToDate yields null; a null
            // from formatDateJa also becomes an empty string.
            val re = publishedAt?.StringToDate() ?: return ""
            return re.formatDateJa() ?: ""
        }

    val modifiedAtText: String
        get() {
            // Uses the same empty-string fallbacks as publishedAtText, applied to modifiedAt.
            val re = modifiedAt?.StringToDate() ?: return ""
            return re.formatDateJa() ?: ""
        }

    /**
     * A null isNew yields false, so only an explicit true turns the flag on.
     */
    val showNewLabel: Boolean
        get() = isNew ?: false

    // modifiedAt and isNew are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Article

        if (article_url != other.article_url) return false
        if (id != other.id) return false
        if (lead_paragraph != other.lead_paragraph) return false
        if (photo_urls != other.photo_urls) return false
        if (title != other.title) return false
        if (publishedAt != other.publishedAt) return false
        if (articleTag != other.articleTag) return false

        return true
    }

    /**
     * Mixes exactly the seven fields that equals compares, so equal articles always hash alike;
     * each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = article_url.hashCode()
        result = 31 * result + id
        result = 31 * result + lead_paragraph.hashCode()
        result = 31 * result + photo_urls.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        result = 31 * result + (articleTag?.hashCode() ?: 0)
        return result
    }
}
