/*
 * Holds one monthly menu entry: titles, month, an image URL and an article URL.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class MenuMonthly(
    val title: String,
    val month: String,
    val subTitle01: String,
    val subTitle02: String,
    val imgUrl: String,
    val articleUrl: String
)
