/*
 * Maps each emitted menu to its recipe and food photo URLs, emitting null downstream when the menu
 * is null.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.flow.FlowCollector

class RecipePhotoUrlsCollector(private val downstream: FlowCollector<List<String>?>) : FlowCollector<Menu?> {
    suspend override fun emit(value: Menu?) {
        downstream.emit(value?.recipesAndFoodsPhotoUrls)
    }
}
