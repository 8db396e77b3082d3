/*
 * Emits whether the "recipe" id list contains the model's selected menu id; a null map or missing
 * list gives false.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap7Collector<T>(private val collector: FlowCollector<Boolean>, private val model: RecipeViewModel) : FlowCollector<Map<String, List<Int?>?>?> {
    override suspend fun emit(value: Map<String, List<Int?>?>?) = collector.emit(
        (value?.get("recipe")?.contains(model.selectedMenuId())) ?: false
    )
}
