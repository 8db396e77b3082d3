/*
 * Wraps the list of Article objects held under the articles key of a response.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Article

data class ArticleResponse(
    val articles: List<Article>
)
