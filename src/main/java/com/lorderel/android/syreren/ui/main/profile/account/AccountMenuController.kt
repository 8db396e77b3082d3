/*
 * Turns a list of menu titles into Epoxy rows, one ProfileMenuModel per title. Each row's click is
 * forwarded as its adapter position to the ClickListener given in the constructor.
 */
package com.lorderel.android.syreren.ui.main.profile.account

import com.lorderel.android.util.ui.BaseEpoxyController
import app.di.ProfileMenuModel

/**
 * Builds one menu row per title and reports clicks by row position.
 */
class AccountMenuController(val callback: ClickListener) : BaseEpoxyController() {
    interface ClickListener {
        fun onMenuItemClick(position: Int)
    }

    override fun buildModels(items: Any?) {
        // Input that is not a list builds no rows. The elements are then cast to String without a
        // check.
        if (items !is List<*>) {
            return
        }

        (items as List<String>).forEach {
            // The id is the count of models built so far, so ids run 0, 1, 2 in list order.
            ProfileMenuModel()
                .menuName(it)
                .menuItemClickListener { _, _, _, position ->
                    callback.onMenuItemClick(position)
                }
                .id(modelCountBuiltSoFar)
                .addTo(this)
        }
    }
}
