package com.lorderel.android.syreren.syreren_repository.util

import com.lorderel.android.syreren.database.entity.SearchDetail
import model.items.Allergen

/**
 * List<SearchDetail>からList<Allergen>へ変換
 */
fun List<SearchDetail>.toAllergenList() = this.map { Allergen(it.title, it.key) }
