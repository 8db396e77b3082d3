/*
 * Moshi response model that pairs one dietary concern with its food groups, read from the
 * dietary_concern and dietary_concern_food_groups keys.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class DietaryConcernFoodGroupsResponse(

    @Json(name = "dietary_concern")
    val dietaryConcern: DietaryConcern,

    @Json(name = "dietary_concern_food_groups")
    val dietaryConcernFoodGroups: List<DietaryConcernFoodGroup>
)
