/*
 * Moshi reads the JSON key app_banner_links into a list of banner links.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class BannerResponse(
    @Json(name = "app_banner_links") val appBannerLinks: List<AppBannerLinks>
)
