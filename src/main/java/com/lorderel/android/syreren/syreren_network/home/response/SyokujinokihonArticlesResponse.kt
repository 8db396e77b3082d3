/*
 * Moshi model mapping the syokujinokihon_articles JSON array to a list of SyokujinokihonArticle.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class SyokujinokihonArticlesResponse(
    @Json(name = "syokujinokihon_articles") val syokujinokihonArticles: List<SyokujinokihonArticle>
)
