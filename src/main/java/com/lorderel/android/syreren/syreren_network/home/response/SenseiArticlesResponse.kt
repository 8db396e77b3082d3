/*
 * Maps the sensei_articles JSON array to a list of SenseiArticle.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class SenseiArticlesResponse(
    @Json(name = "sensei_articles") val senseiArticles: List<SenseiArticle>
)
