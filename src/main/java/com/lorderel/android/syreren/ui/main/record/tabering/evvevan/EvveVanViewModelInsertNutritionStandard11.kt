/*
 * A suspending EvveVanViewModel extension that passes the given Me to the draft repository's
 * insertNutritionStandard, along with three singleton function objects: no-op, throwable logger,
 * no-op.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.data.model.Me

suspend fun EvveVanViewModel.insertNutritionStandard(me: Me) {
  val model = this

  model.getDraftRepository().insertNutritionStandard(
    me,
    EvveVanViewModelInsertNutritionStandard111,
    EvveVanViewModelInsertNutritionStandard112,
    EvveVanViewModelInsertNutritionStandard113,
  )
}
