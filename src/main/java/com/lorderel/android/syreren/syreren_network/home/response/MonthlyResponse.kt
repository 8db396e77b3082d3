package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

// 雑誌一覧とバックナンバーURLのレスポンス内容
data class MonthlyResponse(
    @Json(name = "magazines") val magazines: List<MagazineFeature>,
    @Json(name = "backnumber_url") val backNumberUrl: String?
)
