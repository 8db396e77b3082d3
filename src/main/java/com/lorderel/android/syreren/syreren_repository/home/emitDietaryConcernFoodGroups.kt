/*
 * Emits one fixed DietaryConcernFoodGroupsResponse, holding one dietary concern and four food
 * groups of five foods each, into the caller's flow; it suspends until the collector accepts it.
 */
package com.lorderel.android.syreren.syreren_repository.home

import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcern
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFood
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroup
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernFoodGroupsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DietaryConcernFoodGroupsResponse>.emitDietaryConcernFoodGroups() {
  // Groups come from 0..3, so ids and order_for_home run 0 to 3 while order stays 0. Foods come
  // from 1..5 and take the group index as dietary_concern_id and photo_url_id, so food id 1
  // appears in every group and ids are unique only within one group. Both photo keys map to the
  // same URL.
  this.emit(
    DietaryConcernFoodGroupsResponse(
      dietary_concern = DietaryConcern(
        0,
        "",
        "",
        "病態ごとのおすすめ食材の説明文です。",
        "",
        ""
      ),
      data = (0..3).map { i ->
        DietaryConcernFoodGroup(
          id = i,
          order = 0,
          text = "カテゴリ $i",
          description = "カテゴリ $i の説明文です。",
          signed_unique_id = "",
          photo_urls = PhotoUrls(
            mapOf(
              Pair("m", "https://img.dev.recipe-app.example/images/syreren_outside_recipes/m=true/17582.jpg"),
              Pair("220x220", "https://img.dev.recipe-app.example/images/syreren_outside_recipes/m=true/17582.jpg")
            )
          ),
          order_for_home = i,
          dietary_concern_foods = (1..5).map { j ->
            DietaryConcernFood(
              id = j,
              dietary_concern_id = i,
              text = "食材 $j",
              order = j,
              description = "食材 $j の説明文です。",
              photo_url_id = i
            )
          }
        )
      }
    )
  )
}
