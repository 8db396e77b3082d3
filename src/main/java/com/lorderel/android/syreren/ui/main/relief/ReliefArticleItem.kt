/*
 * Pairs an article with its image geometry for display and gives the pair value equality over the
 * article, the geometry and a key. The hash code mixes the same three fields with the multiplier
 * 31, so equal items hash alike.
 */
package com.lorderel.android.syreren.ui.main.relief

import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometry

class ReliefArticleItem(
    val article: Article,
    val geometry: KinuPhotoGeometry,
) {
    /**
     * Built from the article id alone: an article with id 42 gives "article-42", whatever its
     * geometry.
     */
    val key = "article-${article.id}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReliefArticleItem
        if (article != other.article) return false
        if (geometry != other.geometry) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + geometry.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }
}
