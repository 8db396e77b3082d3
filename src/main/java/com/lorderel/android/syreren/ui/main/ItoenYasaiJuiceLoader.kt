/*
 * Fetches campaign products from the view model's API service and saves those of the first emitted
 * response to its campaign store.
 */
package com.lorderel.android.syreren.ui.main

import kotlinx.coroutines.flow.first

class ItoenYasaiJuiceLoader(
  private val model: MainViewModel,
) {
  suspend fun load(): Unit {
    val apiService = model.apiService
    apiService.getItoenYasaiJuces(emptyList(), NoOpAction, { it.message }, NoOpAction)
      .first { res ->
        val dataStoreLocalDataStore = model.itoenYasaiCampaignStore
        dataStoreLocalDataStore.save(res.itoen_yasai_campaign_products)
        true
      }
  }

}
