/*
 * Models a discount campaign read from JSON through Moshi's snake_case key mappings, and derives
 * name-based flags and cache-busting image URLs from its fields.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import android.text.format.DateFormat
import com.squareup.moshi.Json
import java.util.Calendar
import res.EncodedStrings

data class DiscountCampaign(
    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "starts_at")
    val startsAt: String?,
) {

    // Appended to image URLs so each instance bypasses cached images
    val timestamp: CharSequence = DateFormat.format("yyyyMMddkkmmss", Calendar.getInstance())

    /**
     * Exact, case-sensitive matches on name, so any other name leaves both flags false.
     */
    val isEarly = name == "early"

    val isSummer2021 = name == "summer2021"

    /**
     * Each image getter builds its URL on every access from the shared prefix, the id and a fixed
     * file name. For id 12 the URL is the prefix, then "12/eyecatch_sp.png?timestamp=", then this
     * instance's timestamp. All four URLs of one instance share that timestamp.
     */
    val eyecatchImage: String
        get() = "${EncodedStrings.encodedFirst}${id}/eyecatch_sp.png?timestamp=${timestamp}"

    val modalHeaderImage: String
        get() = "${EncodedStrings.encodedFirst}${id}/modal_header_sp.png?timestamp=${timestamp}"

    val bannerImage: String
        get() = "${EncodedStrings.encodedFirst}${id}/banner_sp.png?timestamp=${timestamp}"

    val expiredViewEyecatchImage: String
        get() = "${EncodedStrings.encodedFirst}${id}/expired_view_eyecatch.png?timestamp=${timestamp}"
}
