/*
 * Turns a list of menu titles into an Epoxy model list: a fixed top spacer, then one row per
 * title. A row tap is reported to ClickListener as a zero-based index into the title list.
 */
package com.lorderel.android.syreren.ui.main.profile.setting

import app.di.ProfileMenuModel
import com.airbnb.epoxy.TypedEpoxyController
import res.DimenIds
import app.binding5.SpaceHeightBindingModel
import app.datetime.ResourceHelper

class SettingMenuController(
    val callback: ClickListener,
    private val resourceUtil: ResourceHelper,
) : TypedEpoxyController<List<String>>() {

    override fun buildModels(items: List<String>) {
        // The spacer has the stable key "space". Its height is the dimension in pixels, truncated
        // by toInt, and its colour is 0.
        add(
            SpaceHeightBindingModel()
                .key("space")
                .setHeight(resourceUtil.getDimension(DimenIds.setting_top_space).toInt())
                .setColor(0)
        )

        // Row ids come from modelCountBuiltSoFar. After the spacer, the first title gets id 1 and
        // the second id 2, so ids follow the slot, not the text.
        items.forEach { item ->
            ProfileMenuModel()
                .menuName(item)
                .menuItemClickListener { _, _, _, position ->
                    // The space model takes position 0, so menu entries start at 1.
                    callback.onItemClick(position - 1)
                }
                .id(modelCountBuiltSoFar)
                .addTo(this)
        }

    }


    /**
     * Implemented by SettingFragment; receives zero-based indexes into the list passed to setData.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }
}
