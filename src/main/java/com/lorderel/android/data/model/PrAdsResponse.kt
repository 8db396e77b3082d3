/*
 * The ad product sits under pr_ads. sortedCreatives sorts again on every read, and creatives with
 * equal priority keep their original order.
 */
package com.lorderel.android.data.model

/**
 * PR枠の広告: 商品と、その商品のクリエイティブ。
 */
data class PrAdsResponse(
    val pr_ads: PrAds
) {
    data class PrAds(
        val product: Product
    )

    data class Product(
        val creatives: List<Creative>
    ) {
        /**
         * priority の小さい順
         */
        val sortedCreatives: List<Creative>
            get() = creatives.sortedBy { it.priority }
    }
}
