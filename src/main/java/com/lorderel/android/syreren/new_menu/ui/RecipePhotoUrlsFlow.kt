/*
 * Turns a menu flow into a flow of photo URL lists; each collection collects the upstream menus
 * through RecipePhotoUrlsCollector, so nothing runs until collected.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipePhotoUrlsFlow(private val upstream: Flow<Menu?>) : Flow<List<String>?> {
    suspend override fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect(RecipePhotoUrlsCollector(collector))
    }
}
