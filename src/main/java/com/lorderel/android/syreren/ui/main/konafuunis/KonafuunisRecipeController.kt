/*
 * Turns a list into one binding model per Konafuuni element and forwards each item's click to the
 * callback with its position.
 */
package com.lorderel.android.syreren.ui.main.konafuunis

import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.util.ui.BaseEpoxyController
import app.di.KonafuuniRecipeBindingModel

class KonafuunisRecipeController(val callback: onClickListener): BaseEpoxyController() {

    interface onClickListener {
        fun onRecipeClicked(konafuuni: Konafuuni, position: Int)
    }

    /**
     * Input that is not a list builds nothing; elements that are not Konafuuni are skipped.
     */
    override fun buildModels(items: Any?) {
        if (items is List<*>) {
            for (item in items) {
                if (item is Konafuuni) {
                    // The id comes from the number of models built so far, so ids run 0, 1, 2… in
                    // list order.
                    KonafuuniRecipeBindingModel()
                            .setKonafuuni(item)
                            .setOnKonafuunisRecipeItem { _, _, _, position ->
                                callback.onRecipeClicked(item, position)
                            }
                            .id(modelCountBuiltSoFar)
                            .addTo(this)
                }
            }
        }
    }
}
