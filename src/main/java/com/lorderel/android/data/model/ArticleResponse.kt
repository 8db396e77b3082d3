/*
 * Wraps one Article under the JSON key article.
 */
package com.lorderel.android.data.model

data class ArticleResponse(
    val article: Article
)
