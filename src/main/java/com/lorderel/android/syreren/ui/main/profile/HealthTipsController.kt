/*
 * Builds one bound Epoxy model per tip string; input that is not a List yields no models.
 */
package com.lorderel.android.syreren.ui.main.profile

import app.di.HealthTipsBindingModel
import com.lorderel.android.util.ui.BaseEpoxyController

class HealthTipsController : BaseEpoxyController() {
    override fun buildModels(items: Any?) {
        val tipsArray = items as? List<String> ?: return
        tipsArray.forEach { tips ->
            HealthTipsBindingModel()
                .setTips(tips)
                .ids(modelCountBuiltSoFar)
                .addTo(this)
        }
    }
}
