package com.lorderel.android.syreren.syreren_network.home.response

// 画像
data class PhotoUrl(
    val m: String
)
